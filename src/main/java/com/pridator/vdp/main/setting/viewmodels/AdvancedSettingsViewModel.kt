package com.pridator.vdp.main.setting.viewmodels

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication

class AdvancedSettingsViewModel : ViewModel() {
    private val prefs = VDPApplication.corePreferences
    private val context = VDPApplication.coreContext.applicationContext

    val backgroundMode = MutableLiveData(prefs.keepServiceAlive)
    val backgroundModeEnabled = MutableLiveData(true)
    val backgroundModeListener = boolListener {
        prefs.keepServiceAlive = it
        val notifications = VDPApplication.coreContext.notificationManager
        if (it) notifications.startForeground() else notifications.stopForegroundNotificationIfPossible()
    }

    val autoStart = MutableLiveData(prefs.autoStart)
    val autoStartListener = boolListener { prefs.autoStart = it }

    // Labels run auto, light, dark; darkMode stores -1, 0, 1.
    val darkModeLabels = MutableLiveData(arrayListOf(*context.resources.getStringArray(R.array.advanced_settings_dark_mode_labels)))
    val darkModeIndex = MutableLiveData(when (prefs.darkMode) { 0 -> 1; 1 -> 2; else -> 0 })
    val darkModeListener = listListener { prefs.darkMode = it - 1 }

    val batterySettingsVisibility = MutableLiveData(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
    val goToBatterySettingsListener = clickListener {
        openSystemSettings(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
    }

    private val powerManagerIntent = Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS)
    val powerManagerSettingsVisibility = MutableLiveData(powerManagerIntent.resolveActivity(context.packageManager) != null)
    val goToPowerManagerSettingsListener = clickListener { openSystemSettings(powerManagerIntent) }

    val goToAndroidSettingsListener = clickListener {
        openSystemSettings(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName)))
    }
}
