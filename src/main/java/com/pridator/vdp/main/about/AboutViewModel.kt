/*
 * Holds the app version, read once from coreContext when the view model is created.
 */
package com.pridator.vdp.main.about

import androidx.lifecycle.ViewModel
import com.pridator.vdp.VDPApplication

class AboutViewModel : ViewModel() {
    val appVersion: String = VDPApplication.coreContext.appVersion
}
