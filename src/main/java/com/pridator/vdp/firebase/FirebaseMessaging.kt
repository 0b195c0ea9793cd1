/*
 * Handles Firebase Cloud Messaging callbacks: a refreshed token is stored in the app preferences,
 * and each received push is turned into a registration refresh of the running Linphone core. Both
 * callbacks hand their work to the UI thread before touching preferences or the core. When the
 * core manager is not ready or holds no core, a push-received broadcast is sent to a receiver of
 * this same app instead.
 */
package com.pridator.vdp.firebase

import android.content.ComponentName
import android.content.Intent
import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.core.VDPPreferences
import com.pridator.vdp.utils.VDPUtils

import org.linphone.core.tools.service.CoreManager

class FirebaseMessaging: FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        Log.i("FirebaseIdService", "[Push Notification] Refreshed token: $token")
        VDPUtils.dispatchOnUIThread(Runnable {
            VDPPreferences.instance().pushNotificationRegistrationID = token
        })
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.i("FirebaseMessaging", "[Push Notification] Received")
        VDPUtils.dispatchOnUIThread(Runnable {
             onPushReceived()

        })
    }

    private fun onPushReceived() {
        // A core manager that is not ready is never touched; the app is told by broadcast instead.
        if (!CoreManager.isReady()) {
            notifyAppPushReceivedWithoutCoreAvailable()
            return
        }
        if (CoreManager.instance() != null) {
            val core = CoreManager.instance().core
            if (core != null) {
                org.linphone.core.tools.Log.i("[Push Notification] Notifying Core")
                // Asks the core to make sure its accounts are registered, so it can be reached
                // after the push.
                core.ensureRegistered()
            } else {
                org.linphone.core.tools.Log.i("[Push Notification] Notifying application")
                notifyAppPushReceivedWithoutCoreAvailable()
            }
        }
    }

    private fun notifyAppPushReceivedWithoutCoreAvailable() {
        val intent = Intent()
        intent.action = "com.pridator.vdp.action.PUSH_RECEIVED"

        // The action is resolved to an explicit component: only the first receiver whose package
        // is this app gets the intent, and if no receiver of this app matches, nothing is sent.
        val receivers = packageManager.queryBroadcastReceivers(intent, 0)
        for (receiver in receivers) {
            val packageName = receiver.activityInfo.applicationInfo.packageName
            if (packageName == this.packageName) {
                val directedIntent = Intent(intent)
                directedIntent.component = ComponentName(packageName, receiver.activityInfo.name)
                sendBroadcast(directedIntent)
                break
            }
        }
    }

    private val mPushReceivedRunnable = Runnable {
        Log.i("[Push Notification]", "Notifying Core 1")
        val core = VDPApplication.coreContext.core
        Log.i("[Push Notification]", "Notifying Core 2")
        core.ensureRegistered()
        Log.i("[Push Notification]", "Notifying Core 3")
    }

}
