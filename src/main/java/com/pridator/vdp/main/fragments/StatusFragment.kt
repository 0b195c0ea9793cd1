package com.pridator.vdp.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pridator.vdp.databinding.StatusFragmentBinding
import com.pridator.vdp.main.viewmodels.SharedMainViewModel
import com.pridator.vdp.main.viewmodels.StatusViewModel
import com.pridator.vdp.utils.Event

/**
 * Status bar of the main and account screens: the menu button toggles the main drawer, and a tap
 * on the registration state refreshes the registration.
 */
class StatusFragment : Fragment() {
    private lateinit var binding: StatusFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StatusFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        val viewModel = ViewModelProvider(this)[StatusViewModel::class.java]
        binding.viewModel = viewModel

        // Activity scope, so the host activity's drawer observer receives the event.
        val sharedViewModel = ViewModelProvider(requireActivity())[SharedMainViewModel::class.java]
        binding.setMenuClickListener { sharedViewModel.toggleDrawerEvent.value = Event(true) }
        binding.setRefreshClickListener { viewModel.refreshRegister() }
    }
}
