/*
 * Timer task for the open-light success tip. Each run hides the tip if its timer is still current
 * and restores the light button's grey tint on the UI thread.
 */
package com.pridator.vdp.main.monitor.fragments

import android.content.Context
import androidx.core.content.ContextCompat
import com.pridator.vdp.R
import com.pridator.vdp.utils.VDPUtils
import java.util.TimerTask

class ResetLightColorTask(
    private val fragment: MonitorDSControlsFragment,
    private val context: Context
) : TimerTask() {
    override fun run() {
        fragment.hideOpTipIfCurrent()
        // The tint reset is posted on every run, whether or not the identity check in
        // hideOpTipIfCurrent passes.
        VDPUtils.dispatchOnUIThread {
            fragment.binding.controlButtons.light.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.grey_700
                )
            )
        }

    }

}
