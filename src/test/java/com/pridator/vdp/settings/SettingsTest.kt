/*
 * Opens MainNavActivity's side menu into the divert screen and into the audio, call, network,
 * video and advanced settings screens, finding widgets by their title text rather than by id. Each
 * settings test adds an account through prepare, changes a value, and checks it on the core or in
 * the preferences. restart then rebuilds the core from its config, and the screen is reopened to
 * check that the value was kept. The divert tests press buttons and poll the state text. One of
 * them runs against a CloudRelayServer and stops both the cloud server and the relay in a finally
 * block.
 */
package com.pridator.vdp.settings

import android.content.Intent
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pridator.vdp.AppTestBase
import com.pridator.vdp.R
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.compatibility.Compatibility
import com.pridator.vdp.main.MainNavActivity
import com.pridator.vdp.receivers.BootReceiver
import com.pridator.vdp.standins.CloudRelayServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Settings and call divert from the side menu: each settings sub-screen shows its values, saves a change
 * where the core reads it, and the change outlives a restart; divert goes over the cloud relay stand-in.
 */
class SettingsTest : AppTestBase() {
    private lateinit var main: MainNavActivity

    private val core get() = VDPApplication.coreContext.core
    private val prefs get() = VDPApplication.corePreferences
    private val destination get() = main.findNavController(R.id.nav_host_fragment).currentDestination!!.id

    /**
     * Walks the view tree depth-first: the view itself, then each child's subtree in child order.
     */
    private fun View.all(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())

    /**
     * Takes the first TextView whose text equals the string, skipping EditText so a field's
     * content can't match a title; if two views share the text, the first in walk order wins.
     */
    private fun text(id: Int) = main.getString(id).let { text -> main.window.decorView.all().first { it is TextView && it !is EditText && it.text.toString() == text } as TextView }

    /** The settings widget whose title is [title]: the row that holds its title text. */
    private fun row(title: Int): View = generateSequence(text(title).parent as View) { it.parent as? View }
        .first { row -> row.all().any { it is Switch || it is EditText || it is Spinner || it.hasOnClickListeners() } }

    /**
     * The walk is depth-first, so this is the first V in the subtree, the view itself included.
     */
    private inline fun <reified V : View> View.find() = all().filterIsInstance<V>().first()

    private fun openSettings(sub: Int? = null) {
        main = start(MainNavActivity::class.java)
        row(R.string.menu_settings).performClick()
        idle()
        assertEquals(R.id.settingsFragment, destination)
        // The menu row always leads to settingsFragment; a sub title then opens that sub-screen,
        // and idle runs in either case.
        if (sub != null) row(sub).performClick()
        idle()
    }

    /** Stops the core and builds a new one from the same config files, as a new start of the app does. */
    private fun restart() {
        main.finish()
        VDPApplication.coreContext.stop()
        VDPApplication.ensureCoreExists(app)
    }

    private fun setText(title: Int, value: String) = row(title).find<EditText>().run {
        setText(value)
        // Sending IME_ACTION_DONE after setting the text plays the keyboard's done key on the
        // field.
        onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
    }

    private fun prepare() {
        shadowOf(app).grantPermissions(*Compatibility.getAllRequiredPermissionsArray())
        addAccount()
    }


