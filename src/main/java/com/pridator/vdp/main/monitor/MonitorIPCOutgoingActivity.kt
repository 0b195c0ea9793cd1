/*
 * Keeps a screen open while an outgoing call is being placed, and closes it once that call ends or
 * connects. onCreate finds the first outgoing call on the core, gives it to MonitorViewModel
 * through its factory and binds both view models into the layout. Observers on the view model's
 * ended and connected events call finish. onResume starts a countdown that drops the call if it is
 * still outgoing, and onPause cancels that countdown.
 */
package com.pridator.vdp.main.monitor

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import com.pridator.vdp.activities.VDPGenericActivity
import com.pridator.vdp.databinding.MonitorIpcOutgoingActivityBinding
import com.pridator.vdp.main.monitor.viewmodels.MonitorIPCControlsViewModel
import com.pridator.vdp.main.monitor.viewmodels.MonitorViewModel
import com.pridator.vdp.main.monitor.viewmodels.MonitorViewModelFactory
import java.util.Timer
import java.util.TimerTask
import org.linphone.core.Call
import org.linphone.core.tools.Log

class MonitorIPCOutgoingActivity : VDPGenericActivity() {
    private lateinit var binding: MonitorIpcOutgoingActivityBinding


    private lateinit var viewModel: MonitorViewModel
    private lateinit var controlsViewModel: MonitorIPCControlsViewModel
    // Terminates the outgoing call if it is still pending after 15 sec
    private var timer: Timer? = null

    /**
     * If no outgoing call exists, the activity finishes and returns at once, so the lateinit view
     * models stay unset and no observer is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding = DataBindingUtil.setContentView(this, R.layout.monitor_ipc_outgoing_activity)

        binding.lifecycleOwner = this
        val call = findOutgoingCall()
        if (call == null ) {
            Log.e("[Monitor IPC Activity] Couldn't find call in state monitor")
            finish()
            return
        }
        viewModel = ViewModelProvider(this, MonitorViewModelFactory(call)).get(
            MonitorViewModel::class.java
        )
        binding.viewModel = viewModel
        viewModel.name.value = VDPApplication.coreContext.monData.name

        controlsViewModel = ViewModelProvider(this).get(MonitorIPCControlsViewModel::class.java)
        binding.controlsViewModel = controlsViewModel

        binding.terminateCallClickListener = View.OnClickListener {
            viewModel.terminateCall()
        }

        // Both ending and connecting close this screen, since it only covers the phase before the
        // call is connected.
        viewModel.callEndedEvent.observe(
            this,
            {
                it.consume {
                    Log.i("[Monitor IPC Activity] Call ended, finish activity")
                    finish()
                }
            }
        )
        viewModel.callConnectedEvent.observe(
            this,
            {
                it.consume {
                    Log.i("[Monitor IPC Activity] Call connected, finish activity")
                    VtkAcctManagement.getInstance().defAcct
                    finish()
                }
            }
        )

        viewModel.title.value = getString(R.string.monitor_ipc)
        viewModel.name.value = VDPApplication.coreContext.monData.name
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The call may have left the outgoing states while paused, so it is checked again. Each
        // resume restarts the full 15 s: paused at 10 s and then resumed gives another 15 s.
        if (findOutgoingCall() == null) {
            Log.e("[Monitor IPC Activity] Couldn't find call in state monitor")
            finish()
        } else
        {
            startTimer()
        }
    }

    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    private fun stopTimer() {
        timer?.cancel()
    }

    /**
     * Any earlier timer is cancelled first, so at most one countdown is pending. java.util.Timer
     * runs the task on its own background thread, not the main thread.
     */
    private fun startTimer() {
        timer?.cancel()
        timer = Timer("set wind ")
        val lTask: TimerTask = object : TimerTask() {
            override fun run() {
                // The call is checked again when the task fires, so a call that connected or ended
                // in the meantime is left alone.
                val call = findOutgoingCall()
                if (call != null) {
                    VDPApplication.coreContext.terminateCall(call)
                }
                timer?.cancel()

            }
        }
        timer!!.schedule(lTask, 15000L)
    }

    /**
     * Returns the first call in OutgoingInit, OutgoingProgress or OutgoingRinging, in core.calls
     * order, or null when none matches.
     */
    private fun findOutgoingCall(): Call? {
        val core = VDPApplication.coreContext.core
        for (call in core.calls) {
            if ( call.state == Call.State.OutgoingInit || call.state == Call.State.OutgoingProgress || call.state == Call.State.OutgoingRinging )
            {
                return call
            }
        }
        return null
    }

    companion object
    {
        const val name = "MonitorIPCOutgoing"
    }
}
