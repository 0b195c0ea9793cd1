/*
 * Shows the call controls: it runs the call-duration chronometer, closes the activity when no
 * calls remain, and shows a short coloured tip after each unlock or light result. Two view models
 * are scoped to the fragment and bound into the layout, and a third is shared at activity scope.
 * The unlock and light results arrive as ints, where 2 shows a green tip and 3 a red one. Each tip
 * cancels the previous hide timer and starts its own. hideOpTipIfCurrent later hides the tip only
 * while that timer is still the current one.
 */
package com.pridator.vdp.main.incomingcall.fragments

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
import com.pridator.vdp.call.viewmodels.SharedCallViewModel
import com.pridator.vdp.databinding.IncomingCallControlsFragmentBinding
import com.pridator.vdp.call.viewmodels.CallsViewModel
import com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallControlsViewModel
import com.pridator.vdp.utils.Event
import com.pridator.vdp.utils.VDPUtils
import java.util.Timer
import java.util.TimerTask

class IncomingCallViewControlsFragment : Fragment() {
    lateinit var binding: IncomingCallControlsFragmentBinding
    private lateinit var sharedViewModel: SharedCallViewModel
    private lateinit var callsViewModel: CallsViewModel
    private lateinit var callControlsViewModel: IncomingCallControlsViewModel

    /**
     * Holds the timer for the tip now on screen, or null once it is hidden. Each new tip replaces
     * it, and hideOpTipIfCurrent compares it by identity, so a stale task cannot hide a newer tip.
     */
    var hideOpTipTimer: Timer? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IncomingCallControlsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, the LiveData expressions in the bound layout would not update
        // the views.
        binding.lifecycleOwner = this
        // The shared view model needs the activity as its owner, so a detached fragment fails
        // here.
        val activity = activity ?: run {
            throw Exception("Invalid Activity")
        }

        // Activity scope gives this fragment the same instance as any other owner-scoped user in
        // the activity, which lets clicks reach it.
        sharedViewModel = ViewModelProvider(activity)[SharedCallViewModel::class.java]

        callsViewModel = ViewModelProvider(this)[CallsViewModel::class.java]
        binding.viewModel = callsViewModel
        callControlsViewModel = ViewModelProvider(this)[IncomingCallControlsViewModel::class.java]
        binding.controlsViewModel = callControlsViewModel
        callsViewModel.currentCallViewModel.observe(viewLifecycleOwner) { currentCalViewModel ->
            currentCalViewModel?.let {
                // The chronometer counts from its base, so the base is moved back by the elapsed
                // call time. For example, a duration of 90 gives now − 90000 ms, and the display
                // starts at 01:30.
                binding.activeCallTimer.base =
                    SystemClock.elapsedRealtime() - currentCalViewModel.call.duration * 1000
                binding.activeCallTimer.start()
            }
        }
        callsViewModel.noMoreCallEvent.observe(viewLifecycleOwner) {
            // consume runs the block only for an event not yet handled, so a redelivered event
            // does not finish the activity twice.
            it.consume {
                this@IncomingCallViewControlsFragment.activity?.finish()
            }
        }

        // postValue applies the preference asynchronously on the main thread.
        callControlsViewModel.showOpenLight.postValue(VDPApplication.corePreferences.showOpenLight)

        callControlsViewModel.somethingClickedEvent.observe(viewLifecycleOwner) {
            it.consume {
                // Each click restarts the shared timer that hides the call interface.
                sharedViewModel.resetHiddenInterfaceTimerInVideoCallEvent.value = Event(true)
            }
        }


