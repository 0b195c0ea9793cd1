/*
 * Checks the incoming-call flow, starting from a call simulated on the core. It covers which calls
 * are answered, refused or rejected busy, what is notified and logged, and which screens are
 * started. ring simulates a call and idles. started drains the queue of activities the app asked
 * to start, so each call both reads and empties it. notifications and logs render the posted
 * notifications and stored log entries as strings for comparison. Screens are started by hand from
 * the recorded intents, because Robolectric records startActivity calls without launching them.
 */
package com.pridator.vdp.incoming

import android.Manifest
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.MotionEvent
import android.view.ViewGroup
import com.pridator.vdp.AppTestBase
import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import com.pridator.vdp.main.incomingcall.IncomingCallActivity
import com.pridator.vdp.main.incomingcall.IncomingViewActivity
import com.pridator.vdp.main.incomingcall.fragments.IncomingCallViewControlsFragment
import com.pridator.vdp.standins.DoorStationServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.linphone.core.AudioDevice
import org.linphone.core.Call
import org.linphone.core.Reason
import org.robolectric.Shadows.shadowOf

/** A door station calls an account: the core's rules, the ringing screen, and the call screen with its controls. */
class IncomingCallTest : AppTestBase() {
    private val core get() = VDPApplication.coreContext.core

    /**
     * The first argument is the called account's address and the second the caller's; the defaults
     * are the pair behind the "Home" and "Front" texts in the assertions.
     */
    private fun ring(to: String = "0e0011", from: String = "0e0021"): Call =
        core.simulateIncomingCall("sip:$from@127.0.0.1", "sip:$to@127.0.0.1").also { idle() }

    /**
     * generateSequence stops at the first null, so this returns every pending start in order and
     * leaves the queue empty.
     */
    private fun started() = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /**
     * Each notification becomes "title: text".
     */
    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .map { it.extras.getString(Notification.EXTRA_TITLE) + ": " + it.extras.getString(Notification.EXTRA_TEXT) }

    /**
     * Each log entry becomes its state followed by its description.
     */
    private fun logs() = VDPApplication.coreContext.logManager!!.getLog(0xff).map { "${it.state} ${it.actionDesc}" }

    /**
     * Before returning, it fails if the recorded intent was not aimed at the ringing screen.
     */
    private fun ringingScreen(intent: Intent) = start(IncomingCallActivity::class.java, intent).also {
        assertEquals(IncomingCallActivity::class.java.name, intent.component!!.className)
    }

    /**
     * Buttons are taken by index in the panel; in these tests 0 answers and 2 declines.
     */
    private fun button(screen: IncomingCallActivity, index: Int) = screen.findViewById<ViewGroup>(R.id.buttonPanel).getChildAt(index)

    @Test
    fun callRingsAndIsAnswered() {
        addAccount()
        val call = ring()
        // The ringing notification is posted as the call arrives, before any screen is opened.
        assertEquals(listOf("New incoming call: Front"), notifications())
        val screen = ringingScreen(started().single())
        button(screen, 0).performClick()
        idle()
        assertEquals(Call.State.StreamsRunning, call.state)
        assertEquals(listOf("incomingAccept Home: incoming call from Front"), logs())
        // Answering closes the ringing screen, starts the call screen and removes the ringing
        // notification.
        assertTrue(screen.isFinishing)
        assertEquals(IncomingViewActivity::class.java.name, started().single().component!!.className)
        assertEquals(emptyList<String>(), notifications())
    }

    @Test
    fun declinedCallEndsWithReasonDeclined() {
        addAccount()
        val call = ring()
        val screen = ringingScreen(started().single())
        button(screen, 2).performClick()
        idle()
        assertEquals(Reason.Declined, call.errorInfo.reason)
        // A declined call leaves no call in the core.
        assertEquals(0, core.callsNb)
        assertTrue(screen.isFinishing)
        assertEquals(emptyList<String>(), notifications())
    }

    @Test
    fun callHungUpBeforeAnswerIsMissed() {
        addAccount()
        val call = ring()
        val screen = ringingScreen(started().single())
        call.simulateRemoteHangup()
        idle()
        assertTrue(screen.isFinishing)
        assertEquals(listOf("Missed call: Front"), notifications())
        assertEquals(listOf("incomingMissed Home: missed call from Front"), logs())
        // A hang-up before answer both notifies and raises the core's missed-call count.
        assertEquals(1, core.missedCallsCount)
    }

    @Test
    fun callToAnotherAccountIsBusyWhileOneRings() {
        addAccount()
        // A second account named Flat, given its own door-station entry so the second caller is
        // known.
        addAccount(regString("0e0012", ds = *arrayOf("S1,Gate,0e0022,1,1001")), "Flat")
        val first = ring()
        // Drains the start caused by the first ring, so the later empty check sees only what the
        // second ring causes.
        started()
        val second = ring("0e0012", "0e0022")
        // While the first call still rings, the call to the other account is rejected busy and
        // only logged as missed for that account.
        assertEquals(Reason.Busy, second.errorInfo.reason)
        assertEquals(listOf(first), core.calls.toList())
        assertEquals(Call.State.IncomingReceived, first.state)
        assertEquals(emptyList<Intent>(), started())
        assertTrue(notifications().contains("New incoming call: Front"))
        assertEquals(listOf("incomingMissed Flat: missed call from Gate"), logs())
    }

