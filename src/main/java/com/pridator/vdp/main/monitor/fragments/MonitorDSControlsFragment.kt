/*
 * Drives the door-station monitor controls of a call: it runs a call duration timer, finishes the
 * host activity when calls end or an incoming call arrives, and shows a short colored tip for
 * unlock and open-light results. The controls view model reports results as codes 2 and 3. Each
 * result shows the tip and replaces hideOpTipTimer with a new Timer. After 2 s that timer runs a
 * hide task every 20 ms. The task calls hideOpTipIfCurrent, which hides the tip and cancels the
 * timer on the UI thread only if that timer is still the current one. onStop cancels whatever
 * timer is live.
 */
package com.pridator.vdp.main.monitor.fragments

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.call.viewmodels.CallsViewModel
import com.pridator.vdp.call.viewmodels.SharedCallViewModel
import com.pridator.vdp.databinding.MonitorDsControlsFragmentBinding
import com.pridator.vdp.main.monitor.viewmodels.MonitorDSControlsViewModel
import com.pridator.vdp.utils.Event
import com.pridator.vdp.utils.VDPUtils
import java.util.Timer

class MonitorDSControlsFragment : Fragment() {
    /**
     * Public so ResetLightColorTask can reach the light button. It is assigned in onCreateView, so
     * reading it earlier throws.
     */
    lateinit var binding: MonitorDsControlsFragmentBinding

    private lateinit var sharedViewModel: SharedCallViewModel
    private lateinit var callsViewModel: CallsViewModel
    private lateinit var controlsViewModel: MonitorDSControlsViewModel
    /**
     * Holds the single live hide timer, compared by identity in hideOpTipIfCurrent. Each new tip
     * needs a fresh Timer, because a cancelled java.util.Timer cannot schedule again.
     */
    var hideOpTipTimer: Timer? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            MonitorDsControlsFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        val activity = getActivity()
        // The activity-scoped view models below cannot be obtained without an attached activity.
        if(activity == null)
            throw Exception("Invalid Activity")

        // Scoped to the activity so the reset-hidden-interface event and the door station's name
        // reach observers outside this fragment; the controls view model is scoped to the fragment.
        sharedViewModel = ViewModelProvider(activity).get(SharedCallViewModel::class.java)
        callsViewModel = ViewModelProvider(activity).get(CallsViewModel::class.java)
        binding.viewModel = callsViewModel
        controlsViewModel = ViewModelProvider(this).get(MonitorDSControlsViewModel::class.java)
        binding.controlsViewModel = controlsViewModel

        callsViewModel.currentCallViewModel.observe(viewLifecycleOwner) {
            it?.run {
                // Backdates the base by the call's duration so the display resumes mid-call. For
                // example, a duration of 45 sets the base 45000 ms before now, so it starts at 45
                // s.
                binding.activeCallTimer.base =
                    SystemClock.elapsedRealtime() - this.call.duration * 1000
                binding.activeCallTimer.start()
            }
        }

        // Both events end the monitor screen by finishing the host activity. The ?. call skips
        // this if the fragment is already detached.
        callsViewModel.noMoreCallEvent.observe(viewLifecycleOwner) {
            it.consume {
                this@MonitorDSControlsFragment.activity?.finish()
            }
        }

        callsViewModel.haveIncomingCallEvent.observe(viewLifecycleOwner) {
            it.consume {
                this@MonitorDSControlsFragment.activity?.finish()
            }
        }

        // Posts the stored preference so the view model learns whether to offer the open-light
        // control.
        controlsViewModel.showOpenLight.postValue(
            VDPApplication.corePreferences.showOpenLight
        )

        // Any control click restarts the activity-level timer that hides the call interface.
        controlsViewModel.somethingClickedEvent.observe(viewLifecycleOwner) {
            it.consume {
                sharedViewModel.resetHiddenInterfaceTimerInVideoCallEvent.value = Event(true)
            }
        }

        callsViewModel.dsName.value = VDPApplication.coreContext.monData.name

