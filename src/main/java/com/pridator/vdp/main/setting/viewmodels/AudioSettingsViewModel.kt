package com.pridator.vdp.main.setting.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pridator.vdp.VDPApplication

class AudioSettingsViewModel : ViewModel() {
    private val core = VDPApplication.coreContext.core

    val microphoneGain = MutableLiveData(core.micGainDb)
    // Text that is no number leaves the gain as it was and shows it again.
    val microphoneGainListener = textListener { text ->
        text.toFloatOrNull()?.let { core.micGainDb = it }
        microphoneGain.value = core.micGainDb
    }

    val playbackGain = MutableLiveData(core.playbackGainDb)
    val playbackGainListener = textListener { text ->
        text.toFloatOrNull()?.let { core.playbackGainDb = it }
        playbackGain.value = core.playbackGainDb
    }
}
