/*
 * Holds the state of one ringing linphone call for the incoming-call screen. Its flags are derived
 * once from the call at construction, and its answer and decline actions pass the call to the core
 * context only when asked to act.
 */
package com.pridator.vdp.main.incomingcall.viewmodels

import androidx.lifecycle.MutableLiveData

import com.pridator.vdp.VDPApplication
import com.pridator.vdp.account.viewmodels.VtkAcct
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import com.pridator.vdp.call.viewmodels.GenericCallViewModel

import org.linphone.core.Call

class IncomingCallViewModel(call: Call) : GenericCallViewModel(call) {
    val screenLocked = MutableLiveData<Boolean>()

    val earlyMediaVideoEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val inviteWithVideo: MutableLiveData<Boolean> = MutableLiveData()
    private val isLocalMedia = MutableLiveData<Boolean>()
    val acct: MutableLiveData<VtkAcct> = MutableLiveData()

    init {
        screenLocked.value = false
        inviteWithVideo.value = call.currentParams.videoEnabled()
        // True only while the call is in IncomingEarlyMedia and its current parameters have video,
        // so a video invite outside early media yields false.
        earlyMediaVideoEnabled.value =
            call.state == Call.State.IncomingEarlyMedia && call.currentParams.videoEnabled()
        isLocalMedia.value = VDPApplication.coreContext.multicastSearchData.localMediaApplyed
    }

    fun isLocalMedia(): MutableLiveData<Boolean> {
        return isLocalMedia
    }

    /**
     * The acceptance is logged on the incoming account whenever one exists, even when doAction is
     * false and the core context is not asked to answer.
     */
    fun answer(doAction: Boolean) {
        if (doAction) {
            VDPApplication.coreContext.answerCall(call)
        }
        if (VtkAcctManagement.getInstance().incomingAcct != null) {
            val acct = VtkAcctManagement.getInstance().incomingAcct!!
            acct.recordAcceptIncomingCallLog()
        }
    }

    fun decline(doAction: Boolean) {
        if (doAction) {
            VDPApplication.coreContext.declineCall(call)
        }
    }
}
