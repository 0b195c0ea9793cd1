/*
 * Holds the LiveData for the monitor screen's control state, seeded in init from coreContext and
 * the preferences. A Core listener is added in init and removed in onCleared; it tracks whether
 * the current output audio device is something other than the earpiece. proximitySensorEnabled is
 * recomputed from that flag and videoEnabled whenever either one changes. A one-shot timer, also
 * started from init, checks the media server's login state and records the result in
 * p2tServerLogined.
 */
package com.pridator.vdp.main.monitor.viewmodels

import android.util.Log
import android.view.TextureView

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pridator.vdp.VDPApplication.Companion.coreContext
import com.pridator.vdp.VDPApplication.Companion.corePreferences

import java.util.Timer
import java.util.TimerTask

import org.linphone.core.AudioDevice
import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub

open class MonitorControlsFadingViewModel : ViewModel() {
    val areControlsHidden = MutableLiveData<Boolean>()
    var winID: TextureView? = null

    private var timer: Timer? = null
    var send_num: Int = 0
    val isRecording: MutableLiveData<Boolean?> = MutableLiveData()

    val isVideoPreviewHidden = MutableLiveData<Boolean>()

    private val videoEnabled = MutableLiveData<Boolean?>()
    private val nonEarpieceOutputAudioDevice = MutableLiveData<Boolean?>()
    var showLowNetQuality: MutableLiveData<Boolean?> = MutableLiveData()

    val proximitySensorEnabled: MediatorLiveData<Boolean?> = MediatorLiveData()
    val isLocalMedia = MutableLiveData<Boolean>()

    val name: MutableLiveData<String?> = MutableLiveData()
    private val listener = object : CoreListenerStub() {
        override fun onCallStateChanged(
            core: Core,
            call: Call,
            state: Call.State,
            message: String,
        ) {
            // Early incoming states are dropped before logging; every other state is only logged.
            if (state == Call.State.EarlyIncomingReceived) return

            Log.i("MonFadingViewModel", "[Controls Fading] Call is in state $state")

            if (state == Call.State.IncomingReceived || state == Call.State.IncomingEarlyMedia) {
                Log.e("MonFadingViewModel", "terminateCall outgoing call")
            }

        }

        override fun onAudioDeviceChanged(core: Core, audioDevice: AudioDevice) {
            if (audioDevice.hasCapability(AudioDevice.Capabilities.CapabilityPlay)) {
                Log.i("MonFadingViewModel", "[Controls Fading] Output audio device changed to: ${audioDevice.id}")
                // Only devices that can play sound update the flag: switching to the speaker sets
                // it to true, and switching to the earpiece sets it to false.
                nonEarpieceOutputAudioDevice.value = audioDevice.type != AudioDevice.Type.Earpiece
            }
        }
    }

    var monitorCode: String?

    private fun shouldEnableProximitySensor(): Boolean {
        val oneVideoIsEnabled = videoEnabled.value != null && videoEnabled.value == true
        val activeAudioDeviceIsNonEarpiece = nonEarpieceOutputAudioDevice.value != null && nonEarpieceOutputAudioDevice.value == true
        // The sensor stays on only when video is off and the output is the earpiece. Because init
        // sets videoEnabled to true, the result is false whatever the audio device is.
        return !(oneVideoIsEnabled || activeAudioDeviceIsNonEarpiece)
    }

    private fun stopTimer() {
        timer?.cancel()
        areControlsHidden.value = false
    }

    private fun startTimer() {
        // Cancel current timer if there is one
        timer?.cancel()

        timer = Timer("Hide UI controls scheduler")
        timer?.schedule(
            object : TimerTask() {
                override fun run() {
                    if (coreContext.isVideoCallOrConferenceActive()) {

                    }
                }
            },
        3000L
        )
    }

    init {
        coreContext.core.addListener(listener)
        isLocalMedia.value = coreContext.multicastSearchData.localMediaApplyed

        areControlsHidden.value = false
        isVideoPreviewHidden.value = false
        isRecording.value = false

        showLowNetQuality.value = false

        val audioDevice = coreContext.core.outputAudioDevice
        // A null output device compares as not equal to Earpiece, so the flag becomes true.
        nonEarpieceOutputAudioDevice.value = audioDevice?.type != AudioDevice.Type.Earpiece
        // An empty config value yields just "#", while a stored "123" becomes "123#".
        monitorCode = corePreferences.config.getString("extinfo", "monitorcode", "")+"#"
        videoEnabled.value = true

        // The media server check runs once, 50 ms after construction.
        startMediaCheckTimer(50)

        // If at least a call has video and the proximity sensor is used during a call, we should disable it when video is shown
        proximitySensorEnabled.value = shouldEnableProximitySensor()
        // Each change in either source re-evaluates the rule, so the sensor flag follows audio
        // route changes reported by the listener.
        proximitySensorEnabled.addSource(videoEnabled) {
            proximitySensorEnabled.value = shouldEnableProximitySensor()
        }
        proximitySensorEnabled.addSource(nonEarpieceOutputAudioDevice) {
            proximitySensorEnabled.value = shouldEnableProximitySensor()
        }
    }

    /**
     * Removing the listener stops the Core from calling into a cleared model, and cancelling the
     * timer ends its thread.
     */
    override fun onCleared() {
        coreContext.core.removeListener(listener)
        stopMediaCheckTimer()
        super.onCleared()
    }
    private var p2tStarted = false
    var p2tServerLogined = false
    var mediaCheckTimer: Timer? = null
    private fun stopMediaCheckTimer() {
        mediaCheckTimer?.cancel()
    }

    /**
     * schedule with only a delay runs the task once, so if the server is not logged in at that
     * moment, p2tServerLogined stays false. This call also resets send_num to 0.
     */
    private fun startMediaCheckTimer(time_out:Long) {
        mediaCheckTimer?.cancel()
        send_num = 0
        mediaCheckTimer = Timer("Media server check schedule")
        mediaCheckTimer?.schedule(
            object : TimerTask() {
                override fun run() {
                    // This runs on the timer thread rather than the main thread.
                    if (coreContext.mediaServer!=null){
                        if (coreContext.mediaServer!!.isLogined){
                            p2tServerLogined = true
                            mediaCheckTimer?.cancel()
                        }
                    }

                }
            },
            time_out
        )
    }

    fun showMomentarily() {}
}
