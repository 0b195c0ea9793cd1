/*
 * Holds the home account fields a monitor screen binds to, filled from the default account of
 * VtkAcctManagement at construction, with port starting at 8850. A core listener is added at
 * construction and removed in onCleared, and its registration callback does nothing.
 */
package com.pridator.vdp.main.monitor.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pridator.vdp.VDPApplication
import com.pridator.vdp.account.viewmodels.VtkAcctManagement

import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.ProxyConfig
import org.linphone.core.RegistrationState

class MonitorMasterViewModel : ViewModel() {

    val homeID =  MutableLiveData<String>()   // room number
    val homeAddr =  MutableLiveData<String>()   // Home address, eg: homeId@domain
    val domain =  MutableLiveData<String>()   // Home domain
    val port = MutableLiveData<Int>() // port number
    var waitForIPCUpdate = MutableLiveData<Boolean>()
    var acctName =  MutableLiveData<String>()

    private val coreListener = object : CoreListenerStub() {
        override fun onRegistrationStateChanged(core: Core, cfg: ProxyConfig, state: RegistrationState, message: String) {
            // Registration changes are not handled here
        }
    }

    init {
        port.value = 8850
        loadHome()
        VDPApplication.coreContext.core.addListener(coreListener)
    }

    fun loadHome() {
        val vtkAcct = VtkAcctManagement.getInstance().defAcct
        // With no default account all three home fields become empty strings rather than staying
        // unset, so bindings see a value either way.
        if(vtkAcct!==null) {
            homeID.value = vtkAcct.homeId
            // For example homeId "101" and server "srv" give "101@srv".
            homeAddr.value = vtkAcct.homeId + "@" + vtkAcct.server
            domain.value = vtkAcct.server
        } else {
            homeID.value = ""
            homeAddr.value = ""
            domain.value = ""
        }

        // Reset on every load; these are setValue calls, so loadHome must run on the main thread.
        waitForIPCUpdate.value = false
    }

    override fun onCleared() {
        VDPApplication.coreContext.core.removeListener(coreListener)
        super.onCleared()
    }
}
