/*
 * Shows the remote video of the current call full screen, fades its controls, and lets the user
 * switch between the `dsItems` entries of the default account. `onCreate` binds the layout to the
 * view models, sends core video to `remoteVideoSurface` and wires the observers. `onResume`
 * finishes the screen when no call exists. On the first resume after create, pause or stop, it
 * turns the microphone off, mutes received audio, calls `StopRemoteMedia` if needed and starts a
 * polling timer that raises a low-quality flag. `onPause` and `onStop` cancel the timer, reset
 * `firstActive` and call `StopRemoteMedia`. State shared with the rest of the app lives in
 * `VDPApplication.coreContext`, mainly `monData` and `multicastSearchData`.
 */
package com.pridator.vdp.main.monitor

import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import com.pridator.vdp.activities.ProximitySensorActivity
import com.pridator.vdp.call.VideoZoomHelper
import com.pridator.vdp.call.viewmodels.CallsViewModel
import com.pridator.vdp.call.viewmodels.SharedCallViewModel
import com.pridator.vdp.compatibility.Compatibility
import com.pridator.vdp.core.MonitorType
import com.pridator.vdp.databinding.MonitorDsActivityBinding
import com.pridator.vdp.main.monitor.viewmodels.MonitorControlsFadingViewModel
import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.tools.Log
import java.util.Timer
import java.util.TimerTask

class MonitorDSActivity :ProximitySensorActivity() {
    companion object {
        const val name = "MonitorView"
    }
    private lateinit var binding: MonitorDsActivityBinding

    private lateinit var viewModel: MonitorControlsFadingViewModel

    private lateinit var sharedViewModel: SharedCallViewModel

    private lateinit var videoZoomHelper: VideoZoomHelper


    /**
     * Uptime in milliseconds when low quality was first seen or when the banner was last shown; it
     * is the base of the 2000 ms debounce in `checkNetworkQuality`.
     */
    private var lowNetQualityTick = 0L
    /**
     * True while samples are below the quality threshold; it changes back to false only after the
     * debounce has passed.
     */
    private var lowNetQuality = false

    private var networkQualityCheckTimer: Timer? = null

    /**
     * Gates the one-time setup in `onResume`; `onPause` and `onStop` set it back to true, so the
     * setup runs again on every later resume.
     */
    private var firstActive = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Compatibility.setShowWhenLocked(this, true)
        Compatibility.setTurnScreenOn(this, true)


