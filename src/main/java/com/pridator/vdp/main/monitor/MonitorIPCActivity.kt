/*
 * Shows a monitor video stream on a surface that is kept on screen over the lock screen, with a
 * side drawer, fading controls and a popup menu to pick another entry from the default account's
 * ipcItems. Once onResume confirms a call exists, it starts a timer that, after 100 ms and then
 * every 10 ms, asks for the selected camera to be switched in and updates the low-quality warning.
 * onPause and onStop cancel that timer and clear ipcLoaded, so the switch request is sent again on
 * the next resume. The selection is kept in the shared coreContext.monData, which both
 * checkIPCSwitch and switchIPC read or write.
 */
package com.pridator.vdp.main.monitor

import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.Menu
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
import com.pridator.vdp.call.viewmodels.SharedCallViewModel
import com.pridator.vdp.compatibility.Compatibility
import com.pridator.vdp.core.MonitorType
import com.pridator.vdp.databinding.MonitorIpcActivityBinding
import com.pridator.vdp.main.monitor.viewmodels.MonitorControlsFadingViewModel
import java.util.Timer
import java.util.TimerTask
import org.linphone.core.tools.Log

class MonitorIPCActivity : ProximitySensorActivity() {
    private lateinit var binding: MonitorIpcActivityBinding

    private lateinit var viewModel: MonitorControlsFadingViewModel

    private lateinit var sharedViewModel: SharedCallViewModel

    private lateinit var videoZoomHelper: VideoZoomHelper

    /**
     * Debounce state for the warning: set on the first poor reading, with lowNetQualityTick
     * holding when that happened or when the warning was last shown.
     */
    private var lowNetQuality = false

    private var lowNetQualityTick: Long = 0

    /**
     * Becomes true once a switch request succeeds, which stops the timer from sending it again; it
     * is cleared on pause and stop.
     */
    private var ipcLoaded = false

    /**
     * Null while the activity is not resumed.
     */
    private var networkQualityCheckTimer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Compatibility.setShowWhenLocked(this, true)
        Compatibility.setTurnScreenOn(this, true)
        binding = DataBindingUtil.setContentView(this, R.layout.monitor_ipc_activity)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(MonitorControlsFadingViewModel::class.java)

        binding.viewModel = viewModel
        viewModel.name.value = VDPApplication.coreContext.monData.name


        sharedViewModel = ViewModelProvider(this).get(SharedCallViewModel::class.java)
        // Opens the drawer if it is closed and closes it if it is open; each event is consumed
        // once.
        sharedViewModel.toggleDrawerEvent.observe(
            this
        ) {
            it.consume {
                if (binding.topLayout.isDrawerOpen(Gravity.START)) {
                    binding.topLayout.closeDrawer(binding.sideMenuContent, true)
                } else {
                    binding.topLayout.openDrawer(binding.sideMenuContent, true)
                }
            }
        }
        sharedViewModel.resetHiddenInterfaceTimerInVideoCallEvent.observe(
            this
        ) {
            it.consume {
                viewModel.showMomentarily()
            }
        }

        val core = VDPApplication.coreContext.core
        // The core renders the remote video into this surface, and the view model and the zoom
        // helper work on the same view.
        core.nativeVideoWindowId = binding.remoteVideoSurface
        viewModel.winID = binding.remoteVideoSurface
        videoZoomHelper = VideoZoomHelper(this, binding.remoteVideoSurface)
        viewModel.proximitySensorEnabled.observe(
            this
        ) { enabled -> enableProximitySensor(enabled) }