        // 2: succeeded, 3: failed
        controlsViewModel.unLockSucced.observe(viewLifecycleOwner) {
            when (it) {
                2 -> {
                    // Resetting to 0 re-fires this observer with a code that matches no branch, so
                    // one result is handled once, even when the view is recreated.
                    controlsViewModel.unLockSucced.value = 0
                    binding.controlButtons.opTip.visibility = View.VISIBLE
                    if (context != null)
                        binding.controlButtons.opTip.setBackgroundColor(requireContext().getColor(R.color.green_500))
                    binding.controlButtons.opTip.text = context?.getString(R.string.unlock_succ)?.format(controlsViewModel.unlockIndex.value)
                    // Cancels the previous tip's timer so its pending hide cannot hide this new
                    // tip early.
                    hideOpTipTimer?.run {
                        cancel()
                    }
                    hideOpTipTimer = null
                    hideOpTipTimer = Timer("Hiden tip schedule")
                    // First run after 2000 ms; the 20 ms repeat stops once the task's posted
                    // block cancels this timer.
                    hideOpTipTimer?.schedule(
                        HideUnlockSuccTipTask(this),
                        2000, 20
                    )

                }
                3-> {
                    controlsViewModel.unLockSucced.value = 0
                    if (context != null)
                        binding.controlButtons.opTip.setBackgroundColor(requireContext().getColor(R.color.red_500))
                    binding.controlButtons.opTip.text = context?.getString(R.string.unlock_fail)?.format(controlsViewModel.unlockIndex.value)
                    binding.controlButtons.opTip.visibility = View.VISIBLE
                    // The previous timer is cancelled before it is replaced, which leaves no
                    // second live timer.
                    hideOpTipTimer?.cancel()
                    hideOpTipTimer = Timer("Hiden tip schedule")
                    hideOpTipTimer?.schedule(
                        HideUnlockFailTipTask(this),
                        2000, 20
                    )
                }
            }
        }

        controlsViewModel.openLightSucced.observe(viewLifecycleOwner) {
            when (it) {
                2 -> {
                    controlsViewModel.openLightSucced.value = 0
                    binding.controlButtons.opTip.visibility = View.VISIBLE
                    if (context != null)
                        binding.controlButtons.opTip.setBackgroundColor(requireContext().getColor(R.color.green_500))
                    binding.controlButtons.opTip.text = context?.getString(R.string.openlight_succ)
                    // The light button stays orange until ResetLightColorTask restores grey after
                    // the tip's 2 s.
                    binding.controlButtons.light.setColorFilter(ContextCompat.getColor(requireContext(), R.color.orange_900))
                    hideOpTipTimer?.run {
                        cancel()
                    }
                    hideOpTipTimer = null
                    hideOpTipTimer = Timer("Hiden tip schedule")
                    hideOpTipTimer?.schedule(
                        ResetLightColorTask(this, requireContext()),
                        2000, 20
                    )
                }
                3 -> {
                    controlsViewModel.openLightSucced.value = 0
                    if (context != null)
                        binding.controlButtons.opTip.setBackgroundColor(requireContext().getColor(R.color.red_500))
                    binding.controlButtons.opTip.text = context?.getString(R.string.openlight_fail)
                    binding.controlButtons.opTip.visibility = View.VISIBLE
                    hideOpTipTimer?.cancel()
                    hideOpTipTimer = Timer("Hiden tip schedule")
                    hideOpTipTimer?.schedule(
                        HideOpenLightFailTipTask(this),
                        2000, 20
                    )
                }
            }
        }

    }

    /**
     * Called by a hide task on its timer thread. On the UI thread it hides the tip and ends the
     * timer, unless a newer tip has replaced that timer meanwhile.
     */
    fun hideOpTipIfCurrent() {
        // Captured on the timer thread so the posted block can tell whether a newer tip has
        // replaced this timer since then.
        val timer = hideOpTipTimer
        VDPUtils.dispatchOnUIThread {
            // If an older timer's block arrives after a new tip was shown, the identity check
            // fails and the new tip stays visible.
            if (hideOpTipTimer === timer) {
                binding.controlButtons.opTip.visibility = View.GONE
                timer?.cancel()
                hideOpTipTimer = null
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancelling here stops hide tasks from touching the views after the fragment stops. A tip
        // that is showing then stays visible.
        hideOpTipTimer?.run {
            cancel()
        }
        hideOpTipTimer = null
    }

}
