/*
 * Exposes call-control state (microphone, audio route, video, recording, door unlock and light
 * results) as LiveData and turns control taps into linphone Core calls. A CoreListenerStub is
 * added in init and removed in onCleared; it refreshes the state when the call state or the audio
 * devices change. init also sets the starting values. Unlock and light requests go through
 * coreContext with lambdas that pass each reply to unLockCallBack or openLightCallBack. Those
 * callbacks post the result and log it on the outgoing or incoming account, chosen by the call
 * direction. The refresh helpers use postValue and work from any thread, but the toggles set
 * somethingClickedEvent with value, which LiveData allows only on the main thread.
 */
package com.pridator.vdp.main.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pridator.vdp.VDPApplication
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import com.pridator.vdp.utils.Event
import com.pridator.vdp.utils.PermissionHelper

import org.linphone.core.AudioDevice
import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.tools.Log

open class BaseCallControlsViewModel : ViewModel() {
    /**
     * True when the record-audio permission is missing or the core microphone is off; see
     * updateMuteMicState.
     */
    val isMicrophoneMuted = MutableLiveData<Boolean>()

    /**
     * True while the core has a current call or is in a conference.
     */
    val isMuteMicrophoneEnabled = MutableLiveData<Boolean>()

    val isSpeakerSelected = MutableLiveData<Boolean>()

    val isBluetoothHeadsetSelected = MutableLiveData<Boolean>()

    val isVideoAvailable = MutableLiveData<Boolean>()

    val isVideoEnabled = MutableLiveData<Boolean>()

    /**
     * Set to true when toggleVideo sends a call update, and cleared when a call reaches
     * StreamsRunning.
     */
    val isVideoUpdateInProgress = MutableLiveData<Boolean>()

    val isRecording = MutableLiveData<Boolean>()

    /**
     * Flipped by toggleRoutesMenu and forced to false when no Bluetooth device is listed.
     */
    val audioRoutesVisibility = MutableLiveData<Boolean>()

    /**
     * True only while at least one Bluetooth audio device is listed.
     */
    val audioRoutesEnabled = MutableLiveData<Boolean>()
    /**
     * Receives a new Event on each control tap, so observers can react once per tap.
     */
    val somethingClickedEvent = MutableLiveData<Event<Boolean>>()

    /**
     * Set to false in init and not changed elsewhere in this class, like showOpenLight.
     */
    val showUnlockTip = MutableLiveData<Boolean>()
    /**
     * Starts at 0. unLock1 and unLock2 post 1 when they fire, and unLockCallBack posts 2 in its
     * success branch and 3 otherwise.
     */
    val unLockSucced = MutableLiveData<Int>()
    /**
     * Starts at 0. openLight and openLightCallBack post 1, then the callback posts 2 on success or
     * 3 on failure.
     */
    val openLightSucced = MutableLiveData<Int>()
    /**
     * Index (1 or 2) of the unlock request that the latest reply belongs to.
     */
    val unlockIndex = MutableLiveData<Int>()
    val showOpenLight = MutableLiveData<Boolean>()

    private val listener: CoreListenerStub = object : CoreListenerStub() {
        override fun onCallStateChanged(core: Core, call: Call, state: Call.State, message: String) {
            // Early incoming calls return before updateUI, so the controls are not refreshed for
            // them.
            if (state == Call.State.EarlyIncomingReceived) {
                return
            }
            // A call that reaches StreamsRunning clears the flag set by toggleVideo; after that
            // the renegotiated streams are running.
            if (state == Call.State.StreamsRunning) {
                isVideoUpdateInProgress.value = false
            }

            updateUI()
        }

        // A change of output device only affects the speaker and Bluetooth selection flags.
        override fun onAudioDeviceChanged(core: Core, audioDevice: AudioDevice) {
            updateSpeakerState()
            updateBluetoothHeadsetState()
        }

        // A change to the device list only affects whether the routes menu is offered.
        override fun onAudioDevicesListUpdated(core: Core) {
            updateAudioRoutesState()
        }
    }
    /**
     * Set in init from the core's current call. terminateCall, the unlock and light methods, and
     * both callbacks use this value, while toggleVideo, toggleRecording and the refresh helpers
     * read core.currentCall again each time.
     */
    var currentCall: Call? = null
    /**
     * listener is declared above init, so it is already initialised when it is added here;
     * onCleared removes it.
     */
    init {
        VDPApplication.coreContext.core.addListener(listener)
        currentCall = VDPApplication.coreContext.core.currentCall
        updateMuteMicState()
        updateAudioRelated()
        audioRoutesVisibility.value = false
        // Stays null when there is no current call.
        isRecording.value = currentCall?.isRecording
        isVideoUpdateInProgress.value = false
        showUnlockTip.value = false
        unLockSucced.value = 0
        unlockIndex.value = 1
        openLightSucced.value = 0
        showOpenLight.value = false

        updateUI()
    }