        binding = DataBindingUtil.setContentView(this, R.layout.monitor_ds_activity)
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this).get(
            MonitorControlsFadingViewModel::class.java
        )
        binding.viewModel = viewModel
        binding.callViewModel = ViewModelProvider(this).get(CallsViewModel::class.java)

        sharedViewModel = ViewModelProvider(this).get(
            SharedCallViewModel::class.java)
        // The event's `opened` value is ignored; the drawer is toggled from its current state
        // instead.
        sharedViewModel.toggleDrawerEvent.observe(this) {
            it.consume { opened ->
                if (binding.topLayout.isDrawerOpen(Gravity.START)) {
                    binding.topLayout.closeDrawer(binding.sideMenuContent)
                } else {
                    binding.topLayout.openDrawer(binding.sideMenuContent)
                }
            }
        }

        // Restarts the fade countdown of the controls so they stay visible for a while.
        sharedViewModel.resetHiddenInterfaceTimerInVideoCallEvent.observe(this) {
            it.consume {
                viewModel.showMomentarily()
            }
        }

        val core: Core = VDPApplication.coreContext.core
        // The core renders the remote stream into this surface, and the view model keeps the same
        // view as `winID`.
        core.setNativeVideoWindowId(binding.remoteVideoSurface)
        viewModel.winID = binding.remoteVideoSurface

        videoZoomHelper = VideoZoomHelper(this, binding.remoteVideoSurface)

        // The base class switches the proximity sensor on or off whenever the view model's flag
        // changes.
        viewModel.proximitySensorEnabled.observe(this) {
            enableProximitySensor(it)
        }

        binding.setShowDSClickListener { view ->
            showPopMenu(binding.showDSList)
        }
      }

    override fun onResume() {
        super.onResume()

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Without a call there is nothing to monitor, so the screen closes itself.
        if (VDPApplication.coreContext.core.callsNb == 0) {
            Log.w("[Call Activity] Resuming but no call found...")
            finish()
        } else {
            VDPApplication.coreContext.removeCallOverlay()
        }
        if (firstActive) {
            // Starts monitoring with the microphone off and received audio muted; these run only
            // on the first activation.
            VDPApplication.coreContext.core.enableMic(false)
            VDPApplication.coreContext.core.muteAudioReceive(true)
            VDPApplication.coreContext.core.muteMsrtp(true)

            // Both flags are cleared before `StopRemoteMedia`, so the stop is not repeated on the
            // next first activation unless they are set again.
            if(VDPApplication.coreContext.multicastSearchData.localFound &&
                VDPApplication.coreContext.multicastSearchData.localMediaApplyed){
                VDPApplication.coreContext.multicastSearchData.localFound = false
                VDPApplication.coreContext.multicastSearchData.localMediaApplyed = false
                VDPApplication.coreContext.multicastSearch.StopRemoteMedia(
                    VDPApplication.coreContext.monData.acct
                )
            }

            startCheckTimer()
            firstActive = false
        }
        VDPApplication.coreContext.inMonitor = true

    }

    override fun onPause() {
        // Unlike `onResume`, this path clears both flags and calls `StopRemoteMedia` without
        // checking them.
        if (networkQualityCheckTimer != null) {
            networkQualityCheckTimer!!.cancel()
        }
        networkQualityCheckTimer = null

        firstActive = true

        VDPApplication.coreContext.multicastSearchData.localFound = false
        VDPApplication.coreContext.multicastSearchData.localMediaApplyed = false
        VDPApplication.coreContext.multicastSearch.StopRemoteMedia(
            VDPApplication.coreContext.monData.acct
        )


        super.onPause()
    }

    override fun onStop() {
        VDPApplication.coreContext.enableH264H265Both()

        // Undoes the keep-screen-on flag that `onResume` adds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        firstActive = true

        if (networkQualityCheckTimer != null) {
            networkQualityCheckTimer!!.cancel()
        }
        networkQualityCheckTimer = null
        // Only `onStop` clears `inMonitor`; `onPause` leaves it true.
        VDPApplication.coreContext.inMonitor = false

        VDPApplication.coreContext.multicastSearchData.localFound = false
        VDPApplication.coreContext.multicastSearchData.localMediaApplyed = false
        VDPApplication.coreContext.multicastSearch.StopRemoteMedia(
            VDPApplication.coreContext.monData.acct
        )


        super.onStop()
    }

    /**
     * Cancels any earlier timer first, so only one timer polls at a time. The schedule has a 100
     * ms delay and a 10 ms period, so `checkNetworkQuality` runs about 100 times a second on the
     * timer's own thread, which is why it uses `postValue`.
     */
    private fun startCheckTimer() {
        if (networkQualityCheckTimer != null) {
            networkQualityCheckTimer!!.cancel()
        }

        networkQualityCheckTimer = Timer("Check network quality")
        networkQualityCheckTimer!!.schedule(object : TimerTask() {
            override fun run() {
                checkNetworkQuality()
            }
        }, 100, 10)
    }

    /**
     * Enters picture-in-picture when the user leaves the app during a video call or conference.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (VDPApplication.coreContext.isVideoCallOrConferenceActive()) {
            Compatibility.enterPipMode(this)
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        // Controls are hidden in picture-in-picture; the preview flag follows the mode, so the
        // preview returns on exit.
        if (isInPictureInPictureMode) {
            viewModel.areControlsHidden.value = true
        }
        viewModel.isVideoPreviewHidden.value = isInPictureInPictureMode

    }

    /**
     * Debounces the call's `averageQuality` against 2. For example, a first low sample at t=5000
     * sets the tick. A low sample at t=7001 (2001 ms later) shows the banner if it is shown as
     * false, and resets the tick. A good sample at 8000 does nothing (999 ms). A good sample at
     * 9002 hides the banner. Short recoveries inside the 2000 ms window leave the flag set.
     */
    fun checkNetworkQuality() {
        if (VDPApplication.coreContext.core.currentCall == null) return

        val call: Call = VDPApplication.coreContext.core.currentCall!!
        val quality = call.averageQuality

        if (quality < 2f) {
            if (lowNetQuality) {
                if (SystemClock.uptimeMillis() - lowNetQualityTick > 2000) {
                    if (viewModel.showLowNetQuality.getValue() == false) {
                        viewModel.showLowNetQuality.postValue(true)
                        lowNetQualityTick = SystemClock.uptimeMillis()
                    }
                }
            } else {
                lowNetQuality = true
                lowNetQualityTick = SystemClock.uptimeMillis()
            }
        } else if (lowNetQuality && SystemClock.uptimeMillis() - lowNetQualityTick > 2000) {
            lowNetQuality = false
            viewModel.showLowNetQuality.postValue(false)
        }
    }

    /**
     * Adds one menu item per `dsItems` entry, with id i+1 and order i; the click listener
     * subtracts 1 to get the index back. With no default account it returns silently.
     */
    private fun showPopMenu(view: View) {
        val popupMenu = PopupMenu(this, view)
        val menu = popupMenu.menu
        val defAcct = VtkAcctManagement.getInstance().defAcct ?: return
        val dsItemsNumber = defAcct.dsItems.size
        if (dsItemsNumber > 0) {
            for (i in 0 until dsItemsNumber) {
                val item = defAcct.dsItems[i]
                menu.add(0, i + 1, i, item.name)
            }

            popupMenu.setOnMenuItemClickListener { item ->
                switchDS(item.itemId - 1)
                true
            }


            popupMenu.show()
        }
        else
        {        VDPApplication.coreContext.sendCtrlDTMF(defAcct, 4, "0#")
        }
    }

    /**
     * Selecting the entry already monitored, or an index out of range, does nothing.
     */
    fun switchDS(dsIndex: Int) {
        if (VDPApplication.coreContext.monData.monIndex == dsIndex) return
        val defAcct = VtkAcctManagement.getInstance().defAcct ?: return
        if (dsIndex < 0 || dsIndex >= defAcct.dsItems.size) return
        val item = defAcct.dsItems[dsIndex]
        // Expects `monIndex` to be a valid index into the same `dsItems` list.
        val monItem = defAcct.dsItems[VDPApplication.coreContext.monData.monIndex]
        // With the same account, the existing call is kept: `monData` is updated, the label is
        // refreshed and the new `moncode` is sent as control DTMF with code 2.
        if (item.acct.equals(monItem.acct)) {
            VDPApplication.coreContext.monData.monIndex = dsIndex
            VDPApplication.coreContext.monData.monCode = item.moncode!!
            VDPApplication.coreContext.monData.channel = item.channel
            // The label format is name(acct)-channel.
            VDPApplication.coreContext.monData.name = String.format("%s(%s)-%s", item.name, item.acct, item.channel)
            binding.dsName.text = VDPApplication.coreContext.monData.name
            VDPApplication.coreContext.sendCtrlDTMF(defAcct, 2, item.moncode!!)
        } else {
            VDPApplication.coreContext.monData.monIndex = dsIndex

            // Different account: flag a re-monitor and end the current call
            VDPApplication.coreContext.monData.reMonitor = true
            VDPApplication.coreContext.monData.name = String.format("%s(%s)-%s", item.name, item.acct, item.channel)
            VDPApplication.coreContext.monData.monCode = item.moncode!!
            VDPApplication.coreContext.monData.acct = item.acct!!
            VDPApplication.coreContext.monData.monType = MonitorType.MonType_DS
            VDPApplication.coreContext.monData.acctPwd = item.acctPwd
            // The target address is built as sip:acct@server, from the item's account and the
            // default account's server.
            VDPApplication.coreContext.monData.addr = String.format("sip:%s@%s", item.acct, defAcct.server)
            VDPApplication.coreContext.monData.channel = item.channel
            // Ending the call is the last step, so `monData` already describes the new target when
            // `reMonitor` is acted on.
            VDPApplication.coreContext.terminateCall(VDPApplication.coreContext.findOutgoingCall()!!)
        }
    }

}