        callControlsViewModel.unLockSucced.observe(viewLifecycleOwner) {
            when (it) {
                2 -> {
                    // Resetting to 0 re-runs this observer with a value that no branch matches. A
                    // re-observed LiveData then cannot replay the tip.
                    callControlsViewModel.unLockSucced.value = 0
                    binding.controlButtons.opTip.visibility = View.VISIBLE
                    context?.let {
                        binding.controlButtons.opTip.setBackgroundColor(it.getColor(R.color.green_500))
                    }
                    binding.controlButtons.opTip.text =
                        context?.let { it.getString(R.string.unlock_succ).format(callControlsViewModel.unlockIndex.value) }
                    // Cancelling first stops an older timer from hiding this new tip after less
                    // than its full 2000 ms.
                    hideOpTipTimer?.cancel()
                    hideOpTipTimer = null
                    hideOpTipTimer = Timer("Hiden tip schedule")
                    // The first run is after 2000 ms. The 20 ms period stops once the task's
                    // posted block cancels its own timer.
                    hideOpTipTimer!!.schedule(object : TimerTask() {
                        override fun run() {
                            hideOpTipIfCurrent()
                            return
                        }
                    }, 2000, 20)

                }
                3 -> {
                    // Same flow as the value-2 branch, but the tip is red and uses the failure
                    // string.
                    callControlsViewModel.unLockSucced.value = 0
                    context?.let {
                        binding.controlButtons.opTip.setBackgroundColor(it.getColor(R.color.red_500))
                    }
                    binding.controlButtons.opTip.text =
                        context?.let {
                            it.getString(R.string.unlock_fail)
                                .format(callControlsViewModel.unlockIndex.value)
                        }
                    binding.controlButtons.opTip.visibility = View.VISIBLE

                    hideOpTipTimer?.cancel()
                    hideOpTipTimer = Timer("Hiden tip schedule")
                    hideOpTipTimer!!.schedule(object : TimerTask() {
                        override fun run() {
                            hideOpTipIfCurrent()
                            return
                        }
                    }, 2000, 20)
                }
            }
        }


        callControlsViewModel.openLightSucced.observe(viewLifecycleOwner) {
            when (it) {
                2 -> {
                    callControlsViewModel.openLightSucced.value = 0
                    binding.controlButtons.opTip.visibility = View.VISIBLE
                    context?.let {
                        binding.controlButtons.opTip.setBackgroundColor(it.getColor(R.color.green_500))
                    }
                    // The light icon stays orange while the tip is up, and the timer task turns it
                    // grey again.
                    binding.controlButtons.light.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.orange_900
                        )
                    )
                    binding.controlButtons.opTip.text = context?.getString(R.string.openlight_succ)


                    hideOpTipTimer?.cancel()
                    hideOpTipTimer = null
                    // Captured now because requireContext would throw if the timer fired after the
                    // fragment had detached.
                    val context = requireContext()
                    hideOpTipTimer = Timer("Hiden tip schedule")
                    hideOpTipTimer!!.schedule(object : TimerTask() {
                        override fun run() {
                            hideOpTipIfCurrent()
                            // This is posted on every 20 ms run until the timer is cancelled. It
                            // always sets the same grey, so repeats are harmless.
                            VDPUtils.dispatchOnUIThread {
                                binding.controlButtons.light.setColorFilter(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.grey_700
                                    )
                                )
                            }
                            return
                        }
                    }, 2000, 20)

                }
                3 -> {
                    // Failure keeps the light icon's current tint and only shows the red tip.
                    callControlsViewModel.openLightSucced.value = 0
                    context?.let {
                        binding.controlButtons.opTip.setBackgroundColor(it.getColor(R.color.red_500))
                    }
                    binding.controlButtons.opTip.text = context?.getString(R.string.openlight_fail)
                    binding.controlButtons.opTip.visibility = View.VISIBLE

                    hideOpTipTimer?.cancel()
                    hideOpTipTimer = Timer("Hiden tip schedule")
                    hideOpTipTimer!!.schedule(object : TimerTask() {
                        override fun run() {
                            hideOpTipIfCurrent()
                            return
                        }
                    }, 2000, 20)
                }
            }
        }
    }

    /**
     * Called by a hide task on its timer thread. On the UI thread it hides the tip and ends the
     * timer, unless a newer tip has replaced that timer meanwhile.
     */
    private fun hideOpTipIfCurrent() {
        // Read on the timer thread. By the time the posted block runs, a newer tip may have
        // swapped in another timer.
        val timer = hideOpTipTimer
        VDPUtils.dispatchOnUIThread {
            // The identity check limits the hide to the tip this timer belongs to. A newer tip
            // keeps its own full delay.
            if (hideOpTipTimer === timer) {
                binding.controlButtons.opTip.visibility = View.GONE
                // Cancelling here ends the 20 ms repeats after the first hide has run.
                timer?.cancel()
                hideOpTipTimer = null
            }
        }
    }
}
