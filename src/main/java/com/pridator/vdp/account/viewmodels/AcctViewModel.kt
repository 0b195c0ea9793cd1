/*
 * Wraps one VtkAcct for a list cell, exposing a default flag that starts false and the device
 * counts as text. It orders instances by the account's acct field, which AcctListAdapter uses as
 * item identity.
 */
package com.pridator.vdp.account.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * This class is used to bind with a list item of AcctListAdapter
 */
class AcctViewModel(acct: VtkAcct): Comparable<AcctViewModel>, ViewModel() {
    val acct: VtkAcct
    val isDef = MutableLiveData<Boolean>()
    val dsCnt = MutableLiveData<String>()
    val ipcCnt = MutableLiveData<String>()

    init {
        this.acct = acct
        isDef.value = false
        // The counts are captured as strings once, at construction; they do not follow later
        // changes to dsItems or ipcItems.
        dsCnt.value = acct.dsItems.size.toString()
        ipcCnt.value = acct.ipcItems.size.toString()
    }

    override operator fun compareTo(other: AcctViewModel): Int {
        return this.acct.acct.compareTo(other.acct.acct)
    }
}