    @Test
    fun unknownCalleeIsRefused() {
        addAccount()
        val call = ring("0e0099")
        // An address that matches no account is refused with Reason.Unknown, leaving no call,
        // screen, notification or log entry.
        assertEquals(Reason.Unknown, call.errorInfo.reason)
        assertEquals(0, core.callsNb)
        assertEquals(emptyList<Intent>(), started())
        assertEquals(emptyList<String>(), notifications())
        assertEquals(emptyList<String>(), logs())
    }

    /** The door station (2.0 system, DS password set) answers the media login of the account it called. */
    @Test
    fun unlockAndControlsDuringTheCall() {
        addAccount(regString(version = "2.0", ds = *arrayOf("S1,Front,0e0021,1,1001,dp")))
        // The station server is given the account's password and the station's password, keyed by
        // address, and is stopped in the finally block even when an assertion fails.
        val station = DoorStationServer(mutableMapOf("0e0011" to "pw0e0011"), mutableMapOf("0e0021" to "dp")).apply { start() }
        try {
            ring()
            button(ringingScreen(started().single()), 0).performClick()
            idle()
            // The mic is turned off before the call screen opens, so the later check shows that
            // the screen turned it back on.
            core.enableMic(false)
            val view = start(IncomingViewActivity::class.java, started().single())
            val controls = (view.supportFragmentManager.findFragmentById(R.id.call_fragment) as IncomingCallViewControlsFragment).binding.controlButtons
            idle(1000)
            // waitFor polls until press-to-talk is enabled, after which the station's login record
            // is checked.
            waitFor { controls.pressToTalk.isEnabled }
            assertTrue(station.logins.toString(), "V3 0e0011 0e0021 0" in station.logins)
            assertTrue(core.micEnabled())
            assertEquals(AudioDevice.Type.Speaker, core.outputAudioDevice.type)

            // Each control is followed by a wait for its tip text, so the station has handled the
            // request before the next one is sent.
            controls.uplock1.performClick()
            waitFor { controls.opTip.text == "Lock 1 unlocked" }
            controls.uplock2Container.performClick()
            waitFor { controls.opTip.text == "Lock 2 unlocked" }
            controls.light.performClick()
            waitFor { controls.opTip.text == "Light switched on" }
            assertEquals(listOf(1, 2), station.unlocks)
            assertEquals(listOf(1), station.lights)

            // Touch down on press-to-talk sends DTMF to the station and starts sending through the
            // media calls listed below.
            controls.pressToTalk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            waitFor { "9#" in station.dtmf }
            assertTrue(core.mediaCalls.containsAll(listOf("setP2TServer[127.0.0.1, 20000]", "startPressToTalk[]", "enableP2TSend[1]")))
            // A cancelled touch stops sending, as a lifted finger would.
            controls.pressToTalk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0f, 0f, 0))
            assertEquals("enableP2TSend[0]", core.mediaCalls.last())
            // The speaker toggle switches output from speaker to earpiece; the route menu then
            // switches it back.
            controls.speaker.performClick()
            idle()
            assertEquals(AudioDevice.Type.Earpiece, core.outputAudioDevice.type)
            controls.router.performClick()
            controls.routeSpeaker.performClick()
            idle()
            assertEquals(AudioDevice.Type.Speaker, core.outputAudioDevice.type)

            controls.hangupContainer.performClick()
            idle()
            assertEquals(0, core.callsNb)
            assertTrue(view.isFinishing)
            assertNull(VDPApplication.coreContext.mediaServer)
            // Both lists are sorted, so only which entries exist is checked, not the order they
            // were written in.
            assertEquals(listOf("incomingFinished Home: incoming call from Front", "unlockSucc Lock 1 unlocked", "unlockSucc Lock 2 unlocked", "turnOnLightSucc Light switched on").sorted(), logs().sorted())
        } finally {
            station.stop()
        }
    }


    @Test
    fun gsmCallMakesTheDoorCallBusy() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // The core is stopped and created again after the permission is granted.
        VDPApplication.coreContext.stop()
        VDPApplication.ensureCoreExists(app)
        addAccount()
        // With the phone call state off-hook, the door call is rejected busy and logged as missed,
        // and no screen starts.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setCallState(TelephonyManager.CALL_STATE_OFFHOOK)
        val call = ring()
        assertEquals(Reason.Busy, call.errorInfo.reason)
        assertEquals(emptyList<Intent>(), started())
        assertEquals(listOf("incomingMissed Home: missed call from Front"), logs())
    }

    @Test
    fun doorCallEndsAMonitorCallAndRingsOnlyInTheForeground() {
        val acct = addAccount()
        // An outgoing call from the account is placed first and becomes the core's current call.
        VDPApplication.coreContext.startCall(acct, "sip:0e0021@127.0.0.1")
        idle()
        val monitor = core.currentCall!!
        started()
        // The app's only process is marked as background importance.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            processName = app.packageName; pkgList = arrayOf(app.packageName)
            importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND
        }))
        val call = ring()
        // The door call releases the outgoing call and leaves itself as the only call.
        assertEquals(Call.State.Released, monitor.state)
        assertEquals(listOf(call), core.calls.toList())
        assertEquals(acct.acct, VtkAcctManagement.getInstance().incomingAcct!!.acct)
        // In the background no screen is started; only the ringing notification is posted.
        assertEquals(emptyList<Intent>(), started())
        assertEquals(listOf("New incoming call: Front"), notifications())
    }
}
