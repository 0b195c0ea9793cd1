package com.pridator.vdp.call.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pridator.vdp.VDPApplication.Companion.coreContext

import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub

/**
 * Statistics of the current call, refreshed on each call state change; null while no call runs.
 */
class StatisticsViewModel : ViewModel() {
    val currCallStat = MutableLiveData<CallStatisticsViewModel>()

    private val listener = object : CoreListenerStub() {
        override fun onCallStateChanged(core: Core, call: Call, state: Call.State, message: String) {
            update()
        }
    }

    init {
        coreContext.core.addListener(listener)
        update()
    }

    override fun onCleared() {
        coreContext.core.removeListener(listener)
        super.onCleared()
    }

    private fun update() {
        val call = coreContext.core.currentCall
        val stat = currCallStat.value
        if (stat != null && stat.call == call) {
            stat.update()
        } else {
            currCallStat.value = call?.let { CallStatisticsViewModel(it) }
        }
    }
}
