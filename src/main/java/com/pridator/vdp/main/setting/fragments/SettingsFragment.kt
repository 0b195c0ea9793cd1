package com.pridator.vdp.main.setting.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.pridator.vdp.R
import com.pridator.vdp.databinding.SettingsFragmentBinding
import com.pridator.vdp.main.setting.viewmodels.SettingsViewModel
import com.pridator.vdp.main.setting.viewmodels.clickListener

class SettingsFragment : GenericSettingFragment<SettingsViewModel>(R.layout.settings_fragment, SettingsViewModel::class.java) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.audioSettingsListener = navigateTo(R.id.action_settingsFragment_to_settingsAudioFragment)
        viewModel.videoSettingsListener = navigateTo(R.id.action_settingsFragment_to_settingsVideoFragment)
        viewModel.callSettingsListener = navigateTo(R.id.action_settingsFragment_to_settingsCallFragment)
        viewModel.networkSettingsListener = navigateTo(R.id.action_settingsFragment_to_settingsNetworkFragment)
        super.onViewCreated(view, savedInstanceState)
        // The screen has no row for the advanced settings; a long press on its top bar opens them.
        (binding as SettingsFragmentBinding).topBar.setOnLongClickListener {
            findNavController().navigate(R.id.action_settingsFragment_to_settingsAdvancedFragment)
            true
        }
    }

    private fun navigateTo(action: Int) = clickListener { findNavController().navigate(action) }
}
