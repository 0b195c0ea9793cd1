/*
 * Holds side menu state as four visibility flags plus a list of AcctViewModel built from
 * VtkAcctManagement's account map. On creation it adds a core listener, so each registration state
 * change rebuilds the list. It removes that listener in onCleared, so the core stops calling a
 * cleared model. Each rebuild wraps every account in a new AcctViewModel, marks the one equal to
 * defAcct as default and replaces acctList's value.
 */
package com.pridator.vdp.main.menu.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.account.viewmodels.AcctViewModel
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.ProxyConfig
import org.linphone.core.RegistrationState

class SideMenuViewModel : ViewModel() {

    val showAssistant = MutableLiveData<Boolean>()
    val showSettings = MutableLiveData<Boolean>()
    val showAbout = MutableLiveData<Boolean>()
    val showMoreAcct = MutableLiveData<Boolean>()

    val acctList = MutableLiveData<MutableList<AcctViewModel>>()

    private val listener = object : CoreListenerStub() {
        override fun onRegistrationStateChanged(
            core: Core,
            cfg: ProxyConfig,
            state: RegistrationState,
            message: String
        ) {
            // update acct list
            updateAccountsList()
        }//onRegistrationStateChanged
    }

    init {
        VDPApplication.coreContext.core.addListener(listener)

        showAssistant.value = true
        showSettings.value = true
        showAbout.value = true
        showMoreAcct.value = true

        // Gives observers an empty list before the first rebuild fills it.
        acctList.value = ArrayList()

        updateAccountsList()
    }

    override fun onCleared() {
        VDPApplication.coreContext.core.removeListener(listener)

        super.onCleared()
    }

    fun updateAccountsList() {
        // copy the list from vtkAcctManagement
        var acctList: MutableList<AcctViewModel> = ArrayList()

        for (entry in VtkAcctManagement.getInstance().getAcctListMap().entries) {
            var tempAcctViewModel = AcctViewModel(entry.value)
            // set the value for isDefault
            tempAcctViewModel.isDef.value = entry.value == VtkAcctManagement.getInstance().defAcct

            acctList.add(tempAcctViewModel)
        }//for

        // Set at once, so SideMenuFragment.updateAcct reads the new list. Observers get a new list
        // rather than a changed one.
        this.acctList.value = acctList
        // Posted, so it arrives after the list has been set. It replaces the true set in init: two
        // accounts give true, while one or none give false.
        showMoreAcct.postValue(acctList.size > 1)
    }//updateAccountsList
}
