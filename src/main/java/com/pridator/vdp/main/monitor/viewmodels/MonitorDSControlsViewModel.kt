/*
 * Push-to-talk controls for monitoring a door station, built on BaseCallControlsViewModel. When
 * the preferences enable P2T, init starts a timer that polls every 20 ms until the media server is
 * logged in, then posts true to p2tEnable and stops. onP2TTouch takes touch events: the first
 * press starts the P2T session, and later presses and releases switch audio sending on and off.
 * onCleared turns off audio sending and stops the polling.
 */
package com.pridator.vdp.main.monitor.viewmodels

import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.pridator.vdp.VDPApplication
import com.pridator.vdp.VDPApplication.Companion.coreContext
import com.pridator.vdp.VDPApplication.Companion.corePreferences
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import com.pridator.vdp.main.viewmodels.BaseCallControlsViewModel

import java.util.Timer
import java.util.TimerTask

class MonitorDSControlsViewModel : BaseCallControlsViewModel() {

    var p2tStarted = false
    var mediaCheckTimer: Timer? = null
    var p2tEnable = MutableLiveData<Boolean>()
    var showRoute = MutableLiveData<Boolean>()

    init {
        p2tEnable.value = false
        showRoute.value = false

        if (corePreferences.enableP2T) {
            startMediaCheckTimer()
        }
    }

    override fun onCleared() {

        // Sending is switched off in case the model is cleared while the button is still held.
        VDPApplication.coreContext.enableP2TAudioSend(false)
        stopMediaCheckTimer()
    }

    private fun stopMediaCheckTimer() {
        mediaCheckTimer?.cancel()
    }

    private fun startMediaCheckTimer() {
        mediaCheckTimer?.cancel()
        mediaCheckTimer = Timer("Media server check schedule")
        mediaCheckTimer?.schedule(
            object : TimerTask() {
                override fun run() {
                    if (coreContext.mediaServer!=null){
                        if (coreContext.mediaServer!!.isLogined){
                            // postValue is used because this runs on the timer thread.
                            p2tEnable.postValue(true)
                            mediaCheckTimer?.cancel()
                        }
                    }
                }
            },
            0,
            20
        )
    }

    fun onP2TTouch(v: View?, event: MotionEvent?): Boolean {
        val acct = VtkAcctManagement.getInstance().defAcct

        // Without a default account the touch is ignored and false is returned.
        if (null == acct)
            return false
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                // On the first press the session is set up only if startP2T returns true. If it
                // fails, p2tStarted stays false and the next press tries again. Later presses only
                // resume sending.
                if (!p2tStarted) {
                    coreContext.notifyImP2T(acct)
                    if (coreContext.startP2T()) {
                        p2tStarted = true
                        coreContext.core.enableMic(true)
                        coreContext.core.muteAudioReceive(false)
                        coreContext.enableP2TAudioSend(true)
                        if (!isSpeakerSelected.value!!) {
                            // The speaker is forced on if it is not already selected.
                            toggleSpeaker()
                        }
                    }
                } else {
                    coreContext.enableP2TAudioSend(true)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Releasing or cancelling stops sending but leaves the P2T session started.
                coreContext.enableP2TAudioSend(false)
            }
        }
        // Returning false reports the event as unconsumed, leaving it to the view's own handling.
        return false
    }
}