    @Test
    fun callDivertTurnsOnOffAndChecksOverTheCloudRelay() {
        // The relay knows account 0e0011 with password pw0e0011 and home 040011; its divert map
        // holds each account's state, which the screen sets and reads.
        val relay = CloudRelayServer(mutableMapOf("0e0011" to "pw0e0011"), mutableMapOf("040011" to "hp")).apply { start() }
        try {
            prepare()
            main = start(MainNavActivity::class.java)
            row(R.string.menu_divert).performClick()
            idle()
            assertEquals(R.id.divertFragment, destination)
            // The state line is the first TextView inside the refresh layout.
            val state = main.findViewById<View>(R.id.refresh_layout).find<TextView>()
            fun press(button: Int, shown: String) {
                text(button).performClick()
                // Polls until the state text equals the call_divert_state format filled with
                // shown, such as ON.
                waitFor { state.text == main.getString(R.string.call_divert_state, shown) }
            }
            press(R.string.divert_on, "ON")
            assertEquals("ON", relay.divert["0e0011"])
            // Once divert is on, the cloud server for the default account is expected to be ready.
            assertTrue(VDPApplication.coreContext.isCloudServerReady(VtkAcctManagement.getInstance().defAcct!!))
            press(R.string.divert_off, "OFF")
            // Turned on elsewhere: a pull on the screen checks and shows it.
            relay.divert["0e0011"] = "ON"
            val refresh = main.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
            for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 30f, MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 600f))
                // A touch down at y 10, a short move, a move to y 600 and an up make a pull long
                // enough for the layout to start refreshing.
                refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
            assertTrue(refresh.isRefreshing)
            // The layout hands a pull to its listener when its spinner animation ends, and Robolectric draws no frames to end it.
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            waitFor { state.text == main.getString(R.string.call_divert_state, "ON") && !refresh.isRefreshing }
        } finally {
            // Runs in finally, so a failed assert still stops the cloud session first and then the
            // relay.
            VDPApplication.coreContext.stopCloudServer()
            relay.stop()
        }
    }

    @Test
    fun divertFailsWithoutAccountThenWithoutRelay() {
        main = start(MainNavActivity::class.java)
        row(R.string.menu_divert).performClick()
        idle()
        val state = main.findViewById<View>(R.id.refresh_layout).find<TextView>()
        text(R.string.divert_check).performClick()
        // With no account, a check is expected to end in call_divert_fail.
        waitFor { state.text == main.getString(R.string.call_divert_fail) }
        addAccount()
        text(R.string.divert_on).performClick()
        waitFor { state.text == main.getString(R.string.fail_connect_server) }
        // With an account but no relay running, turning divert on fails to connect and leaves no
        // default proxy behind.
        assertNull(VDPApplication.defNetProxy)
    }

    @Test
    fun audioGainIsSavedAndApplied() {
        prepare()
        openSettings(R.string.settings_audio_title)
        assertEquals(R.id.settingsAudioFragment, destination)
        val gain = R.string.audio_settings_microphone_gain_title
        // The field starts out showing the core's current gain as text.
        assertEquals(core.micGainDb.toString(), row(gain).find<EditText>().text.toString())
        setText(gain, "2.5")
        // The text 2.5, saved on done, reaches the core as 2.5f.
        assertEquals(2.5f, core.micGainDb)
        // Text that is no number keeps the gain and shows it again.
        setText(gain, "loud")
        assertEquals(2.5f, core.micGainDb)
        assertEquals("2.5", row(gain).find<EditText>().text.toString())
        // The first ImageView in the top bar acts as back and is expected to return to
        // settingsFragment.
        main.findViewById<View>(R.id.top_bar).find<ImageView>().performClick()
        idle()
        assertEquals(R.id.settingsFragment, destination)
        restart()
        openSettings(R.string.settings_audio_title)
        assertEquals(2.5f, core.micGainDb)
        // After the rebuild, both the core and the field still hold 2.5, so the gain was written
        // to config.
        assertEquals("2.5", row(gain).find<EditText>().text.toString())
    }

    @Test
    fun callEarlyMediaAndVibrationAreSavedAndApplied() {
        prepare()
        openSettings(R.string.settings_call_title)
        val early = row(R.string.call_settings_accept_early_media_title).find<Switch>()
        // Early media starts on; one click turns it off, and the next line turns vibration on.
        assertTrue(early.isChecked)
        early.performClick()
        row(R.string.call_settings_vibrate_title).find<Switch>().performClick()
        idle()
        assertFalse(prefs.acceptIncomingEarlyMedia)
        restart()
        openSettings(R.string.settings_call_title)
        assertFalse(row(R.string.call_settings_accept_early_media_title).find<Switch>().isChecked)
        assertTrue(row(R.string.call_settings_vibrate_title).find<Switch>().isChecked)
        core.simulateIncomingCall("sip:0e0021@127.0.0.1", "sip:0e0011@127.0.0.1")
        idle()
        assertTrue(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
    }

    @Test
    fun networkIpv6AndRandomPortsAreSavedAndApplied() {
        prepare()
        openSettings(R.string.settings_network_title)
        row(R.string.network_settings_allow_ipv6_title).find<Switch>().performClick()
        idle()
        // Turning on IPv6 is expected to reach the core at once, before any restart.
        assertTrue(core.isIpv6Enabled)
        // Random ports give the core port -1 and hide the port field.
        val port = row(R.string.network_settings_sip_port_title)
        row(R.string.network_settings_random_ports_title).find<Switch>().performClick()
        idle()
        assertEquals(-1, core.transports.udpPort)
        assertFalse(port.isShown)
        restart()
        openSettings(R.string.settings_network_title)
        assertTrue(row(R.string.network_settings_allow_ipv6_title).find<Switch>().isChecked)
        assertTrue(row(R.string.network_settings_random_ports_title).find<Switch>().isChecked)
    }

    @Test
    fun videoCodecChoiceIsSavedAndApplied() {
        prepare()
        openSettings(R.string.settings_video_title)
        val spinner = row(R.string.video_settings_codec_title).find<Spinner>()
        // The codec spinner is expected to start on position 2; setSelection(0) then picks the
        // first entry.
        assertEquals(2, spinner.selectedItemPosition)
        spinner.setSelection(0)
        idle()
        // The code names no codec (its names are blank), so the choice leaves the stand-in's H264 and VP8 off.
        assertTrue(core.videoPayloadTypes.none { it.enabled() })
        restart()
        openSettings(R.string.settings_video_title)
        assertEquals(0, row(R.string.video_settings_codec_title).find<Spinner>().selectedItemPosition)
    }

    @Test
    fun advancedAutoStartAndDarkModeAreSavedAndApplied() {
        prepare()
        openSettings()
        main.findViewById<View>(R.id.settings_advanced).performClick()
        idle()
        assertEquals(R.id.settingsAdvancedFragment, destination)
        // Auto start begins on, and one click turns it off.
        row(R.string.advanced_settings_auto_start_title).find<Switch>().performClick()
        // The labels run system, light, dark; the config keeps -1, 0, 1.
        row(R.string.advanced_settings_dark_mode_title).find<Spinner>().setSelection(2)
        idle()
        restart()
        assertFalse(prefs.autoStart)
        // Spinner position 2, dark, is stored as 1: the position minus one.
        assertEquals(1, prefs.darkMode)
        // Drains the services already started, so the next check sees only what the boot broadcast
        // starts.
        while (shadowOf(app).nextStartedService != null) continue
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        // With auto start off, a boot-completed broadcast to BootReceiver is expected to start no
        // service.
        assertNull(shadowOf(app).nextStartedService)
    }
}
