package com.pridator.vdp.call.viewmodels

import androidx.lifecycle.MutableLiveData

/**
 * One row of the call statistics (call_single_statistic_cell): a fixed title and its current value.
 */
class StatItemViewModel(val title: String) {
    val value = MutableLiveData<String>()
}
