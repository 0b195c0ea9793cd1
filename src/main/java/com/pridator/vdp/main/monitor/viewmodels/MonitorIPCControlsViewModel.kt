/*
 * Polls, on a timer thread started when the view model is built, whether the core's media server
 * reports it is logged in, and posts a one-shot true Event to mediaServerLogined once it does. The
 * timer cancels itself then, and onCleared cancels it if the view model goes first.
 */
package com.pridator.vdp.main.monitor.viewmodels

import androidx.lifecycle.MutableLiveData

import com.pridator.vdp.VDPApplication
import com.pridator.vdp.main.viewmodels.BaseCallControlsViewModel
import com.pridator.vdp.utils.Event

import java.util.Timer
import java.util.TimerTask

class MonitorIPCControlsViewModel() : BaseCallControlsViewModel() {

    val name = MutableLiveData<String>()

    val mediaServerLogined by lazy {
        MutableLiveData<Event<Boolean>>()
    }

    var mediaServerCheckTimer : Timer? = null

    init {
        startMediaServerCheckTimer()
    }

    override fun onCleared() {
        stopMediaServerCheckTimer()
    }

    private fun checkLogin() {
        VDPApplication.coreContext.mediaServer?.let {
            if (it.isLogined) {
                // postValue is used because checkLogin runs on the timer's thread; while
                // mediaServer is null or not logged in nothing is posted and polling goes on.
                mediaServerLogined.postValue(Event(true))
                mediaServerCheckTimer?.cancel()
            }
        }
    }

    private fun stopMediaServerCheckTimer() {
        mediaServerCheckTimer?.cancel()
    }

    private fun startMediaServerCheckTimer() {
        // Cancelling first keeps a repeated start from leaving an older timer running.
        mediaServerCheckTimer?.cancel()
        mediaServerCheckTimer = Timer("Media server check schedule")
        // Checks at once and then every 20 ms, off the main thread, until the media server is
        // logged in.
        mediaServerCheckTimer?.schedule(object : TimerTask() {
            override fun run() {
                checkLogin()
            }
        }, 0, 20)
    }
}
