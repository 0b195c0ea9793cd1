/*
 * Shows an incoming video call screen that can appear over the lock screen, draws remote video
 * into a surface handed to the linphone core, and keeps the screen awake while in front. On the
 * first resume after creation or a stop, it routes audio to the speaker, stops remote media from
 * the multicast search, may switch to a new RTP server and start press-to-talk, then starts a
 * timer that polls call quality. The timer thread posts a low-quality warning to the view model
 * once readings stay under 2.0 for over two seconds. The timer is cancelled in onPause and onStop,
 * and onStop re-arms the first-resume work.
 */
package com.pridator.vdp.main.incomingcall

import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.view.WindowManager
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import com.pridator.vdp.activities.ProximitySensorActivity
import com.pridator.vdp.call.VideoZoomHelper
import com.pridator.vdp.call.viewmodels.SharedCallViewModel
import com.pridator.vdp.compatibility.Compatibility
import com.pridator.vdp.databinding.IncomingViewActivityBinding
import com.pridator.vdp.main.incomingcall.viewmodels.IncomingControlsFadingViewModel
import com.pridator.vdp.R
import java.util.Timer
import java.util.TimerTask
import org.linphone.core.AudioDevice
import org.linphone.core.tools.Log

class IncomingViewActivity :  ProximitySensorActivity() {

        private lateinit var binding: IncomingViewActivityBinding
        private lateinit var viewModel: IncomingControlsFadingViewModel
        private lateinit var sharedViewModel: SharedCallViewModel
        private var previewX = 0f
        private var previewY = 0f
        private lateinit var videoZoomHelper: VideoZoomHelper
        /**
         * Set back to true only in onStop, so the setup block in onResume runs again only after
         * the activity has been stopped, not after a plain pause.
         */
        private var firstActive = true
        /**
         * True while a run of low quality readings is in progress; it is cleared only after
         * quality is good and 2000 ms have passed since lowNetQualityTick.
         */
        private var lowNetQuality = false
        /**
         * Uptime in milliseconds when the low run began, or when the warning was last posted; both
         * thresholds in checkNetworkQuality measure from it.
         */
        private var lowNetQualityTick = 0L
        private var networkQualityCheckTimer: Timer? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            Compatibility.setShowWhenLocked(this, true)
            Compatibility.setTurnScreenOn(this, true)

            binding = DataBindingUtil.setContentView(this, R.layout.incoming_view_activity)
            binding.lifecycleOwner = this

            viewModel = ViewModelProvider(this).get(IncomingControlsFadingViewModel::class.java)
            binding.viewModel = viewModel
            // postValue hands the incoming account to the view model's LiveData without needing
            // the main thread.
            viewModel.acct.postValue(VtkAcctManagement.getInstance().incomingAcct)

            sharedViewModel = ViewModelProvider(this).get(SharedCallViewModel::class.java)
            sharedViewModel.toggleDrawerEvent.observe(this) {
                it.consume {
                    // The stats drawer is anchored at START: each event closes it if open and
                    // opens it otherwise.
                    if (binding.statsMenu.isDrawerOpen(GravityCompat.START)) {
                        binding.statsMenu.closeDrawer(binding.sideMenuContent)
                    } else {
                        binding.statsMenu.openDrawer(binding.sideMenuContent)
                    }
                }
            }

            sharedViewModel.resetHiddenInterfaceTimerInVideoCallEvent.observe(this) {
                it.consume { viewModel.showMomentarily() }
            }

            val core = VDPApplication.coreContext.core

            // The core renders the remote video stream into this surface view.
            core.nativeVideoWindowId = binding.remoteVideoSurface

            videoZoomHelper = VideoZoomHelper(this, binding.remoteVideoSurface)

