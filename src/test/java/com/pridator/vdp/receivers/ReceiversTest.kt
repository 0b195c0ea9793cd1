/*
 * Checks what the app does when the platform starts it from outside: boot and package-update
 * broadcasts, the VDPService start, Firebase token and message callbacks, and Wi-Fi broadcasts.
 * Each broadcast is sent through the test application and idled, then the started services, the
 * foreground notification, the stored preferences or the log output are checked. Two tests stop
 * the shared core context first, to show that the service or a push message builds a new one.
 * Preferences are changed mid-test to show that autoStart and keepServiceAlive switch behaviour
 * off.
 */
package com.pridator.vdp.receivers

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.pridator.vdp.AppTestBase
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import com.pridator.vdp.core.VDPPreferences
import com.pridator.vdp.firebase.FirebaseMessaging
import com.pridator.vdp.service.VDPService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.ProxyConfig
import org.linphone.core.RegistrationState
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkInfo

/** The jobs the host starts: boot and update broadcasts, the service, push messages and Wi-Fi broadcasts. */
class ReceiversTest : AppTestBase() {

    /**
     * Every broadcast is idled right after it is sent, so the receivers have run before any
     * assertion.
     */
    private fun broadcast(intent: Intent) {
        app.sendBroadcast(intent)
        idle()
    }

    @Test
    fun bootAndUpdateStartTheForegroundServiceOnlyWithAutoStart() {
        // Both actions must start VDPService with StartForeground true while autoStart is on.
        for (action in listOf(Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_MY_PACKAGE_REPLACED)) {
            broadcast(Intent(action))
            val started = shadowOf(app).nextStartedService
            assertEquals(VDPService::class.java.name, started.component!!.className)
            assertTrue(started.getBooleanExtra("StartForeground", false))
        }
        VDPPreferences.instance().autoStart = false
        broadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        broadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        // With autoStart off, neither broadcast may queue a service start.
        assertNull(shadowOf(app).peekNextStartedService())
    }

    @Test
    fun serviceCreatesTheCoreShowsItsNotificationAndDropsItWhenTheCoreAllows() {
        // The running core is stopped first, so the assertions below prove the service built a
        // new, running one.
        val old = VDPApplication.coreContext.apply { stop() }
        val service = Robolectric.buildService(VDPService::class.java, Intent().putExtra("StartForeground", true))
            .create().startCommand(0, 1).get()
        assertNotSame(old, VDPApplication.coreContext)
        assertFalse(VDPApplication.coreContext.stopped)
        assertNotNull(shadowOf(service).lastForegroundNotification)
        // Each screen's resume asks this; the notification stays while the service is to be kept alive.
        val notifications = VDPApplication.coreContext.notificationManager
        notifications.stopForegroundNotificationIfPossible()
        assertFalse(shadowOf(service).isForegroundStopped)
        // Only after keepServiceAlive is switched off may the same call drop the foreground state.
        VDPPreferences.instance().keepServiceAlive = false
        notifications.stopForegroundNotificationIfPossible()
        assertTrue(shadowOf(service).isForegroundStopped)
    }

    @Test
    fun newTokenIsStoredAndTheNextRegistrationMarksTheAccounts() {
        val first = addAccount()
        // The account exists before any token, so nothing is marked as saved yet.
        assertFalse(VtkAcctManagement.getInstance().tokenSaved)
        Robolectric.buildService(FirebaseMessaging::class.java).create().get().onNewToken("token1")
        idle()
        assertEquals("token1", VDPPreferences.instance().pushNotificationRegistrationID)
        // Adding another account after the token exists must mark both accounts and the manager as
        // saved.
        val second = addAccount(regString("0e0012"), "Office")
        assertTrue(VtkAcctManagement.getInstance().tokenSaved)
        assertTrue(first.tokenSaved && second.tokenSaved)
    }

    @Test
    fun pushReRegistersWithTheCoreAndWithoutItPushReceiverCreatesTheCore() {
        val attempts = mutableListOf<RegistrationState>()
        VDPApplication.coreContext.core.addListener(object : CoreListenerStub() {
            override fun onRegistrationStateChanged(core: Core, cfg: ProxyConfig, state: RegistrationState, message: String) {
                attempts.add(state)
            }
        })
        // An account whose server can't be reached stays unregistered until something registers it again.
        addAccount(regString(server = "127.0.0.1:506000"))
        val push = Robolectric.buildService(FirebaseMessaging::class.java).create().get()
        push.onMessageReceived(RemoteMessage(Bundle()))
        idle()
        // Two Progress-then-Failed rounds are expected: one from adding the account and one from
        // the push message's re-registration.
        assertEquals(listOf(RegistrationState.Progress, RegistrationState.Failed).let { it + it }, attempts)

        // With the core stopped, the push must send the PUSH_RECEIVED broadcast, and that leads to
        // a new running core.
        val old = VDPApplication.coreContext.apply { stop() }
        push.onMessageReceived(RemoteMessage(Bundle()))
        idle()
        assertEquals("com.pridator.vdp.action.PUSH_RECEIVED", shadowOf(app).broadcastIntents.last().action)
        assertNotSame(old, VDPApplication.coreContext)
        assertFalse(VDPApplication.coreContext.stopped)
    }

    @Test
    fun wifiBroadcastsAreLoggedByState() {
        ShadowLog.clear()
        // The Wi-Fi states sent here are RSSI, enabled, enabling, connected and disconnected.
        broadcast(Intent(WifiManager.RSSI_CHANGED_ACTION))
        broadcast(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED))
        broadcast(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLING))
        for (state in listOf(NetworkInfo.DetailedState.CONNECTED, NetworkInfo.DetailedState.DISCONNECTED)) {
            // Both network infos are Wi-Fi and available, and only the CONNECTED one reports
            // itself as connected.
            val info = ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true, state == NetworkInfo.DetailedState.CONNECTED)
            broadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, info))
        }
        // Five broadcasts give four entries because the enabling state logs nothing; the connected
        // entry carries the unknown-SSID placeholder.
        assertEquals(listOf("wifi信号强度变化", "系统开启wifi", "连接到网络 <unknown ssid>", "wifi断开"),
            ShadowLog.getLogsForTag("wifiReceiver").map { it.msg })
    }
}
