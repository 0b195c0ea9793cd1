/*
 * Drives the main screen's side menu under Robolectric, tapping its entries as a user would and
 * checking what each tap changes. The two top-level helpers find a menu row by its label and
 * return the fragment shown in the nav host, so later tests can reuse them. Each test starts
 * MainNavActivity through the AppTestBase helpers and then acts on views. The drawer's slide has
 * to be stepped by hand with settle before its open state is checked. The tests check the account
 * list and default account, the About screen and its link, the assistant, settings and divert
 * screens, and quitting.
 */
package com.pridator.vdp.main

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.pridator.vdp.AppTestBase
import com.pridator.vdp.BuildConfig
import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.account.AcctManagementActivity
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import com.pridator.vdp.databinding.AboutFragmentBinding
import com.pridator.vdp.main.viewmodels.SharedMainViewModel
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Taps a side menu item by its label, as the user does in the open drawer. */
internal fun MainNavActivity.tapSideMenu(label: Int) {
    // All views under the side menu fragment whose text matches the label are collected here;
    // single() throws if there are none or more than one.
    val found = ArrayList<View>()
    findViewById<View>(R.id.side_menu_fragment).findViewsWithText(found, getString(label), View.FIND_VIEWS_WITH_TEXT)
    (found.single().parent as View).performClick()
}

/** The fragment shown in the main screen's nav host. */
internal fun MainNavActivity.shownFragment() =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

class SideMenuTest : AppTestBase() {

    /** Runs the drawer's slide animation, which moves on as frames are drawn. */
    private fun settle(drawer: DrawerLayout) = repeat(40) { drawer.computeScroll(); Thread.sleep(2); idle(16) }

    @Test
    fun tappingAnotherAccountMakesItTheDefault() {
        // Home is added before the screen starts, which makes it the default account that the list
        // marks at launch.
        addAccount(regString("0e0011"), "Home")
        val main = start(MainNavActivity::class.java)
        // Added while the main screen is open, as the assistant's screen does.
        val office = addAccount(regString("0e0012", server = "127.0.0.1:5062"), "Office")
        // No account row has been tapped yet, so the shared value is still null; it only gets a
        // value after the tap below.
        val defAcctChecked = ViewModelProvider(main)[SharedMainViewModel::class.java].defAcctChecked
        assertNull(defAcctChecked.value)
        val drawer = main.findViewById<DrawerLayout>(R.id.side_menu)

        val list = main.findViewById<RecyclerView>(R.id.acctList)
        // Each row's second child holds the account name and its first child is the default mark,
        // visible only for the default. associate keeps one entry per name, so two accounts with
        // the same name would collapse into one.
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }.associate {   // name -> marked default
            (it.getChildAt(1) as TextView).text.toString() to (it.getChildAt(0).visibility == View.VISIBLE)
        }
        main.findViewById<View>(R.id.menu_button).performClick()
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT))
        assertEquals(mapOf("Home" to true, "Office" to false), rows())

        // Row 1 is Office, since the list keeps the order in which the accounts were added.
        list.getChildAt(1).performClick()
        settle(drawer)
        assertEquals(mapOf("Home" to false, "Office" to true), rows())
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT))
        // The new default must show up in three places: the account manager, the core's default
        // proxy, and the "defAcct" field of the accounts file on disk.
        assertEquals(office, VtkAcctManagement.getInstance().defAcct)
        assertEquals(VDPApplication.coreContext.findProxy("0e0012"), VDPApplication.coreContext.core.defaultProxyConfig)
        assertEquals("0e0012", JSONObject(File(app.dataDir, "accounts").readText()).getString("defAcct"))
        assertNotNull(defAcctChecked.value)
    }

    @Test
    fun aboutShowsTheVersionAndBackReturns() {
        val main = start(MainNavActivity::class.java)
        main.tapSideMenu(R.string.menu_about)
        idle()
        val about = DataBindingUtil.getBinding<AboutFragmentBinding>(main.shownFragment().requireView())!!
        // The version line must read as VERSION_NAME, a space, then BUILD_TYPE in parentheses.
        assertEquals("${BuildConfig.VERSION_NAME} (${BuildConfig.BUILD_TYPE})", about.versionText.text.toString())
        about.privacyPolicyLink.performClick()
        // The privacy link opens outside the app, so it is checked as a started ACTION_VIEW intent
        // carrying the link string, not as a navigation.
        val link = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(main.getString(R.string.about_privacy_policy_link), link.dataString)
        about.back.performClick()
        idle()
        // Back must return to the monitor destination, not just close the About fragment.
        assertEquals(R.id.masterMonitorFragment, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }

    @Test
    fun otherItemsOpenTheirScreensAndQuitStopsTheCore() {
        val main = start(MainNavActivity::class.java)
        // Any activities started at launch are drained first, so the next started activity read
        // below can only come from the assistant tap.
        generateSequence { shadowOf(main).nextStartedActivity }.toList()
        main.tapSideMenu(R.string.menu_assistant)
        assertEquals(AcctManagementActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        val nav = main.findNavController(R.id.nav_host_fragment)
        // Settings and divert stay inside the nav host, so they are checked by destination id, not
        // by a started intent.
        for ((label, destination) in listOf(R.string.menu_settings to R.id.settingsFragment, R.string.menu_divert to R.id.divertFragment)) {
            main.tapSideMenu(label)
            idle()
            assertEquals(destination, nav.currentDestination!!.id)
        }
        main.tapSideMenu(R.string.menu_quit)
        idle()
        assertTrue(main.isFinishing)
        // Quit must both finish the activity and stop the shared core context.
        assertTrue(VDPApplication.coreContext.stopped)
    }
}
