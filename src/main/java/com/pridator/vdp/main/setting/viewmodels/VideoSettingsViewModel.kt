package com.pridator.vdp.main.setting.viewmodels

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.databinding.SettingsWidgetListBinding

/**
 * One list row chooses the video codec: 0 H264 only, 1 H265 only, 2 both. The choice is kept in
 * the config and applied to the core's payload types at once.
 */
class VideoSettingsViewModel : ViewModel() {
    val videoCodecs = MutableLiveData<ArrayList<ViewDataBinding>>()

    init {
        val context = VDPApplication.coreContext.applicationContext
        val config = VDPApplication.corePreferences.config
        val row = SettingsWidgetListBinding.inflate(LayoutInflater.from(context))
        row.title = context.getString(R.string.video_settings_codec_title)
        row.labels = arrayListOf(*context.resources.getStringArray(R.array.video_settings_codec_labels))
        row.selectedIndex = config.getInt("extinfo", "video_codec", 2)
        row.listener = listListener { position ->
            config.setInt("extinfo", "video_codec", position)
            when (position) {
                0 -> VDPApplication.coreContext.enableH264Only()
                1 -> VDPApplication.coreContext.enableH265Only()
                else -> VDPApplication.coreContext.enableH264H265Both()
            }
        }
        videoCodecs.value = arrayListOf(row)
    }
}
