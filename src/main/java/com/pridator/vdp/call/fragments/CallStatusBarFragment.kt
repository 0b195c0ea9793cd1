/*
 * Shows the call status bar through data binding and connects its two taps. onCreateView inflates
 * the binding, and onViewCreated must run after it, since it fills that binding with a lifecycle
 * owner, the view model and the listeners. A stats tap posts a one-shot toggleDrawerEvent on the
 * view model shared by the whole activity, while a refresh tap calls refreshRegister on the
 * fragment's own StatusViewModel.
 */
package com.pridator.vdp.call.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pridator.vdp.call.viewmodels.SharedCallViewModel
import com.pridator.vdp.call.viewmodels.StatusViewModel
import com.pridator.vdp.databinding.CallStatusBarFragmentBinding
import com.pridator.vdp.utils.Event

class CallStatusBarFragment : Fragment() {
    private lateinit var viewModel: StatusViewModel
    private lateinit var binding: CallStatusBarFragmentBinding

    private var mZrtpDialog: Dialog? = null

    private lateinit var sharedViewModel: SharedCallViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CallStatusBarFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this

        binding.viewModel = ViewModelProvider(this).get(StatusViewModel::class.java).also { viewModel = it }

        sharedViewModel = activity?.run {
            ViewModelProvider(this).get(SharedCallViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        binding.statsClickListener = View.OnClickListener {
            sharedViewModel.toggleDrawerEvent.value = Event(true)
        }

        binding.refreshClickListener = View.OnClickListener { viewModel.refreshRegister() }
    }
}
