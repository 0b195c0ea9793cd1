package com.pridator.vdp.main.setting.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.pridator.vdp.BR
import com.pridator.vdp.R
import com.pridator.vdp.main.setting.viewmodels.AdvancedSettingsViewModel
import com.pridator.vdp.main.setting.viewmodels.AudioSettingsViewModel
import com.pridator.vdp.main.setting.viewmodels.CallSettingsViewModel
import com.pridator.vdp.main.setting.viewmodels.NetworkSettingsViewModel
import com.pridator.vdp.main.setting.viewmodels.VideoSettingsViewModel

/**
 * Inflates the screen's binding, hands it this fragment's view model, and pops the screen on back.
 */
open class GenericSettingFragment<T : ViewModel>(private val layoutId: Int, private val viewModelClass: Class<T>) : Fragment() {
    lateinit var binding: ViewDataBinding
    val viewModel: T by lazy { ViewModelProvider(this)[viewModelClass] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.backClickListener, View.OnClickListener { findNavController().popBackStack() })
    }
}

class AudioSettingsFragment : GenericSettingFragment<AudioSettingsViewModel>(R.layout.settings_audio_fragment, AudioSettingsViewModel::class.java)

class CallSettingsFragment : GenericSettingFragment<CallSettingsViewModel>(R.layout.settings_call_fragment, CallSettingsViewModel::class.java)

class NetworkSettingsFragment : GenericSettingFragment<NetworkSettingsViewModel>(R.layout.settings_network_fragment, NetworkSettingsViewModel::class.java)

class VideoSettingsFragment : GenericSettingFragment<VideoSettingsViewModel>(R.layout.settings_video_fragment, VideoSettingsViewModel::class.java)

class AdvancedSettingsFragment : GenericSettingFragment<AdvancedSettingsViewModel>(R.layout.settings_advanced_fragment, AdvancedSettingsViewModel::class.java)
