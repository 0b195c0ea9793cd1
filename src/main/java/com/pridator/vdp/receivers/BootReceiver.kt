/*
 * Starts VDPService as a foreground service after the device finishes booting or this app's
 * package is replaced, but only when the autoStart preference is on. Both broadcasts follow
 * identical steps: read the preference, log it, build an explicit ACTION_MAIN intent carrying a
 * true StartForeground extra, and pass it to ContextCompat.startForegroundService.
 */
package com.pridator.vdp.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import com.pridator.vdp.core.VDPPreferences
import com.pridator.vdp.service.VDPService

import org.linphone.core.tools.Log

class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A null action makes the nullable equals return false, so such intents match neither
        // branch and do nothing.
        if (intent.action.equals(Intent.ACTION_BOOT_COMPLETED, ignoreCase = true)) {
            val incomingCallEnabled = VDPPreferences.instance().autoStart
            Log.i("[Boot Receiver] Device is starting, autoStart is $incomingCallEnabled")
            if (incomingCallEnabled) {
                val serviceIntent = Intent(Intent.ACTION_MAIN).setClass(context, VDPService::class.java)
                serviceIntent.putExtra("StartForeground", true)
                ContextCompat.startForegroundService(context, serviceIntent)
            }
        } else if (intent.action.equals(Intent.ACTION_MY_PACKAGE_REPLACED, ignoreCase = true)) {
            val incomingCallEnabled = VDPPreferences.instance().autoStart
            Log.i("[Boot Receiver] App has been updated, autoStart is $incomingCallEnabled")
            if (incomingCallEnabled) {
                val serviceIntent = Intent(Intent.ACTION_MAIN).setClass(context, VDPService::class.java)
                serviceIntent.putExtra("StartForeground", true)
                ContextCompat.startForegroundService(context, serviceIntent)
            }
        }
    }
}