    override fun onCleared() {
        // Removing the listener stops the core from calling into this cleared view model and stops
        // it holding a reference to it.
        VDPApplication.coreContext.core.removeListener(listener)
        super.onCleared()
    }

    fun toggleMuteMicrophone() {
        somethingClickedEvent.value = Event(true)
        // Reads the core flag rather than isMicrophoneMuted, because that LiveData also counts a
        // missing permission.
        val micEnabled = VDPApplication.coreContext.core.micEnabled()
        VDPApplication.coreContext.core.enableMic(!micEnabled)
        updateMuteMicState()
    }

    fun toggleSpeaker() {
        somethingClickedEvent.value = Event(true)
        val outputAudioDevice = VDPApplication.coreContext.core.outputAudioDevice
        // When the output is the speaker, audio goes to the earpiece. Any other output, including
        // null or Bluetooth, goes to the speaker.
        if (outputAudioDevice?.type == AudioDevice.Type.Speaker) {
            forceEarpieceAudioRoute()
        } else {
            forceSpeakerAudioRoute()
        }
    }

    fun terminateCall() {
        if(currentCall != null)
            VDPApplication.coreContext.terminateCall(currentCall!!)
    }
    /**
     * Reached through the lambdas in unLock1 and unLock2. It uses postValue, so it can run on a
     * non-main thread. Example: errorCode 0 and len 10 with both checked bytes zero posts 2 and
     * logs success. With len 9 or a non-zero errorCode it posts 3 and logs failure.
     */
    fun unLockCallBack(index: Int,errorCode: Int, bytes: ByteArray, len: Int){
        val accountManagement =
            if (currentCall!!.dir == Call.Dir.Outgoing)
                VtkAcctManagement.getInstance().outgoingAcct
            else VtkAcctManagement.getInstance().incomingAcct
        // The index is posted before the result, so observers of unlockIndex and unLockSucced can
        // tell which door the reply belongs to.
        unlockIndex.postValue(index)
        // The reply reports success when bytes 8 and 9 are both zero
        if (errorCode == 0 && len >= 10 && bytes[8].toInt() == 0 && bytes[9].toInt() == 0)
        {
            this.unLockSucced.postValue(2)
            accountManagement?.addUnlockLog(index, true, "")
        }
        else
        {
            this.unLockSucced.postValue(3)
            accountManagement?.addUnlockLog(index, false, "")
        }
    }

    fun openLightCallBack(index: Int, errorCode: Int, bytes: ByteArray, len: Int){
        // Posts 1 first, then replaces it with 2 or 3 after checking the reply.
        this.openLightSucced.postValue(1)
        val accountManagement =
            if (currentCall!!.dir == Call.Dir.Outgoing)
                VtkAcctManagement.getInstance().outgoingAcct
            else VtkAcctManagement.getInstance().incomingAcct
        // The reply reports success when bytes 8 and 9 are both zero
        if (errorCode == 0 && len >= 10 && bytes[8].toInt() == 0 && bytes[9].toInt() == 0)
        {
            this.openLightSucced.postValue(2)
            accountManagement?.addOpenLightLog(true)
        }
        else
        {
            this.openLightSucced.postValue(3)
            accountManagement?.addOpenLightLog(false)
        }

    }

