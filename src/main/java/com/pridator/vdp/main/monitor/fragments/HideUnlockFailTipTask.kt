package com.pridator.vdp.main.monitor.fragments

import android.view.View
import com.pridator.vdp.utils.VDPUtils
import java.util.TimerTask

class HideUnlockFailTipTask(private val fragment: MonitorDSControlsFragment) : TimerTask() {
    override fun run() {
        // Runs on the timer thread, so the view change is posted to the UI thread.
        VDPUtils.dispatchOnUIThread {
            fragment.binding.controlButtons.opTip.visibility = View.GONE
        }
        // Cancels its own timer so it runs once and clears the fragment's reference.
        fragment.hideOpTipTimer?.run {
            cancel()
        }
        fragment.hideOpTipTimer = null
    }
}
