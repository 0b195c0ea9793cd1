package com.pridator.vdp.core

import android.content.Context
import android.os.PowerManager
import com.pridator.vdp.account.viewmodels.VtkAcctManagement

/**
 * Work around the started core: the accounts it registers and the proximity sensor during calls.
 */
class VDPManager(private val context: Context) {
    private var proximityWakeLock: PowerManager.WakeLock? = null

    // Loading the accounts registers each of them on the core that was just started, so a core
    // started by boot, push or a rebuild is reachable before any screen opens.
    fun startLibLinphone() {
        VtkAcctManagement.getInstance()
    }

    // The screen turns off while the phone is held to the ear.
    fun enableProximitySensing(enable: Boolean) {
        if (!enable) {
            proximityWakeLock?.release()
            proximityWakeLock = null
            return
        }
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (proximityWakeLock == null && powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
            proximityWakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "vdp:proximity")
            proximityWakeLock!!.acquire()
        }
    }

    fun destroy() {
        enableProximitySensing(false)
    }
}
