/*
 * Drives the push-to-talk controls shown during an incoming call. Construction seeds the LiveData
 * flags and starts a background timer that polls the core context until its media server reports a
 * login, then posts p2tEnable as true and stops itself. Touch events on the push-to-talk control
 * start the session once and then switch outgoing audio on and off with each press. Clearing the
 * view model turns audio sending off and cancels the timer.
 */
package com.pridator.vdp.main.incomingcall.viewmodels

import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.pridator.vdp.VDPApplication
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import com.pridator.vdp.main.viewmodels.BaseCallControlsViewModel

import java.util.Timer
import java.util.TimerTask

class IncomingCallControlsViewModel : BaseCallControlsViewModel() {
    /**
     * Shared by the polling task and onCleared, so either can cancel it; the task cancels it from
     * inside its own run.
     */
    var mediaCheckTimer: Timer? = null

    /**
     * Set after the first successful startP2T and not reset here, so later presses only re-enable
     * audio sending.
     */
    var p2tStarted: Boolean = false

    var p2tEnable: MutableLiveData<Boolean> = MutableLiveData()
    var showRoute: MutableLiveData<Boolean> = MutableLiveData()
    private val isLocalMedia = MutableLiveData<Boolean>()

    init {
        p2tEnable.value = false
        showRoute.value = false
        VDPApplication.corePreferences.config
        isLocalMedia.value = VDPApplication.coreContext.multicastSearchData.localMediaApplyed
        startMediaCheckTimer()
    }

    fun isLocalMedia(): MutableLiveData<Boolean> {
        return isLocalMedia
    }

    override fun onCleared() {
        VDPApplication.coreContext.enableP2TAudioSend(false)
        stopMediaCheckTimer()
    }

    private fun stopMediaCheckTimer() {
        mediaCheckTimer?.cancel()
    }

    private fun startMediaCheckTimer() {
        mediaCheckTimer?.cancel() // just in case
        mediaCheckTimer = Timer("Media server check schedule").apply {
            schedule(
                object : TimerTask() {
                    // Runs on the timer's own thread every 20 ms from the start, hence postValue
                    // rather than setting the value directly.
                    override fun run() {
                        // Enable push-to-talk once the media server is logged in
                        if (VDPApplication.coreContext.mediaServer != null && VDPApplication.coreContext.mediaServer!!.isLogined) {
                                p2tEnable.postValue(true)
                            mediaCheckTimer?.cancel()
                        }
                    }
                },
                0, 20
            )
        }
    }

    /**
     * Returns false on every path, so the touch event is not consumed. A press with no incoming
     * account does nothing, while releasing or a cancelled gesture stops audio sending.
     */
    fun onP2TTouch(v: View?, event: MotionEvent?): Boolean {
        val acct = VtkAcctManagement.getInstance().incomingAcct ?: return false
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!p2tStarted) {
                    VDPApplication.coreContext.notifyImP2T(acct)
                    if (VDPApplication.coreContext.startP2T()) {
                        p2tStarted = true
                        VDPApplication.coreContext.enableP2TAudioSend(true)
                        if (!isSpeakerSelected.value!!) {
                            toggleSpeaker()
                        }
                    }
                } else {
                    VDPApplication.coreContext.enableP2TAudioSend(true)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                VDPApplication.coreContext.enableP2TAudioSend(false)
            }
        }
        return false
    }
}
