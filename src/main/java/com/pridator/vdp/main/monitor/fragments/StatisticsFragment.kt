/*
 * Shows call statistics. The binding is inflated in onCreateView, and once the view exists, a
 * StatisticsViewModel scoped to this fragment is created and set on it.
 */
package com.pridator.vdp.main.monitor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pridator.vdp.call.viewmodels.StatisticsViewModel
import com.pridator.vdp.databinding.CallStatisticsFragmentBinding

class StatisticsFragment : Fragment() {
    private lateinit var binding: CallStatisticsFragmentBinding
    private lateinit var viewModel: StatisticsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CallStatisticsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets LiveData bound in the layout refresh while this fragment's view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        // Scoped to the fragment, so the same instance is returned again when the view is
        // recreated while the fragment lives.
        viewModel = ViewModelProvider(this)[StatisticsViewModel::class.java]
        binding.viewModel = viewModel
    }
}
