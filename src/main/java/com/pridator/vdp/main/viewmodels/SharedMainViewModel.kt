package com.pridator.vdp.main.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pridator.vdp.utils.Event

/**
 * Shared by the main activity and its fragments: drawer toggles and default account changes.
 */
class SharedMainViewModel : ViewModel() {
    val toggleDrawerEvent = MutableLiveData<Event<Boolean>>()
    val defAcctChecked = MutableLiveData<Event<Boolean>>()
}
