/*
 * Holds two account flags as observable values, both false from construction, so observers see
 * false before any update.
 */
package com.pridator.vdp.account.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AcctManagementModel: ViewModel() {
    var haveAcct = MutableLiveData<Boolean>()
    var haveTestAcct = MutableLiveData<Boolean>()

    init {
        haveAcct.value = false
        haveTestAcct.value = false
    }
}
