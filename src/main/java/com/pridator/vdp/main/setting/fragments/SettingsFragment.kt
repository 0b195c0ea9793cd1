package com.pridator.vdp.main.setting.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.pridator.vdp.R
import com.pridator.vdp.main.setting.viewmodels.SettingsViewModel
import com.pridator.vdp.main.setting.viewmodels.clickListener

class SettingsFragment : GenericSettingFragment<SettingsViewModel>(R.layout.settings_fragment, SettingsViewModel::class.java) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.audioSettingsListener = navigateTo(R.id.action_settingsFragment_to_settingsAudioFragment)
        viewModel.videoSettingsListener = navigateTo(R.id.action_settingsFragment_to_settingsVideoFragment)
        viewModel.callSettingsListener = navigateTo(R.id.action_settingsFragment_to_settingsCallFragment)
        viewModel.networkSettingsListener = navigateTo(R.id.action_settingsFragment_to_settingsNetworkFragment)
        super.onViewCreated(view, savedInstanceState)
        // The advanced row is a plain view beside the bound rows.
        view.findViewById<View>(R.id.settings_advanced).setOnClickListener {
            findNavController().navigate(R.id.action_settingsFragment_to_settingsAdvancedFragment)
        }
    }

    private fun navigateTo(action: Int) = clickListener { findNavController().navigate(action) }
}