    /**
     * Posts 1 before any check, so an early return for a missing call or remote username leaves
     * unLockSucced at 1.
     */
    fun unLock1() {
        unLockSucced.postValue(1)
        if(currentCall == null || currentCall!!.remoteAddress.username == null)
            return

        val accountManagement =
            if (currentCall!!.dir == Call.Dir.Outgoing)
                VtkAcctManagement.getInstance().outgoingAcct
            else VtkAcctManagement.getInstance().incomingAcct

        // Without an account for the call direction, no request is sent and no reply will arrive.
        if (accountManagement == null)
            return

        // The lambda converts errorCode and len to Int and tags the reply with index 1; unLock2
        // does the same with index 2.
        VDPApplication.coreContext.unLock1(accountManagement) { errorCode, bytes, len -> unLockCallBack(1, errorCode.toInt(), bytes, len.toInt()) }
    }

    fun unLock2() {
        unLockSucced.postValue(1)
        if(currentCall == null || currentCall!!.remoteAddress.username == null)
            return

        val accountManagement =
            if (currentCall!!.dir == Call.Dir.Outgoing)
                VtkAcctManagement.getInstance().outgoingAcct
            else VtkAcctManagement.getInstance().incomingAcct

        if (accountManagement == null)
            return

        VDPApplication.coreContext.unLock2(accountManagement) { errorCode, bytes, len -> unLockCallBack(2, errorCode.toInt(), bytes, len.toInt()) }
    }

    fun openLight() {
        openLightSucced.postValue(1)
        if(currentCall == null || currentCall!!.remoteAddress.username == null)
            return

        val accountManagement =
            if (currentCall!!.dir == Call.Dir.Outgoing)
                VtkAcctManagement.getInstance().outgoingAcct
            else VtkAcctManagement.getInstance().incomingAcct

        if (accountManagement == null)
            return

        // The reply is passed to openLightCallBack with the same Int conversions.
        VDPApplication.coreContext.openLight(accountManagement) { errorCode, bytes, len -> openLightCallBack(2, errorCode.toInt(), bytes, len.toInt()) }
    }

    /**
     * Flips video for the conference if the core is in one; otherwise flips it for the current
     * call. Example: if the call currently has video on, the call is updated with video off, and
     * isVideoUpdateInProgress stays true until StreamsRunning.
     */
    fun toggleVideo() {
        val core = VDPApplication.coreContext.core
        val currentCall = core.currentCall
        // The conference branch comes first, so a current call is not updated while the core is in
        // a conference.
        if ((core.conference != null) && core.isInConference) {
            val params = core.createConferenceParams()
            params.enableVideo(!core.conference!!.currentParams.videoEnabled())
            Log.i(
                "[Controls VM] Conference current param for video is " + core.conference!!.currentParams.videoEnabled()
            )
            core.conference!!.updateParams(params)

        } else if (currentCall != null && currentCall.state != Call.State.End && currentCall.state != Call.State.Released && currentCall.state != Call.State.Error) {
            isVideoUpdateInProgress.value = true

            val params = core.createCallParams(currentCall)
            params?.enableVideo(!currentCall.currentParams.videoEnabled())
            currentCall.update(params)
        }
    }

    fun toggleRoutesMenu() {
        somethingClickedEvent.postValue(Event(true))
        // A null value counts as hidden, so the first tap shows the menu.
        audioRoutesVisibility.postValue(audioRoutesVisibility.value != true)
    }

    fun toggleRecording(closeMenu: Boolean) {
        somethingClickedEvent.value = Event(true)
        val currentCall = VDPApplication.coreContext.core.currentCall

        if (currentCall != null)
        {
            if (currentCall.isRecording)
                currentCall.stopRecording()
            else
                currentCall.startRecording()
        }

        // Posts the state read after the start or stop call; posts null when there is no call.
        isRecording.postValue(currentCall?.isRecording)
    }

