package com.pridator.vdp.call.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication.Companion.coreContext

import org.linphone.core.Call
import org.linphone.core.CallStats
import org.linphone.core.PayloadType
import org.linphone.core.StreamType

/**
 * Codec and bandwidths of one call's audio and video streams, read again on update().
 */
class CallStatisticsViewModel(val call: Call) : ViewModel() {
    val displayName: String? = call.remoteAddress?.username
    val callname = MutableLiveData<String>(displayName)
    val isVideoEnabled = MutableLiveData<Boolean>()
    val audioStats = MutableLiveData<ArrayList<StatItemViewModel>>()
    val videoStats = MutableLiveData<ArrayList<StatItemViewModel>>()
    val isExpanded = MutableLiveData(true)

    init {
        update()
    }

    fun toggleExpanded() {
        isExpanded.value = isExpanded.value != true
        update()
    }

    fun update() {
        val params = call.currentParams
        isVideoEnabled.value = params.videoEnabled()
        audioStats.value = streamStats(R.string.call_stats_audio_codec, params.usedAudioPayloadType, call.getStats(StreamType.Audio))
        videoStats.value = streamStats(R.string.call_stats_video_codec, params.usedVideoPayloadType, call.getStats(StreamType.Video))
    }

    private fun streamStats(codecTitle: Int, payloadType: PayloadType?, stats: CallStats?): ArrayList<StatItemViewModel> {
        val items = arrayListOf(
            StatItemViewModel(coreContext.applicationContext.getString(codecTitle)),
            StatItemViewModel(coreContext.applicationContext.getString(R.string.call_stats_download_bandwidth)),
            StatItemViewModel(coreContext.applicationContext.getString(R.string.call_stats_upload_bandwidth))
        )
        items[0].value.value = payloadType?.mimeType ?: ""
        items[1].value.value = "%.1f kbit/s".format(stats?.downloadBandwidth ?: 0f)
        items[2].value.value = "%.1f kbit/s".format(stats?.uploadBandwidth ?: 0f)
        return items
    }
}
