package com.pridator.vdp.call.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pridator.vdp.VDPApplication.Companion.coreContext
import com.pridator.vdp.utils.Event

import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub

/**
 * One call: its remote name and the events that tell when it connects or ends.
 */
open class GenericCallViewModel(val call: Call) : ViewModel() {
    val displayName: String? = call.remoteAddress?.username

    val callEndedEvent = MutableLiveData<Event<Boolean>>()
    val callConnectedEvent = MutableLiveData<Event<Boolean>>()

    private val listener = object : CoreListenerStub() {
        override fun onCallStateChanged(core: Core, call: Call, state: Call.State, message: String) {
            if (call != this@GenericCallViewModel.call) return
            when (state) {
                Call.State.Connected -> callConnectedEvent.value = Event(true)
                Call.State.End, Call.State.Error -> {
                    // An ended call reports nothing more, so the listener goes with it.
                    core.removeListener(this)
                    callEndedEvent.value = Event(true)
                }
                else -> {}
            }
        }
    }

    init {
        coreContext.core.addListener(listener)
    }

    override fun onCleared() {
        coreContext.core.removeListener(listener)
        super.onCleared()
    }

    fun terminateCall() {
        coreContext.terminateCall(call)
    }
}