    /**
     * All three force methods pick the first device of the wanted type and return. If none
     * matches, they only log an error and leave the output device unchanged.
     */
    fun forceEarpieceAudioRoute() {
        somethingClickedEvent.value = Event(true)
        for (audioDevice in VDPApplication.coreContext.core.audioDevices) {
            if ((audioDevice.type == AudioDevice.Type.Earpiece)) {
                Log.i("[Call] Found earpiece audio device [${audioDevice.deviceName}], routing audio to it")
                VDPApplication.coreContext.core.outputAudioDevice = audioDevice
                return
            }
        }
        Log.e("[Call] Couldn't find earpiece audio device")
    }
    fun forceSpeakerAudioRoute() {
        somethingClickedEvent.value = Event(true)
        for (audioDevice in VDPApplication.coreContext.core.audioDevices) {
            if ((audioDevice.type == AudioDevice.Type.Speaker)) {
                Log.i("[Call] Found speaker audio device [${audioDevice.deviceName}], routing audio to it")
                VDPApplication.coreContext.core.outputAudioDevice = audioDevice
                return
            }
        }
        Log.e("[Call] Couldn't find speaker audio device")
    }

    fun forceBluetoothAudioRoute() {
        somethingClickedEvent.value = Event(true)
        for (audioDevice in VDPApplication.coreContext.core.audioDevices) {
            // Bluetooth devices must also be able to play, so input-only Bluetooth devices are
            // skipped.
            if ((audioDevice.type == AudioDevice.Type.Bluetooth) && audioDevice.hasCapability(AudioDevice.Capabilities.CapabilityPlay)) {
                Log.i("[Call] Found bluetooth audio device [${audioDevice.deviceName}], routing audio to it")
                VDPApplication.coreContext.core.outputAudioDevice = audioDevice
                return
            }
        }
        Log.e("[Call] Couldn't find bluetooth audio device")
    }

    private fun updateAudioRelated() {
        updateSpeakerState()
        updateBluetoothHeadsetState()
        updateAudioRoutesState()
    }

    private fun updateUI() {
        val currentCall = VDPApplication.coreContext.core.currentCall
        updateVideoAvailable()
        updateVideoEnabled()
        // The mute control is enabled for a call or a conference, even when video is unavailable.
        isMuteMicrophoneEnabled.postValue(currentCall != null || VDPApplication.coreContext.core.isInConference)
    }

    /**
     * Example: permission granted and microphone on posts false; either a missing permission or a
     * microphone that is off posts true.
     */
    private fun updateMuteMicState() {
        isMicrophoneMuted.postValue(
            !PermissionHelper.required(VDPApplication.coreContext.applicationContext)
                .hasRecordAudioPermission() || !VDPApplication.coreContext.core.micEnabled()
        )
    }

    private fun updateSpeakerState() {
        val outputAudioDevice = VDPApplication.coreContext.core.outputAudioDevice
        isSpeakerSelected.postValue(outputAudioDevice?.type == AudioDevice.Type.Speaker)
    }

    private fun updateAudioRoutesState() {
        // Counts any Bluetooth device, without the play-capability check used in
        // forceBluetoothAudioRoute.
        val bluetoothHeadset = VDPApplication.coreContext.core.audioDevices.any { it.type == AudioDevice.Type.Bluetooth }
        audioRoutesEnabled.postValue(bluetoothHeadset)
        // Hides an open routes menu once no Bluetooth device remains.
        if (!bluetoothHeadset)
            audioRoutesVisibility.postValue(false)
    }

    private fun updateBluetoothHeadsetState() {
        val outputAudioDevice = VDPApplication.coreContext.core.outputAudioDevice
        isBluetoothHeadsetSelected.postValue(outputAudioDevice?.type == AudioDevice.Type.Bluetooth)
    }

    /**
     * Requires video capture or preview to be on, and either a call with no media negotiation in
     * progress or an active conference. Example: capture on, but the call's media is still in
     * progress and there is no conference, posts false.
     */
    private fun updateVideoAvailable() {
        val core = VDPApplication.coreContext.core
        isVideoAvailable.postValue(
            (core.videoCaptureEnabled() || core.videoPreviewEnabled())
                    && ((core.currentCall != null && !core.currentCall!!.mediaInProgress()) || ((core.conference != null) && core.isInConference))
        )
    }

    private fun updateVideoEnabled() {
        isVideoEnabled.postValue(VDPApplication.coreContext.isVideoCallOrConferenceActive())
    }
}
