/*
 * Creates three notification channels when built, then, once onCoreReady has added its core
 * listener, turns call state changes into notifications. A ringing call posts the incoming call
 * notification; connecting, or the end of the last ringing call, cancels it; an incoming call that
 * ends without having connected posts a missed call notification. The service notification comes
 * from startForeground, which needs the running VDPService handed in through service; without it
 * the service is started and its onStartCommand calls back here. destroy removes the listener and
 * any incoming call notification.
 */
package com.pridator.vdp.notifications

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import com.pridator.vdp.main.MainNavActivity
import com.pridator.vdp.main.incomingcall.IncomingCallActivity
import com.pridator.vdp.service.VDPService
import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.Reason

/**
 * The foreground service notification, and the incoming and missed call notifications of the
 * calls the core reports.
 */
class NotificationsManager(private val context: Context) {
    /**
     * Each kind of notification has one fixed id, so a new incoming or missed call replaces the
     * earlier notification rather than adding another.
     */
    companion object {
        private const val SERVICE_CHANNEL = "service"
        private const val INCOMING_CALL_CHANNEL = "incoming_call"
        private const val MISSED_CALL_CHANNEL = "missed_call"
        private const val SERVICE_NOTIFICATION_ID = 1
        private const val INCOMING_CALL_NOTIFICATION_ID = 2
        private const val MISSED_CALL_NOTIFICATION_ID = 3
    }

    private val notificationManager = NotificationManagerCompat.from(context)
    /**
     * Calls that reached Connected; a call is taken out when it ends or fails, which both tells
     * answered from missed and keeps the set from growing.
     */
    private val answeredCalls = HashSet<Call>()

    // Set by the running service, which the foreground notification belongs to.
    var service: VDPService? = null

    init {
        notificationManager.createNotificationChannelsCompat(listOf(
            NotificationChannelCompat.Builder(SERVICE_CHANNEL, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(context.getString(R.string.app_name)).build(),
            NotificationChannelCompat.Builder(INCOMING_CALL_CHANNEL, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(context.getString(R.string.new_incoming_call)).build(),
            NotificationChannelCompat.Builder(MISSED_CALL_CHANNEL, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.content_description_missed_call)).build()
        ))
    }

    private val listener = object : CoreListenerStub() {
        override fun onCallStateChanged(core: Core, call: Call, state: Call.State, message: String) {
            when (state) {
                // A call the context has already refused has left the core's calls.
                Call.State.IncomingReceived, Call.State.IncomingEarlyMedia -> if (call.state == state && call in core.calls) showIncomingCallNotification(call)
                // Marking the call answered keeps its later end from counting as missed.
                Call.State.Connected -> {
                    answeredCalls.add(call)
                    notificationManager.cancel(INCOMING_CALL_NOTIFICATION_ID)
                }
                Call.State.End, Call.State.Error -> {
                    // A call refused as busy leaves the one still ringing its notification.
                    if (core.calls.none { it.state == Call.State.IncomingReceived || it.state == Call.State.IncomingEarlyMedia }) notificationManager.cancel(INCOMING_CALL_NOTIFICATION_ID)
                    val reason = call.errorInfo.reason
                    // Missed means incoming, never connected and not ended with Declined or
                    // Unknown; for example an incoming call refused as busy without connecting
                    // gets the notification, while one declined gets none.
                    if (!answeredCalls.remove(call) && call.dir == Call.Dir.Incoming && reason != Reason.Declined && reason != Reason.Unknown) {
                        showMissedCallNotification(call)
                    }
                }
                else -> {}
            }
        }
    }

    fun onCoreReady() {
        VDPApplication.coreContext.core.addListener(listener)
    }

    fun destroy() {
        VDPApplication.coreContext.core.removeListener(listener)
        notificationManager.cancel(INCOMING_CALL_NOTIFICATION_ID)
    }

    // Without a running service, the service is started and calls back here once it runs.
    fun startForeground() {
        // A local copy lets the null check hold, since VDPService sets and clears the property.
        val service = service
        if (service == null) {
            // The extra makes the service's onStartCommand call startForeground again once service
            // is set.
            ContextCompat.startForegroundService(context, Intent(context, VDPService::class.java).putExtra("StartForeground", true))
            return
        }
        val notification = NotificationCompat.Builder(context, SERVICE_CHANNEL)
            .setSmallIcon(R.drawable.icon_dark_his_ds)
            .setContentTitle(context.getString(R.string.app_name))
            .setOngoing(true)
            .setVisibility(if (VDPApplication.corePreferences.serviceNotificationVisibility) NotificationCompat.VISIBILITY_PUBLIC else NotificationCompat.VISIBILITY_SECRET)
            .setContentIntent(openActivity(MainNavActivity::class.java))
            .build()
        service.startForeground(SERVICE_NOTIFICATION_ID, notification)
    }

    // The notification stays while the service is to be kept alive or a call is going on.
    fun stopForegroundNotificationIfPossible() {
        val service = service ?: return
        // callsNb above 0 means a call is still going on.
        if (VDPApplication.corePreferences.keepServiceAlive || VDPApplication.coreContext.core.callsNb > 0) return
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
    }

    fun dismissMissedCallNotification() {
        notificationManager.cancel(MISSED_CALL_NOTIFICATION_ID)
    }

    private fun callerName(call: Call): String {
        val address = call.remoteAddress.username ?: ""
        // The name found for the address is shown when it is not empty, otherwise the raw user
        // name, which is itself empty when the address has none.
        return VtkAcctManagement.getInstance().findDSNameByAddr(address).ifEmpty { address }
    }

    private fun showIncomingCallNotification(call: Call) {
        val caller = callerName(call)
        // The heads-up layout shows the caller, the bare SIP URI and the incoming call text.
        val headsUp = RemoteViews(context.packageName, R.layout.call_incoming_notification_heads_up)
        headsUp.setTextViewText(R.id.caller, caller)
        headsUp.setTextViewText(R.id.sip_uri, call.remoteAddress.asStringUriOnly())
        headsUp.setTextViewText(R.id.incoming_call_info, context.getString(R.string.new_incoming_call))
        val intent = openActivity(IncomingCallActivity::class.java)
        // Posted on the high importance channel with a full-screen intent, so IncomingCallActivity
        // can open straight away; ongoing keeps it from being swiped off while ringing.
        notificationManager.notify(INCOMING_CALL_NOTIFICATION_ID, NotificationCompat.Builder(context, INCOMING_CALL_CHANNEL)
            .setSmallIcon(R.drawable.icon_dark_his_incoming)
            .setContentTitle(context.getString(R.string.new_incoming_call))
            .setContentText(caller)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setOngoing(true)
            .setContentIntent(intent)
            .setFullScreenIntent(intent, true)
            .setCustomHeadsUpContentView(headsUp)
            .build())
    }

    private fun showMissedCallNotification(call: Call) {
        notificationManager.notify(MISSED_CALL_NOTIFICATION_ID, NotificationCompat.Builder(context, MISSED_CALL_CHANNEL)
            .setSmallIcon(R.drawable.icon_dark_his_miss)
            .setContentTitle(context.getString(R.string.content_description_missed_call))
            .setContentText(callerName(call))
            .setAutoCancel(true)
            .setContentIntent(openActivity(MainNavActivity::class.java))
            .build())
    }

    private fun openActivity(activity: Class<*>): PendingIntent {
        val intent = Intent(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 0 throughout: intents for the same activity class match one PendingIntent,
        // which FLAG_UPDATE_CURRENT updates, while different classes get separate ones.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
