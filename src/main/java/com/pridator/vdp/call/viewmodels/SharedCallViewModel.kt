package com.pridator.vdp.call.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pridator.vdp.utils.Event

/**
 * Shared by a call activity and its fragments: drawer toggles and taps that keep the controls shown.
 */
class SharedCallViewModel : ViewModel() {
    val toggleDrawerEvent = MutableLiveData<Event<Boolean>>()
    val resetHiddenInterfaceTimerInVideoCallEvent = MutableLiveData<Event<Boolean>>()
}
