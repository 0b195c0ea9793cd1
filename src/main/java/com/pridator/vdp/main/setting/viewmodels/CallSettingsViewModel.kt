/*
 * Ties the call settings screen to two stores: the core's own fields and the app preferences,
 * including their raw config. Each setting pairs a LiveData holding the value read when the model
 * is built with a listener, made by the helpers in SettingsViewModel.kt, that writes each change
 * straight back. Only the two timeout fields copy the stored value back into their LiveData
 * afterwards.
 */
package com.pridator.vdp.main.setting.viewmodels

import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pridator.vdp.VDPApplication

class CallSettingsViewModel : ViewModel() {
    private val prefs = VDPApplication.corePreferences
    private val core = VDPApplication.coreContext.core

    val deviceRingtone = MutableLiveData(core.isNativeRingingEnabled)
    val deviceRingtoneListener = boolListener { core.isNativeRingingEnabled = it }

    val vibrateOnIncomingCall = MutableLiveData(prefs.vibrateWhileIncomingCall)
    val vibrateOnIncomingCallListener = boolListener { prefs.vibrateWhileIncomingCall = it }

    /**
     * The overlay flag has no preference property, so it is read and written as key call_overlay
     * in config section app, and is true while unset.
     */
    val overlay = MutableLiveData(prefs.config.getBool("app", "call_overlay", true))
    val overlayListener = boolListener { prefs.config.setBool("app", "call_overlay", it) }

    val acceptEarlyMedia = MutableLiveData(prefs.acceptIncomingEarlyMedia)
    val acceptEarlyMediaListener = boolListener { prefs.acceptIncomingEarlyMedia = it }

    val incomingTimeout = MutableLiveData(core.incTimeout)
    /**
     * Text that is not a whole number leaves the timeout unchanged, and the field is then refilled
     * from the core, so "abc" redisplays the old value.
     */
    val incomingTimeoutListener = textListener { text ->
        text.toIntOrNull()?.let { core.incTimeout = it }
        incomingTimeout.value = core.incTimeout
    }

    val inCallTimeout = MutableLiveData(core.inCallTimeout)
    val inCallTimeoutListener = textListener { text ->
        text.toIntOrNull()?.let { core.inCallTimeout = it }
        inCallTimeout.value = core.inCallTimeout
    }

    val goToAndroidNotificationSettingsListener = clickListener {
        // The page is chosen by this app's package name; openSystemSettings adds the new-task flag
        // a view model needs.
        openSystemSettings(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, VDPApplication.coreContext.applicationContext.packageName))
    }

    val enableOpenLight = MutableLiveData(prefs.showOpenLight)
    val openLightListener = boolListener { prefs.showOpenLight = it }
}
