package com.pridator.vdp.activities

import com.pridator.vdp.VDPApplication

/**
 * Base of the call screens that turn the proximity sensor on while the phone is held to the ear.
 */
abstract class ProximitySensorActivity : VDPGenericActivity() {
    /**
     * A null value counts as off.
     */
    protected fun enableProximitySensor(enable: Boolean?) {
        VDPApplication.coreContext.vdpManager.enableProximitySensing(enable == true)
    }
}
