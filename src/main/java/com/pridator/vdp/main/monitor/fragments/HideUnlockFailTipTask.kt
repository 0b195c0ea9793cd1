package com.pridator.vdp.main.monitor.fragments

import android.view.View
import com.pridator.vdp.utils.VDPUtils
import java.util.TimerTask

class HideUnlockFailTipTask(private val fragment: MonitorDSControlsFragment) : TimerTask() {
    override fun run() {
        val timer = fragment.hideOpTipTimer
        // Runs on the timer thread, so the view change is posted to the UI thread.
        VDPUtils.dispatchOnUIThread {
            if (fragment.hideOpTipTimer === timer) {
                fragment.binding.controlButtons.opTip.visibility = View.GONE
                // Cancels its own timer so it runs once and clears the fragment's reference.
                timer?.run {
                    cancel()
                }
                fragment.hideOpTipTimer = null
            }
        }
    }
}
