package com.pridator.vdp.main.setting.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pridator.vdp.VDPApplication

class NetworkSettingsViewModel : ViewModel() {
    private val core = VDPApplication.coreContext.core

    val allowIpv6 = MutableLiveData(core.isIpv6Enabled)
    val allowIpv6Listener = boolListener { core.isIpv6Enabled = it }

    val pushNotifications = MutableLiveData(core.isPushNotificationEnabled)
    // Push can only reach the app once Firebase has handed it a token.
    val pushNotificationsAvailable = MutableLiveData(!VDPApplication.corePreferences.pushNotificationRegistrationID.isNullOrEmpty())
    val pushNotificationsListener = boolListener { core.isPushNotificationEnabled = it }

    // A SIP port of -1 lets the core pick a random one.
    val randomPorts = MutableLiveData(core.transports.udpPort == -1)
    val randomPortsListener = boolListener {
        setSipPort(if (it) -1 else 5060)
        randomPorts.value = it
    }

    val sipPortStr: String get() = core.transports.udpPort.toString()
    val sipPortListener = textListener { text -> text.toIntOrNull()?.let { setSipPort(it) } }

    private fun setSipPort(port: Int) {
        core.transports = core.transports.apply { udpPort = port }
    }
}
