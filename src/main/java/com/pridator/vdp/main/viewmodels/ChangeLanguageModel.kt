/*
 * Checks whether a given language string equals the language SPUtils reads from the application
 * context.
 */
package com.pridator.vdp.main.viewmodels

import androidx.lifecycle.ViewModel

import com.pridator.vdp.VDPApplication
import com.pridator.vdp.core.SPUtils

class ChangeLanguageModel: ViewModel() {

    fun isCurrentLanguage(language: String): Boolean
    {
        return language == SPUtils.getLanguage(VDPApplication.coreContext.applicationContext)
    }
}
