/*
 * Timer task that asks the fragment to hide the unlock success tip.
 */
package com.pridator.vdp.main.monitor.fragments

import java.util.TimerTask

class HideUnlockSuccTipTask(private val fragment: MonitorDSControlsFragment) : TimerTask() {
    override fun run() {
        fragment.hideOpTipIfCurrent()
    }
}
