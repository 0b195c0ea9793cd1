/*
 * Holds the recordings list for the screen and marks deletions. Each deletion sets the
 * CallRecord's deleted flag and persists it through the core context's logManager.
 * updateCallRecords rebuilds the list by wrapping each stored CallRecord in a new
 * RecordingViewModel.
 */
package com.pridator.vdp.main.recordings.viewmodels

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pridator.vdp.VDPApplication
import com.pridator.vdp.record.CallRecord

class RecordingsViewModel: ViewModel() {
    val recordingsList = MutableLiveData<MutableList<RecordingViewModel>>()

    fun deleteCallRecord(callRecord: CallRecord?) {
        // A null record throws at the !!.
        callRecord!!.deleted = true

        val coreContext = VDPApplication.coreContext
        val logManager = coreContext.logManager
        logManager!!.markCallRecordDeleted(callRecord)
    }

    fun deleteRecordings(listToDelete: ArrayList<RecordingViewModel>) {
        for (record in listToDelete) {
            record.callRecord.deleted = true

            val coreContext = VDPApplication.coreContext
            val logManager = coreContext.logManager
            logManager!!.markCallRecordDeleted(record.callRecord)
        }
    }

    fun updateCallRecords(context: Context) {
        val listRecords = mutableListOf<RecordingViewModel>()

        val coreContext = VDPApplication.coreContext
        val logManager = coreContext.logManager
        for (callRecord in logManager!!.getCallRecord()) {
            listRecords.add(RecordingViewModel(callRecord))
        }

        // postValue lets this run off the main thread. The whole list is replaced, so the LiveData
        // of the earlier wrappers is no longer in the list.
        recordingsList.postValue(listRecords)
    }
}
