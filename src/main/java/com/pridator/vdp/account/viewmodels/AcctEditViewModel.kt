/*
 * Holds an edited account and its name as observable values, and orders instances by the account's
 * acct field; comparing needs acct set on both sides, or the !! throws.
 */
package com.pridator.vdp.account.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AcctEditViewModel: Comparable<AcctEditViewModel>, ViewModel() {
    val name = MutableLiveData<String>()
    val acct = MutableLiveData<VtkAcct>()

    override operator fun compareTo(other: AcctEditViewModel): Int {
        return acct.value!!.acct.compareTo(other.acct.value!!.acct)
    }
}
