/*
 * Shows a screen for one outgoing monitor call and closes it when that call ends or connects, or
 * when a countdown expires. onCreate finds the first core call in an outgoing state, builds
 * MonitorViewModel around it and observes its end and connect events. onResume checks again for
 * such a call and starts a 15-second timer, and onPause cancels it, so each return to the
 * foreground restarts the full countdown. On connect, the default account, if there is one, is
 * passed to notifyImOpenVideo before the screen finishes.
 */
package com.pridator.vdp.main.monitor

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication.Companion.coreContext
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import com.pridator.vdp.activities.VDPGenericActivity
import com.pridator.vdp.databinding.MonitorDsOutgoingActivityBinding
import com.pridator.vdp.main.monitor.viewmodels.MonitorDSControlsViewModel
import com.pridator.vdp.main.monitor.viewmodels.MonitorViewModel
import com.pridator.vdp.main.monitor.viewmodels.MonitorViewModelFactory
import com.pridator.vdp.utils.PermissionHelper
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import org.linphone.core.Call
import org.linphone.core.tools.Log
import org.linphone.mediastream.Version

class MonitorDSOutgoingActivity : VDPGenericActivity() {
    companion object {
        const val name = "MonitorDSOutgoing"
    }

    private lateinit var binding: MonitorDsOutgoingActivityBinding
    private lateinit var viewModel: MonitorViewModel
    private lateinit var controlsViewModel: MonitorDSControlsViewModel

    private var timer: Timer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding = DataBindingUtil.setContentView(
            this, R.layout.monitor_ds_outgoing_activity
        )
        binding.lifecycleOwner = this

        // With no outgoing call there is nothing to show, so the screen closes before any view
        // model is created and the lateinit fields stay unset.
        val call = findOutgoingCall()
        if (call == null) {
            Log.e("[Monitor DS Activity] Couldn't find call in state monitor")
            finish()
            return
        }

        // The factory passes the found call into MonitorViewModel, and the provider keeps that
        // instance across configuration changes.
        viewModel = ViewModelProvider(this, MonitorViewModelFactory(call)).get(
            MonitorViewModel::class.java
        )
        binding.viewModel = viewModel

        controlsViewModel = ViewModelProvider(this).get(MonitorDSControlsViewModel::class.java)
        binding.controlsViewModel = controlsViewModel

        binding.setTerminateCallClickListener {
            viewModel.terminateCall()
        }

        viewModel.callEndedEvent.observe(this) {
            it.consume {
                Log.i("[Monitor DS Activity] Call ended, finish activity")
                finish()
            }
        }

        viewModel.callConnectedEvent.observe(this) {
            it.consume {
                Log.i("[Monitor DS Activity] Call connected, finish activity")
                // Video opening is reported only when a default account exists; the screen
                // finishes either way.
                val defAcct = VtkAcctManagement.getInstance().defAcct
                if (defAcct != null) {
                    coreContext.notifyImOpenVideo(defAcct)
                }
                finish()
            }
        }

        viewModel.title.value = getString(R.string.monitor_ds)
        viewModel.name.value = coreContext.monData.name

        // RECORD_AUDIO is a runtime permission only from Android M onward, so older versions skip
        // the request.
        if (Version.sdkAboveOrEqual(Build.VERSION_CODES.M)) {
            checkPermissions()
        }

    }

    override fun onResume() {
        super.onResume()

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // This is checked again on every resume because the call may have left the outgoing states
        // while the screen was paused.
        if (findOutgoingCall() == null) {
            Log.e("[Outgoing Call Activity] Couldn't find call in state monitor")
            finish()
            return
        }
        startTimer()
    }

    override fun onPause() {
        super.onPause()
        // Stopping the countdown here means it never fires while the screen is hidden.
        stopTimer()
    }

    private fun stopTimer() {
        timer?.cancel()
    }

    // Terminates the outgoing call (or closes the screen) after 15 seconds
    private fun startTimer() {
        // Any earlier timer is cancelled first, so at most one countdown is pending.
        timer?.cancel()
        timer = Timer("set wind ")
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // Cancelling from inside the one-shot task lets the timer's thread end after this
                // run.
                timer?.cancel()

                // The call is looked up again when the timer fires: if it is still outgoing, for
                // example still ringing after 15000 ms, it is terminated; otherwise the screen
                // closes directly.
                val call = findOutgoingCall()
                if (call != null) {
                    coreContext.terminateCall(call)
                } else {
                    finish()
                }

            }
        }, 15000)
    }

    private fun checkPermissions() {
        val permissionList = ArrayList<String>()

        if (!PermissionHelper.required(applicationContext).hasRecordAudioPermission()) {
            Log.i("[Monitor DS Activity] Asking for RECORD_AUDIO permission")
            permissionList.add(Manifest.permission.RECORD_AUDIO)
        }

        // The request goes out only when a permission is missing, and the list is copied into the
        // array form that requestPermissions takes.
        if (permissionList.isNotEmpty()) {
            val permissions = arrayOfNulls<String>(permissionList.size)
            permissionList.toArray(permissions)

            requestPermissions(
                permissions,
                0
            )
        }
    }

    /**
     * This returns the first call in the core's list whose state is OutgoingInit, OutgoingProgress
     * or OutgoingRinging, or null if none matches or the list is empty.
     */
    private fun findOutgoingCall(): Call? {
        for (call in coreContext.core.calls) {
            if (call.state == Call.State.OutgoingInit || call.state == Call.State.OutgoingProgress || call.state == Call.State.OutgoingRinging) return call
        }

        return null
    }
}
