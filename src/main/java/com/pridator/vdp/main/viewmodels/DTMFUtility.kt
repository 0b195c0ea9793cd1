/*
 * Plays a string of DTMF characters one at a time on a timer and stops if the core has no current
 * call. SendCtrlDTMF starts a new Timer whose task ticks every 500 ms. The task steps through
 * states: reset, wait start_wait ms, then play one character per tick.
 */
package com.pridator.vdp.main.viewmodels

import com.pridator.vdp.VDPApplication

import java.util.Timer
import java.util.TimerTask

object DTMFUtility {

    fun SendCtrlDTMF(code: Int, dtmf_str: String) {

        val DTMFScheduler = Timer("DTMF scheduler")
        // With start_wait 0, the first tick goes straight to the sending state. Example: "12"
        // plays '1' at 500 ms and '2' at 1000 ms, then the task cancels itself.
        DTMFScheduler.schedule(DTMFTimerTask(dtmf_str, 0,500, false), 0, 500);
    }

    private class DTMFTimerTask(private val dtmf_str: String, private var start_wait: Int, private val send_interval:Int, private var repeat2: Boolean) : TimerTask() {
        private var send_step = -1;
        private var time_tick = 0
        private var char_pos = 0

        override fun run() {
            if(send_step == -1 && start_wait == 0){
                time_tick = 0
                send_step = 0
            }
            when (send_step) {
                -1 -> {
                    time_tick = 0
                    send_step = 0
                }
                0 -> {
                    time_tick += send_interval
                    if(time_tick >= start_wait){
                        time_tick = 0
                        send_step = 1
                        char_pos = 0
                    }
                }
                1 -> {
                    val core = VDPApplication.coreContext.core
                    val dtmf_code: Char = dtmf_str.elementAt(char_pos)
                    if (core.currentCall == null) {
                        cancel()
                    } else {
                        core.playDtmf(dtmf_code, 50)
                        char_pos++
                        if (char_pos >= dtmf_str.length) {
                            // With repeat2 set, the string is sent once more after a 2000 ms wait.
                            // The flag is then cleared, so the string repeats only once.
                            if (repeat2) {
                                send_step = -1
                                start_wait = 2000
                                repeat2 = false
                            } else {
                                cancel()
                            }
                        }
                    }
                }
                else -> {
                    cancel()
                }
            }
        }
    }

}
