/*
 * Wraps one MediaPlayer, prepared synchronously in init, so duration and hasVideo are known once
 * the model exists. Each play posts a main-thread runnable that copies the current position into
 * position, then reposts itself every 500 ms while playing and stops once paused or finished.
 * setTargetSeek records a drag and seek applies it. onCleared stops the polling before releasing
 * the player.
 */
package com.pridator.vdp.player

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Plays one media file; position follows playback in milliseconds, and a drag on the seek bar
 * seeks once it is released.
 */
class PlayerViewModel(path: String) : ViewModel() {
    private val player = MediaPlayer()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Last dragged position in ms, kept until seek; 0 before any drag, so seek then goes to the
     * start.
     */
    private var targetSeek = 0

    val hasVideo = MutableLiveData<Boolean>()
    val duration: Int
    val position = MutableLiveData(0)

    private val positionUpdater = object : Runnable {
        override fun run() {
            position.value = player.currentPosition
            if (player.isPlaying) handler.postDelayed(this, 500)
        }
    }

    init {
        player.setDataSource(path)
        player.prepare()
        duration = player.duration
        hasVideo.value = player.videoHeight > 0
    }

    fun setTargetSeek(target: Int) {
        targetSeek = target
    }

    fun seek() {
        player.seekTo(targetSeek)
        position.value = targetSeek
    }

    fun playFromStart() {
        player.seekTo(0)
        play()
    }

    fun togglePlay() {
        if (player.isPlaying) player.pause() else play()
    }

    private fun play() {
        player.start()
        // Removing first leaves only one pending runnable even if play is called again while
        // playing.
        handler.removeCallbacks(positionUpdater)
        handler.post(positionUpdater)
    }

    override fun onCleared() {
        handler.removeCallbacks(positionUpdater)
        player.release()
        super.onCleared()
    }
}
