/*
 * Handles every broadcast it receives the same way, without inspecting the intent: it passes the
 * application context to VDPApplication.ensureCoreExists and logs afterward.
 */
package com.pridator.vdp.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.pridator.vdp.VDPApplication

import org.linphone.core.tools.Log

/**
 * Recepción de push notifications: asegura que el Core exista.
 */
class PushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        VDPApplication.ensureCoreExists(context.applicationContext)
        Log.i("[Push Receiver] Push notification received")
    }
}
