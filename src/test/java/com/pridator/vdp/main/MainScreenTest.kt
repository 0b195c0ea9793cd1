/*
 * Checks the main screen with one account: the registration status, a re-register from the status
 * view, the switch to the history tab, and the display of a call error. A core listener records
 * each registration state that follows the tap.
 */
package com.pridator.vdp.main

import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pridator.vdp.AppTestBase
import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.utils.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.ProxyConfig
import org.linphone.core.RegistrationState

class MainScreenTest : AppTestBase() {

    /**
     * True when findViewsWithText finds any view under this one for the string of the given
     * resource id.
     */
    private fun View.shows(text: Int) =
        ArrayList<View>().also { findViewsWithText(it, context.getString(text), View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    @Test
    fun statusBottomBarAndErrors() {
        addAccount()
        val main = start(MainNavActivity::class.java)
        val status = main.findViewById<View>(R.id.status_fragment)
        assertTrue(status.shows(R.string.status_registered))
        // A tap on the state registers the account again.
        val states = mutableListOf<RegistrationState>()
        // Added before the tap so both registration states it causes are recorded.
        VDPApplication.coreContext.core.addListener(object : CoreListenerStub() {
            override fun onRegistrationStateChanged(core: Core, cfg: ProxyConfig, state: RegistrationState, message: String) {
                states.add(state)
            }
        })
        (status.findViewById<View>(R.id.status_led).parent as ViewGroup).getChildAt(2).performClick()
        idle()
        assertEquals(listOf(RegistrationState.Progress, RegistrationState.Ok), states)

        val nav = main.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.masterMonitorFragment, nav.currentDestination!!.id)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.bottom_menu_history
        idle()
        assertEquals(R.id.masterCallLogsFragment, nav.currentDestination!!.id)
        // The bottom bar stays visible on the history destination.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.bottom_navigation).visibility)

        // Posting the event is enough for the main screen to show the message; idle(500) gives it
        // time to appear.
        VDPApplication.coreContext.callErrorMessageResourceId.value = Event(R.string.call_error_network_unreachable)
        idle(500)
        assertTrue(main.window.decorView.shows(R.string.call_error_network_unreachable))
    }
}
