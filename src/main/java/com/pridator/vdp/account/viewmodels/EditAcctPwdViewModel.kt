/*
 * Holds the fields of a change-password form as observable values. The three password fields start
 * empty and waitForServerAnswer starts false; acct has no value until a caller sets one.
 */
package com.pridator.vdp.account.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class EditAcctPwdViewModel: ViewModel() {
    var acct = MutableLiveData<String>()
    var oldPass = MutableLiveData<String>()
    var newPass = MutableLiveData<String>()
    var newConfirmPass = MutableLiveData<String>()
    var waitForServerAnswer = MutableLiveData<Boolean>()

    init {
        oldPass.value = ""
        newPass.value = ""
        newConfirmPass.value = ""
        waitForServerAnswer.value = false
    }

    fun loadAccount(): Unit {

    }
}
