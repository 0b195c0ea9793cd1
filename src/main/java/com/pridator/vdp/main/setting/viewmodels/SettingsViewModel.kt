package com.pridator.vdp.main.setting.viewmodels

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.main.setting.SettingListenerStub

/**
 * The fragment sets the four listeners, each opening its sub-screen, before binding.
 */
class SettingsViewModel : ViewModel() {
    var audioSettingsListener: SettingListenerStub? = null
    var videoSettingsListener: SettingListenerStub? = null
    var callSettingsListener: SettingListenerStub? = null
    var networkSettingsListener: SettingListenerStub? = null
}

internal fun clickListener(onClick: () -> Unit) = object : SettingListenerStub() {
    override fun onClicked() = onClick()
}

internal fun boolListener(onChange: (Boolean) -> Unit) = object : SettingListenerStub() {
    override fun onBoolValueChanged(newValue: Boolean) = onChange(newValue)
}

internal fun textListener(onChange: (String) -> Unit) = object : SettingListenerStub() {
    override fun onTextValueChanged(newValue: String) = onChange(newValue)
}

internal fun listListener(onChange: (Int) -> Unit) = object : SettingListenerStub() {
    override fun onListValueChanged(position: Int) = onChange(position)
}

// The view models have no activity, so system settings screens start in a new task.
internal fun openSystemSettings(intent: Intent) =
    VDPApplication.coreContext.applicationContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
