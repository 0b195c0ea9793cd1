package com.pridator.vdp.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pridator.vdp.databinding.ListEditTopBarFragmentBinding
import com.pridator.vdp.main.viewmodels.ListTopBarViewModel
import com.pridator.vdp.utils.Event

/**
 * Edit bar of a list, shown while its edition is enabled. It shares the ListTopBarViewModel of the
 * list's fragment, which hosts it, and sends that fragment its cancel, select and delete actions.
 */
class ListEditTopBarFragment : Fragment() {
    private lateinit var binding: ListEditTopBarFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListEditTopBarFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        val viewModel = ViewModelProvider(requireParentFragment())[ListTopBarViewModel::class.java]
        binding.viewModel = viewModel

        binding.setCancelClickListener { viewModel.isEditionEnabled.value = false }
        binding.setSelectAllClickListener { viewModel.selectAllEvent.value = Event(true) }
        binding.setUnSelectAllClickListener { viewModel.unSelectAllEvent.value = Event(true) }
        binding.setDeleteClickListener { viewModel.deleteSelectionEvent.value = Event(true) }
    }
}
