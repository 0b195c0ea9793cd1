package com.pridator.vdp.main.setting.fragments

import android.os.Bundle
import android.view.View
import com.pridator.vdp.R
import com.pridator.vdp.databinding.CallDivertFragmentBinding
import com.pridator.vdp.main.setting.viewmodels.CallDivertViewModel

class CallDivertFragment : GenericSettingFragment<CallDivertViewModel>(R.layout.call_divert_fragment, CallDivertViewModel::class.java) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val divertBinding = binding as CallDivertFragmentBinding
        val refreshLayout = divertBinding.refreshLayout
        val divert = { op: String -> View.OnClickListener { refreshLayout.isRefreshing = true; viewModel.divert(op) } }
        divertBinding.divertOnClickListener = divert("ON")
        divertBinding.divertOffClickListener = divert("OFF")
        divertBinding.divertCheckClickListener = divert("CHECK")
        refreshLayout.setOnRefreshListener { viewModel.divert("CHECK") }
        // Every answer, failure included, ends the refresh.
        viewModel.callDivert.observe(viewLifecycleOwner) { refreshLayout.isRefreshing = false }
    }
}
