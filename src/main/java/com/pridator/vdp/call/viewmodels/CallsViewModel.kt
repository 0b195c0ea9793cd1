/*
 * Turns Linphone core call-state callbacks into LiveData events for the call screens. The init
 * block registers the listener and sets the starting values, and onCleared removes it, so
 * callbacks only arrive while the view model lives. Ending states raise noMoreCallEvent once the
 * core holds no calls, and incoming states raise haveIncomingCallEvent.
 */
package com.pridator.vdp.call.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.utils.Event
import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub

class CallsViewModel : ViewModel() {
    val currentCallViewModel = MutableLiveData<GenericCallViewModel>()
    val noMoreCallEvent: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }
    val haveIncomingCallEvent: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }

    val isLocalMedia = MutableLiveData<Boolean>()

    var dsName: MutableLiveData<String> = MutableLiveData()

    private val listener: CoreListenerStub = object : CoreListenerStub() {
        override fun onCallStateChanged(core: Core, call: Call, state: Call.State, message: String) {
            Log.i("CallsViewModel", "Call is in state $state")

            when (state) {
                Call.State.End, Call.State.Released, Call.State.Error -> {
                    // Ending one of two calls leaves callsNb at 1, so no event fires.
                    if (core.callsNb == 0)  noMoreCallEvent.value = Event(true)
                }
                Call.State.IncomingReceived, Call.State.IncomingEarlyMedia -> {
                    haveIncomingCallEvent.value = Event(true)
                }
                else -> {}
            }
        }
    }

    init {
        VDPApplication.coreContext.core.addListener(listener)
        dsName.value = "home"
        isLocalMedia.value = VDPApplication.coreContext.multicastSearchData.localMediaApplyed

        val currentCall = VDPApplication.coreContext.core.currentCall
        // With no current call this LiveData stays without a value.
        if (currentCall != null) currentCallViewModel.value = GenericCallViewModel(currentCall)
    }

    /**
     * Without removal the core would keep calling into a cleared view model.
     */
    override fun onCleared() {
        VDPApplication.coreContext.core.removeListener(listener)
        super.onCleared()
    }
}
