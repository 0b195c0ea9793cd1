/*
 * Keeps the history list in currLogs, rebuilt from coreContext.logManager according to filterType.
 * The list refreshes on creation and after deletions. It also refreshes on every call state change
 * that the core listener reports; init registers that listener and onCleared removes it.
 */
package com.pridator.vdp.main.history.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pridator.vdp.VDPApplication.Companion.coreContext
import com.pridator.vdp.core.LogItem

import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.tools.Log

class CallLogsListViewModel : ViewModel() {

    val currLogs = MutableLiveData<List<CallLogViewModel>>()
    /**
     * Changing this value does not reload the list by itself, so updateCallLogs must be called
     * afterwards.
     */
    var filterType = MutableLiveData<FilterType>()

    private val listener: CoreListenerStub = object : CoreListenerStub() {

        override fun onCallStateChanged(
            core: Core,
            call: Call,
            state: Call.State,
            message: String
        ) {
            // Skips the early incoming state; every other state reloads the list.
            if (state == Call.State.EarlyIncomingReceived)
                return
            updateCallLogs()
        }
    }

    init {
        // Set before the first load so that updateCallLogs does not take the null branch and
        // publish an empty list.
        filterType.value = FilterType.filterAll
        updateCallLogs()
        coreContext.core.addListener(listener)
    }

    override fun onCleared() {
        coreContext.core.removeListener(listener)
        super.onCleared()
    }

    fun deleteCallLog(callLog: CallLogViewModel?) {
        // Throws if logManager or callLog is null; the list is reloaded after the single delete.
        coreContext.logManager!!.deleteLog(callLog!!.item.logId)
        updateCallLogs()
    }

    fun deleteCallLogs(listToDelete: ArrayList<CallLogViewModel>) {

        // Deletes every entry first, then reloads once instead of once per item.
        for (call in listToDelete) {
            coreContext.logManager!!.deleteLog(call.item.logId)
        }
        updateCallLogs()
    }

    fun updateCallLogs() {
        val currentLogs: List<LogItem>?
        val logs = ArrayList<CallLogViewModel>()

        currentLogs = when (filterType.value) {
            null -> {
                null
            }
            FilterType.filterAll -> {
                // Each other filter passes an action type value, while filterAll passes 0xffff.
                coreContext.logManager!!.getLog(0xffff)
            }
            FilterType.filterMonitorDS-> {
                coreContext.logManager!!.getLog(LogItem.ActionType.monitorDS.value)
            }
            FilterType.filterMonitorIPC -> {
                coreContext.logManager!!.getLog(LogItem.ActionType.monitorIPC.value)
            }
            FilterType.filterIncomingCall -> {
                coreContext.logManager!!.getLog(LogItem.ActionType.incomingCall.value)
            }
            FilterType.filterMissed -> {
                coreContext.logManager!!.getLog(LogItem.ActionType.missedCall.value)
            }
            FilterType.filterUnlock -> {
                coreContext.logManager!!.getLog(LogItem.ActionType.unLock.value)
            }
        }

        if (currentLogs != null) {
            for (log in currentLogs) {
                logs.add(CallLogViewModel(log))
            }
        }

        Log.i("History log count = " + logs.size)
        // This uses setValue, so it must run on the main thread; a null filter publishes an empty
        // list.
        currLogs.value = logs
    }
}