        binding.showIPCClickListener = View.OnClickListener {
            showPopMenu(binding.showIPCList)
        }

    }

    companion object {
        const val name = "MonitorIPCView"
    }


    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // A monitor needs a live call, so the activity closes itself when none remains.
        if (VDPApplication.coreContext.core.callsNb == 0) {
            Log.w("[Call Activity] Resuming but no call found...")
            finish()
        } else {
            VDPApplication.coreContext.removeCallOverlay()
        }

        startCheckTimer()
        VDPApplication.coreContext.inMonitor = true
    }

    override fun onPause() {
        // The timer thread would keep polling the core and the view model after pause without
        // this.
        networkQualityCheckTimer?.cancel()
        networkQualityCheckTimer = null
        ipcLoaded = false
        super.onPause()
    }

    override fun onStop() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        networkQualityCheckTimer?.cancel()
        networkQualityCheckTimer = null
        ipcLoaded = false
        VDPApplication.coreContext.enableH264H265Both()
        VDPApplication.coreContext.inMonitor = false
        super.onStop()
    }


    private fun startCheckTimer() {
        networkQualityCheckTimer?.cancel()
        // A fresh Timer is made each time because a cancelled Timer cannot be scheduled again. The
        // task runs on the timer's own thread, which is why checkNetworkQuality uses postValue.
        networkQualityCheckTimer = Timer("Check network quality")
        networkQualityCheckTimer?.schedule(object : TimerTask() {
            override fun run() {
                checkIPCSwitch()
                checkNetworkQuality()
            }
        }, 100, 10)
    }

    /**
     * Shows the warning only after poor quality (average below 2) has lasted more than 2000 ms. It
     * hides the warning only after more than 2000 ms have passed since the tick. Example: a poor
     * reading at t=0 sets the tick. A poor reading at t=2001 shows the warning and moves the tick
     * to 2001. A good reading at t=3000 leaves it shown, since 999 is not over 2000, and one at
     * t=4100 hides it.
     */
    fun checkNetworkQuality() {
        if (VDPApplication.coreContext.core.currentCall == null) {
            return
        }
        val call = VDPApplication.coreContext.core.currentCall
        val currentQuality = call!!.averageQuality
        if (currentQuality < 2) {
            if (lowNetQuality) {
                if (SystemClock.uptimeMillis() - lowNetQualityTick > 2000) {
                    if (viewModel.showLowNetQuality.value == false) {
                        viewModel.showLowNetQuality.postValue(true)
                        lowNetQualityTick = SystemClock.uptimeMillis()
                    }
                }
            } else {
                lowNetQuality = true
                lowNetQualityTick = SystemClock.uptimeMillis()
            }
        } else {
            if (lowNetQuality) {
                if (SystemClock.uptimeMillis() - lowNetQualityTick > 2000) {
                    lowNetQuality = false
                    viewModel.showLowNetQuality.postValue(false)
                }
            }
        }

    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Picture-in-picture is entered only while a video call or conference is active.
        if (VDPApplication.coreContext.isVideoCallOrConferenceActive()) {
            Compatibility.enterPipMode(this)
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Controls are forced hidden in picture-in-picture, while the preview visibility simply
        // follows the mode.
        if (isInPictureInPictureMode) {
            viewModel.areControlsHidden.value = true
        }
        viewModel.isVideoPreviewHidden.value = isInPictureInPictureMode
    }


    fun checkIPCSwitch() {
        // Waits until the media server is logged in and can send. If switchIPC returns false,
        // ipcLoaded stays false, so the next tick, 10 ms later, tries again.
        if (VDPApplication.coreContext.isMediaServerLogined() && !ipcLoaded && VDPApplication.coreContext.isMediaServerCanSend()) {
            val defAcct = VtkAcctManagement.getInstance().defAcct
            if (defAcct != null) {
                // An out-of-range monIndex, negative or past the list, sends nothing.
                if (VDPApplication.coreContext.monData.monIndex >= 0 && VDPApplication.coreContext.monData.monIndex < defAcct.ipcItems.size) {
                    val monItem = defAcct.ipcItems[VDPApplication.coreContext.monData.monIndex]
                    if (VDPApplication.coreContext.switchIPC(monItem.getJsonStr(), null)) {
                        ipcLoaded = true
                        Log.i("[IPC Monitor Activity] send switch ipc ...")
                    }
                }
            }
        }
    }

    fun showPopMenu(view: View) {
        val defAcct = VtkAcctManagement.getInstance().defAcct ?: return
        val popupMenu = PopupMenu(this, view)
        val menu: Menu = popupMenu.menu
        // Item ids are 1-based; the order is the IPC index
        for (i in 0 until defAcct.ipcItems.size) {
            // Example: the third camera gets id 3, and the listener maps it back to index 2.
            menu.add(0, i + 1, i, defAcct.ipcItems[i].name)
        }

        popupMenu.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { menuItem ->
            val ipcIndex: Int = menuItem.itemId - 1
            switchIPC(ipcIndex)
            true
        })

        popupMenu.show()
    }

    fun switchIPC(ipcIndex: Int) {
        // Picking the camera already shown does nothing.
        if (VDPApplication.coreContext.monData.monIndex == ipcIndex) return
        val defAcct = VtkAcctManagement.getInstance().defAcct ?: return

        if (ipcIndex >= 0 && ipcIndex < defAcct.ipcItems.size) {
            val ipcItem = defAcct.ipcItems[ipcIndex]
            // The current monIndex may be outside ipcItems, and then no current item is compared.
            val monItem = defAcct.ipcItems.getOrNull(VDPApplication.coreContext.monData.monIndex)
            // Entries are compared by id, so a different index that holds the same id is also
            // skipped.
            if (ipcItem.id != monItem?.id) {
                val monData = VDPApplication.coreContext.monData
                // These !! assertions throw if the account has no monitor code or home id, or if
                // the item has no name.
                monData.monCode = defAcct.monitorCode!!
                monData.monIndex = ipcIndex
                monData.monType = MonitorType.MonType_IPC
                monData.acct = defAcct.homeId!!
                monData.acctPwd = defAcct.homePwd
                // This produces "sip:<homeId>@<server>" from the account fields.
                val addr = String.format("sip:%s@%s", defAcct.homeId, defAcct.server)
                monData.addr = addr
                monData.name = ipcItem.name!!
                monData.channel = ""

                // The result is not checked here, and ipcLoaded is left unchanged.
                VDPApplication.coreContext.switchIPC(ipcItem.getJsonStr(), null)
            }
        }
    }
}
