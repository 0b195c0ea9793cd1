package com.pridator.vdp.main.incomingcall

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication.Companion.coreContext
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import com.pridator.vdp.activities.VDPGenericActivity
import com.pridator.vdp.compatibility.Compatibility
import com.pridator.vdp.databinding.IncomingCallActivityBinding
import com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallViewModel
import org.linphone.core.Call
import org.linphone.core.tools.Log

/**
 * Rings for an incoming door call: answer or decline it. The screen closes once the call is
 * answered (the call screen follows) or ends.
 */
class IncomingCallActivity : VDPGenericActivity() {
    private lateinit var binding: IncomingCallActivityBinding
    private lateinit var viewModel: IncomingCallViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The call may arrive while the phone is locked.
        Compatibility.setShowWhenLocked(this, true)
        Compatibility.setTurnScreenOn(this, true)

        binding = DataBindingUtil.setContentView(this, R.layout.incoming_call_activity)
        binding.lifecycleOwner = this

        val call = findIncomingCall()
        if (call == null) {
            Log.e("[Incoming Call Activity] Couldn't find call in state incoming")
            finish()
            return
        }

        viewModel = ViewModelProvider(this, viewModelFactory { initializer { IncomingCallViewModel(call) } })[IncomingCallViewModel::class.java]
        binding.viewModel = viewModel
        viewModel.acct.value = VtkAcctManagement.getInstance().incomingAcct

        // Early media video, if any, is drawn here.
        coreContext.core.nativeVideoWindowId = binding.remoteVideoSurface

        viewModel.callEndedEvent.observe(this) {
            it.consume { finish() }
        }
        viewModel.callConnectedEvent.observe(this) {
            it.consume { finish() }
        }
    }

    override fun onResume() {
        super.onResume()
        // The call may have been answered or ended while the screen was away.
        if (findIncomingCall() == null) finish()
    }

    private fun findIncomingCall(): Call? {
        return coreContext.core.calls.firstOrNull {
            it.state == Call.State.IncomingReceived || it.state == Call.State.IncomingEarlyMedia
        }
    }
}
