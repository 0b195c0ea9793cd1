/*
 * Holds the account fields for an assistant login screen and turns them into one SIP proxy config.
 * createProxyConfig copies the LiveData values into accountCreator and vtkAcct and saves vtkAcct.
 * It then replaces the default proxy config and registers coreListener to await the registration
 * result. The listener reacts only to the config stored in proxyConfigToCheck. It emits
 * leaveAssistantEvent on Ok or invalidCredentialsEvent on Failed, then detaches itself. updateAcct
 * rebuilds the proxy config from vtkAcct's stored values instead of the LiveData. vtkAcct must be
 * assigned before either method runs.
 */
package com.pridator.vdp.account.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pridator.vdp.VDPApplication.Companion.coreContext
import com.pridator.vdp.VDPApplication.Companion.corePreferences
import com.pridator.vdp.utils.Event
import org.linphone.core.AccountCreator
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.ProxyConfig
import org.linphone.core.RegistrationState
import org.linphone.core.TransportType
import org.linphone.core.tools.Log

class SipAcctViewModel (private val accountCreator: AccountCreator) : ViewModel() {
    /**
     * Holds the config created most recently; the listener compares against it, and
     * removeInvalidProxyConfig deletes it.
     */
    private var proxyConfigToCheck: ProxyConfig? = null
    var acct =MutableLiveData<String>()
    val acctPwd =MutableLiveData<String>()
    val server =MutableLiveData<String>()
    val homeId =MutableLiveData<String>()
    val homePwd =MutableLiveData<String>()
    val callCode =MutableLiveData<String>()
    val monitorCode =MutableLiveData<String>()
    val sysType =MutableLiveData<String>()
    val sysVersion =MutableLiveData<String>()

    val waitForServerAnswer = MutableLiveData<Boolean>()

    val leaveAssistantEvent = MutableLiveData<Event<Boolean>>()

    val invalidCredentialsEvent: MutableLiveData<Event<Boolean>> by lazy {
        MutableLiveData<Event<Boolean>>()
    }

    var vtkAcct:VtkAcct? = null

    private val coreListener = object : CoreListenerStub() {
        override fun onRegistrationStateChanged(
            core: Core,
            cfg: ProxyConfig,
            state: RegistrationState,
            message: String
        ) {
            // Registration changes for any other proxy config are ignored.
            if (cfg == proxyConfigToCheck) {
                Log.i("[Assistant] [Generic Login] Registration state is $state: $message")
                // Cleared on every state of the watched config, including intermediate ones, while
                // the listener stays attached until Ok or Failed.
                waitForServerAnswer.value = false

                if (state == RegistrationState.Ok) {
                    leaveAssistantEvent.value = Event(true)
                    core.removeListener(this)
                } else if (state == RegistrationState.Failed) {
                    invalidCredentialsEvent.value = Event(true)
                    core.removeListener(this)
                }
            }
        }
    }

    /**
     * Removes the auth info before the config, then forgets the config; does nothing if no config
     * is being checked.
     */
    fun removeInvalidProxyConfig() {
        val config = proxyConfigToCheck
        if (config != null) {
            val authInfo = config.findAuthInfo()
            if (authInfo != null) {
                coreContext.core.removeAuthInfo(authInfo)
            }
            coreContext.core.removeProxyConfig(config)
            proxyConfigToCheck = null
        }
    }

    fun continueEvenIfInvalidCredentials() {
        leaveAssistantEvent.value = Event(true)
    }

    fun createProxyConfig() {
        // The listener is attached before the config is created, so the new config's first
        // registration events can reach it.
        waitForServerAnswer.value = true
        coreContext.core.addListener(coreListener)

        accountCreator.username = acct.value
        accountCreator.password = acctPwd.value
        accountCreator.domain = server.value
        accountCreator.displayName = acct.value
        accountCreator.transport = TransportType.Udp

        // acct and sysVersion are dereferenced with !!, so both must hold a value or this call
        // throws.
        vtkAcct!!.acct = acct.value!!
        vtkAcct!!.acctPwd = acctPwd.value
        vtkAcct!!.server = server.value
        vtkAcct!!.homeId = homeId.value
        vtkAcct!!.homePwd = homePwd.value
        vtkAcct!!.monitorCode = monitorCode.value
        vtkAcct!!.callCode = callCode.value
        vtkAcct!!.sysVersion = sysVersion.value!!
        vtkAcct!!.newRTP = false
        vtkAcct!!.tokenSaved = false
        // Stored DS entries are cleared so that only items from the current scan, if any, remain.
        vtkAcct!!.clearDS()
        // A manual entry forces type DX and ignores sysType; a scanned entry copies its type and
        // DS items, then clears scanParser so a later manual save does not reuse them.
        if(scanParser.value == null)
        {
            vtkAcct!!.sysType = "DX" // default system type
        }else
        {
            vtkAcct!!.sysType = sysType.value!!
            for(si in scanParser.value!!.dsItems.indices)
                vtkAcct!!.addDS(scanParser.value!!.dsItems[si].itemstr!!)
            scanParser.value = null
        }

        // Saved before the proxy config is built, so the account file is written even if creation
        // fails.
        vtkAcct!!.saveToFile()

        val core = coreContext.core
        val config = core.defaultProxyConfig

        if (config != null) {
            // Always keep only one account, so if it already exists, delete it
            core.removeProxyConfig(config)
        }

        val cfg = accountCreator.createProxyConfig()
        proxyConfigToCheck = cfg

        // No config means no registration events will match, so the listener is detached right
        // away.
        if (cfg == null) {
            Log.e("[Assistant] [Generic Login] Account creator couldn't create proxy config")
            coreContext.core.removeListener(coreListener)
        } else {
            cfg.isPushNotificationAllowed = false
            corePreferences.serviceNotificationVisibility = true
            coreContext.notificationManager.startForeground()
            corePreferences.firstLaunchSuccessful()
            VtkAcctManagement.getInstance().RefreshRegisterToken(true);

            Log.i("[Assistant] [Generic Login] Proxy config created")
        }
    }

     /**
      * Unlike createProxyConfig, this does not attach coreListener, so the result is only reported
      * if the listener is still attached from an earlier call.
      */
     fun updateAcct() {
         accountCreator.username = vtkAcct!!.acct
         accountCreator.password = vtkAcct!!.acctPwd
         accountCreator.domain = vtkAcct!!.server
         accountCreator.displayName = vtkAcct!!.acct
         accountCreator.transport = TransportType.Udp

         val core = coreContext.core
         val config = core.defaultProxyConfig

         if (config != null) {
             // Always keep only one account, so if it already exists, delete it
             core.removeProxyConfig(config)
         }

         val cfg = accountCreator.createProxyConfig()
         proxyConfigToCheck = cfg

         if (cfg == null) {
             Log.e("[Assistant] [Generic Login] Account creator couldn't create proxy config")
             coreContext.core.removeListener(coreListener)
         } else {
             cfg.isPushNotificationAllowed = false
             corePreferences.serviceNotificationVisibility = true
             coreContext.notificationManager.startForeground()
             corePreferences.firstLaunchSuccessful()
             VtkAcctManagement.getInstance().RefreshRegisterToken(true);
             Log.i("[Assistant] [Generic Login] Proxy config created")
         }
    }

    /**
     * Set by the scanning flow with a parsed registration; createProxyConfig reads it and resets
     * it to null.
     */
    val scanParser = MutableLiveData<RegParser>()

    override fun onCleared() {
        // Detaches the listener in case registration never reached Ok or Failed while this model
        // was alive.
        coreContext.core.removeListener(coreListener)
        super.onCleared()
    }

}
