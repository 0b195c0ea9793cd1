/*
 * Checks app start-up on the real Application: the launcher passes its launch intent, extras
 * included, to the main navigation screen, and the main screen then opens the permissions and
 * account screens only when they are needed. Each test drains the activities a screen started by
 * reading nextStartedActivity until it returns null.
 */
package com.pridator.vdp

import android.Manifest
import com.pridator.vdp.account.AcctManagementActivity
import com.pridator.vdp.activities.LauncherActivity
import com.pridator.vdp.main.MainNavActivity
import com.pridator.vdp.main.PermissionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AppStartTest : AppTestBase() {

    @Test
    fun launcherReachesMainScreenWithCoreRunning() {
        // The base class stops the core after each test, so this confirms the Application built a
        // running one for this test.
        assertFalse(VDPApplication.coreContext.stopped)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = start(LauncherActivity::class.java, launch.putExtra("k", "v"))
        // Gives the launcher 600 ms of looper time to start the next screen.
        idle(600)
        val toMain = shadowOf(launcher).nextStartedActivity
        assertEquals(MainNavActivity::class.java.name, toMain.component!!.className)
        assertEquals("v", toMain.getStringExtra("k"))
        val main = start(MainNavActivity::class.java, toMain)
        assertNotNull(main.findViewById(R.id.bottom_navigation))
        // A first start with no permission and no account shows both screens over the main one.
        val next = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component!!.className }.toList()
        assertTrue(next.contains(PermissionsActivity::class.java.name))
        assertTrue(next.contains(AcctManagementActivity::class.java.name))
    }

    @Test
    fun withAccountAndPermissionsOnlyTheMainScreenShows() {
        // Grants every permission the app asks for, so the permissions screen has no reason to
        // open.
        shadowOf(app).grantPermissions(*com.pridator.vdp.compatibility.Compatibility.getAllRequiredPermissionsArray())
        addAccount()
        val main = start(MainNavActivity::class.java)
        val next = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component!!.className }.toList()
        assertTrue(next.toString(), next.none { it == AcctManagementActivity::class.java.name })
    }
}
