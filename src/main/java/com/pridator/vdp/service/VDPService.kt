package com.pridator.vdp.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.pridator.vdp.VDPApplication

/**
 * Keeps the app running in the background so that door calls reach it; started by BootReceiver
 * and by NotificationsManager with the extra "StartForeground".
 */
class VDPService : Service() {
    override fun onCreate() {
        super.onCreate()
        VDPApplication.ensureCoreExists(applicationContext, this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notificationsManager = VDPApplication.coreContext.notificationManager
        notificationsManager.service = this
        if (intent?.getBooleanExtra("StartForeground", false) == true) {
            notificationsManager.startForeground()
        }
        return START_STICKY
    }

    override fun onDestroy() {
        VDPApplication.coreContext.notificationManager.service = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
