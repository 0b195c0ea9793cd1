/*
 * Drives a call controls panel. It binds a CallsViewModel and a MonitorIPCControlsViewModel scoped
 * to this fragment, and reaches a SharedCallViewModel scoped to the hosting activity. Observers
 * restart the call timer from the current call's duration, finish the activity when no calls
 * remain, and forward control taps to the shared model.
 */
package com.pridator.vdp.main.monitor.fragments

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pridator.vdp.call.viewmodels.CallsViewModel
import com.pridator.vdp.call.viewmodels.SharedCallViewModel
import com.pridator.vdp.databinding.MonitorIpcControlsFragmentBinding
import com.pridator.vdp.main.monitor.viewmodels.MonitorIPCControlsViewModel
import com.pridator.vdp.utils.Event

class MonitorIPCControlsFragment : Fragment() {

    private lateinit var binding: MonitorIpcControlsFragmentBinding

    private lateinit var callsViewModel: CallsViewModel
    private lateinit var controlsViewModel: MonitorIPCControlsViewModel
    private lateinit var sharedViewModel: SharedCallViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = MonitorIpcControlsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = this
        // Activity scope means this is the same SharedCallViewModel that other parts of the
        // activity see. A fragment with no activity throws instead.
        sharedViewModel = activity?.run {
            ViewModelProvider(this)[SharedCallViewModel::class.java]
        } ?: throw Exception("Invalid Activity")
        callsViewModel = ViewModelProvider(this)[CallsViewModel::class.java]
        binding.viewModel = callsViewModel

        controlsViewModel = ViewModelProvider(this)[MonitorIPCControlsViewModel::class.java]
        binding.controlsViewModel = controlsViewModel

        callsViewModel.currentCallViewModel.observe(
            viewLifecycleOwner,
            {
                if (it != null) {
                    // Duration is treated as seconds and turned into milliseconds: 42 gives 42000,
                    // so the base sits 42 s in the past and the chronometer starts from 00:42.
                    val correctedDuration = it.call.duration * 1000
                    binding.activeCallTimer.base = SystemClock.elapsedRealtime() - correctedDuration
                    binding.activeCallTimer.start()
                }
            }
        )

        // Closing the activity here ends the whole screen, not just this fragment.
        callsViewModel.noMoreCallEvent.observe(
            viewLifecycleOwner,
            {
                it.consume {
                    activity?.finish()
                }
            }
        )

        controlsViewModel.somethingClickedEvent.observe(
            viewLifecycleOwner,
            {
                it.consume {
                    sharedViewModel.resetHiddenInterfaceTimerInVideoCallEvent.value = Event(true)   // Reset timer only on taps on a control
                }
            }
        )

        // Set to false on each view creation, after the observers are attached.
        controlsViewModel.showOpenLight.value  = false
    }

}
