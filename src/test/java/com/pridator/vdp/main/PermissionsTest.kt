/*
 * Checks the permission screen and when the main screen opens it. Runtime permissions come from
 * Robolectric's shadows. Full-screen intents are granted by swapping NotificationManager's static
 * service for a proxy, and the overlay through ShadowSettings. The @After step puts both back,
 * because the static field would otherwise persist into later tests. skipPermissionCheck on the
 * core context also persists, so the tests clear it before each new round.
 */
package com.pridator.vdp.main

import android.app.Activity
import android.app.INotificationManager
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import com.pridator.vdp.AppTestBase
import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.compatibility.Compatibility
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.util.ReflectionHelpers

class PermissionsTest : AppTestBase() {
    private val notificationService =
        ReflectionHelpers.callStaticMethod<INotificationManager>(NotificationManager::class.java, "getService")

    @After
    fun restoreNotificationService() {
        ReflectionHelpers.setStaticField(NotificationManager::class.java, "sService", notificationService)
        ShadowSettings.setCanDrawOverlays(false)
    }

    /** The user allows full-screen intents and the overlay on the system's settings screens. */
    private fun grantSettingsScreens() {
        // Answers true only for canUseFullScreenIntent and forwards every other call to the kept
        // service; a call with no arguments is forwarded with an empty array.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(INotificationManager::class.java)) { _, m, a ->
            if (m.name == "canUseFullScreenIntent") true else m.invoke(notificationService, *(a ?: arrayOf()))
        }
        ReflectionHelpers.setStaticField(NotificationManager::class.java, "sService", service)
        ShadowSettings.setCanDrawOverlays(true)
    }

    /** Presses "Grant all", answers the runtime permission dialog and returns the screens opened, latest first. */
    private fun grantAll(screen: PermissionsActivity, result: Int): List<Intent> {
        screen.findViewById<View>(R.id.grant_all_permissions).performClick()
        val request = shadowOf(screen).lastRequestedPermission
        // The button must request exactly the required list, in its order.
        assertEquals(Compatibility.getAllRequiredPermissionsArray().toList(), request.requestedPermissions.toList())
        // On a grant the permissions are also recorded on the app shadow, so later permission
        // checks see them.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(*request.requestedPermissions)
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        idle()
        return generateSequence { shadowOf(screen).nextStartedActivity }.toList()
    }

    @Test
    fun denyThenGrant() {
        // Denied: the full-screen-intent and overlay steps still follow, and any overlay result closes the screen.
        val denied = start(PermissionsActivity::class.java)
        val opened = grantAll(denied, PackageManager.PERMISSION_DENIED)
        // Even after a denial, the overlay and full-screen-intent settings screens are opened, the
        // overlay one first.
        assertEquals(listOf(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT),
            opened.take(2).map { it.action })
        val overlay = opened[0]
        // The overlay screen is opened for this app's package.
        assertEquals("package:${app.packageName}", overlay.dataString)
        assertFalse(denied.isFinishing)
        shadowOf(denied).receiveResult(overlay, Activity.RESULT_CANCELED, null)
        assertTrue(denied.isFinishing)
        // Closing after the overlay step also sets the flag that stops the main screen from asking
        // again.
        assertTrue(VDPApplication.coreContext.skipPermissionCheck)

        // Asked again on a later start: granted, with the settings steps already allowed, it closes at once.
        VDPApplication.coreContext.skipPermissionCheck = false
        grantSettingsScreens()
        val granted = start(PermissionsActivity::class.java)
        // With both settings already allowed, no settings screen is opened.
        assertTrue(grantAll(granted, PackageManager.PERMISSION_GRANTED).none { it.action!!.startsWith("android.settings") })
        assertTrue(granted.isFinishing)
    }

    @Test
    fun mainAsksUntilAllGrantedOrSkipped() {
        // Starts the main screen and counts the permission screens it started: it fails on more
        // than one and reports whether it started exactly one.
        fun asks(): Boolean {
            val main = start(MainNavActivity::class.java)
            val asked = generateSequence { shadowOf(main).nextStartedActivity }
                .count { it.component?.className == PermissionsActivity::class.java.name }
            assertTrue(asked <= 1)
            return asked == 1
        }
        assertTrue(asks())
        // Runtime permissions alone are not enough: full-screen intents and the overlay are asked for too.
        shadowOf(app).grantPermissions(*Compatibility.getAllRequiredPermissionsArray())
        assertTrue(asks())
        val skipped = start(PermissionsActivity::class.java)
        // Skip closes the screen and, as the next check shows, stops the main screen from asking.
        skipped.findViewById<View>(R.id.skip).performClick()
        assertTrue(skipped.isFinishing)
        assertFalse(asks())

        VDPApplication.coreContext.skipPermissionCheck = false
        grantSettingsScreens()
        // With the flag cleared but everything granted, the main screen still does not ask.
        assertFalse(asks())
        // With everything granted the screen closes by itself.
        assertTrue(start(PermissionsActivity::class.java).isFinishing)
    }
}