            viewModel.proximitySensorEnabled.observe(this) {
                enableProximitySensor(it)
            }
        }

    /**
     * Scans the core's audio devices in order and makes the first Speaker-type device the output;
     * if none is found it logs an error and leaves the output unchanged.
     */
    fun forceSpeakerAudioRoute() {
        val core = VDPApplication.coreContext.core

        for (audioDevice in core.audioDevices) {
            if (audioDevice.type == AudioDevice.Type.Speaker) {
                Log.i("[Call] Found speaker audio device [" + audioDevice.deviceName + "], routing audio to it")
                core.outputAudioDevice = audioDevice
                return
            }
        }
        Log.e("[Call] Couldn't find speaker audio device")
    }

        override fun onResume() {
            super.onResume()

            VDPApplication.coreContext.core.muteAudioReceive(false)
            VDPApplication.coreContext.core.enableMic(true)

            // Prevent the screen from shutting off while this activity is on top
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // With no calls left there is nothing to show, so the activity finishes; otherwise the
            // call overlay is removed because this screen now shows the call.
            if (VDPApplication.coreContext.core.callsNb == 0) {
                Log.w("[Call Activity] Resuming but no call found...")
                finish()
            } else {
                VDPApplication.coreContext.removeCallOverlay()
            }
            if (firstActive) {
                Log.e("Incoming OnResume")

                forceSpeakerAudioRoute()

                VDPApplication.coreContext.multicastSearch.StopRemoteMedia(VDPApplication.coreContext.multicastSearchData.reqSipID)

                val coreCtx = VDPApplication.coreContext
                val acct = VtkAcctManagement.getInstance().incomingAcct
                if(acct != null)
                {
                    // Only accounts the core context reports as new RTP switch servers and start
                    // press-to-talk.
                    if(coreCtx.callIsNewRTP(acct))
                    {
                        Log.e("Call is New RTP,update new rtp server")
                        VDPApplication.coreContext.setNewRTPServer()

                        VDPApplication.coreContext.core.startPressToTalk()
                    }
                }
                startCheckTimer()
                firstActive = false
            }
        }

        override fun onPause() {
            if (networkQualityCheckTimer != null) {
                networkQualityCheckTimer!!.cancel()
                networkQualityCheckTimer = null
            }
            super.onPause()
        }

        override fun onStop() {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            firstActive = true
            if (networkQualityCheckTimer != null) {
                networkQualityCheckTimer!!.cancel()
                networkQualityCheckTimer = null
            }
            super.onStop()
        }

        private fun startCheckTimer() {
            // Any earlier timer is cancelled before being replaced, so a single polling thread is
            // left running.
            if (networkQualityCheckTimer != null) {
                networkQualityCheckTimer!!.cancel()
            }
            networkQualityCheckTimer = Timer("Check network quality")
            // The first check runs after 100 ms and then every 10 ms on the Timer's own thread,
            // which is why results reach the view model through postValue.
            networkQualityCheckTimer!!.schedule(
                object : TimerTask() {
                    override fun run() {
                        checkNetworkQuality()
                    }
                },
                100,
                10
            )
        }

        fun checkNetworkQuality() {
            // With no current call, the check returns and leaves the flag and warning as they
            // were.
            val currentCall = VDPApplication.coreContext.core.currentCall ?: return
            val quality = currentCall.averageQuality
            // Example: a reading of 1.5 at t=0 starts a run with tick 0. A low reading at t=2010
            // with the warning hidden posts true and moves the tick to 2010. Later readings of 2.0
            // or more hide the warning only once t exceeds 4010.
            if (quality < 2.0f) {
                if (lowNetQuality) {
                    val tick = SystemClock.uptimeMillis()
                    if (tick - lowNetQualityTick > 2000) {
                        // Show the low quality warning once quality has stayed low for more than 2 seconds
                        if (viewModel.showLowNetQuality.value == false) {
                            viewModel.showLowNetQuality.postValue(true)
                            lowNetQualityTick = tick
                        }
                    }
                } else {
                    // First low quality reading, remember when it started
                    lowNetQuality = true
                    lowNetQualityTick = SystemClock.uptimeMillis()
                }
            } else {
                // Hide the warning once quality is good again
                if (lowNetQuality && SystemClock.uptimeMillis() - lowNetQualityTick > 2000) {
                    lowNetQuality = false
                    viewModel.showLowNetQuality.postValue(false)
                }
            }
        }

        @Suppress("DEPRECATION")
        override fun onUserLeaveHint() {
            super.onUserLeaveHint()
            if (VDPApplication.coreContext.isVideoCallOrConferenceActive()) {
                Compatibility.enterPipMode(this)
            }
        }

        override fun onPictureInPictureModeChanged(
            isInPictureInPictureMode: Boolean,
            newConfig: Configuration
        ) {
            // Entering picture-in-picture hides the controls. Leaving it does not show them again,
            // while the video preview's hidden state follows the mode both ways.
            if (isInPictureInPictureMode) {
                viewModel.areControlsHidden.value = true
            }
            viewModel.isVideoPreviewHidden.value = isInPictureInPictureMode
        }

        companion object {
            /**
             * Constant name for this screen, reachable without an instance.
             */
            const val name = "IncomingView"
        }

}
