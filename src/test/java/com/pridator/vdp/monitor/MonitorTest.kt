package com.pridator.vdp.monitor

import android.app.Activity
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.pridator.vdp.AppTestBase
import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication.Companion.coreContext
import com.pridator.vdp.account.viewmodels.IPCItem
import com.pridator.vdp.account.viewmodels.VtkAcct
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import com.pridator.vdp.compatibility.Compatibility
import com.pridator.vdp.core.LogItem
import com.pridator.vdp.core.MulticastCmd
import com.pridator.vdp.core.MulticastSendCmd
import com.pridator.vdp.databinding.MonitorDsActivityBinding
import com.pridator.vdp.main.MainNavActivity
import com.pridator.vdp.main.monitor.MonitorDSActivity
import com.pridator.vdp.main.monitor.MonitorDSOutgoingActivity
import com.pridator.vdp.main.monitor.MonitorIPCActivity
import com.pridator.vdp.main.monitor.fragments.MonitorDSControlsFragment
import com.pridator.vdp.standins.DoorStationServer
import com.pridator.vdp.standins.LocalMediaResponder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.linphone.core.AudioDevice
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowWifiInfo

/** The monitor jobs from the monitor tab, against the door station's media server stand-in. */
class MonitorTest : AppTestBase() {
    /**
     * The first map is keyed by the account 0e0011 with its password. The second lists the station
     * ids used below, where 0e0021 and 0e0022 have empty passwords and 040011 has "hp".
     */
    private val station = DoorStationServer(
        mutableMapOf("0e0011" to "pw0e0011"),
        mutableMapOf("0e0021" to "", "0e0022" to "", "040011" to "hp")
    )
    /**
     * This is set only by openMonitorTab, so a test that pauses or resumes main must open the tab
     * first.
     */
    private lateinit var main: ActivityController<MainNavActivity>

    @Before
    fun startStation() {
        station.start()
        // Every permission the app declares as required is granted before any screen is built.
        shadowOf(app).grantPermissions(*Compatibility.getAllRequiredPermissionsArray())
    }

    @After
    fun stopStation() = station.stop()


    /**
     * prepare runs on the new account before the activity is built, so data added there, such as
     * camera items, is in the lists when they are first drawn.
     */
    private fun openMonitorTab(reg: String, prepare: (VtkAcct) -> Unit = {}): MainNavActivity {
        prepare(addAccount(reg))
        main = Robolectric.buildActivity(MainNavActivity::class.java).setup()
        idle(1000)
        // Activities started during launch are drained so that started() afterwards only sees
        // intents from taps.
        while (shadowOf(app).nextStartedActivity != null) continue
        return main.get()
    }

    /**
     * This drains every queued start and returns the last one for cls; last throws if none
     * matches, and the other intents are consumed with it.
     */
    private fun started(cls: Class<*>) =
        generateSequence { shadowOf(app).nextStartedActivity }.last { it.component!!.className == cls.name }

    private fun <T : Activity> tapAndOpen(list: Int, row: Int, cls: Class<T>): T {
        main.get().findViewById<RecyclerView>(list).getChildAt(row).performClick()
        idle()
        return start(cls, started(cls))
    }

    private fun dsControls(video: MonitorDSActivity) =
        (video.supportFragmentManager.findFragmentById(R.id.control_fragment) as MonitorDSControlsFragment).binding.controlButtons

    /**
     * A second command sent before the first one's reply or timeout would be refused, so tests
     * wait for canSend between controls.
     */
    private fun readyToSend() = waitFor("media server ready") { coreContext.isMediaServerLogined() && coreContext.isMediaServerCanSend() }

    private fun monitorFront(): MonitorDSActivity {
        // Front and Side share station 0e0021 with codes 1001 and 1002, while Back is on 0e0022.
        // switchDS(1) therefore stays on the same call and switchDS(2) needs a new one.
        openMonitorTab(regString(ds = arrayOf("S1,Front,0e0021,1,1001", "S2,Side,0e0021,2,1002", "S3,Back,0e0022,1,1003")))
        return tapAndOpen(R.id.ds_list, 0, MonitorDSActivity::class.java).also { readyToSend() }
    }

    /**
     * Collects the text of every TextView under view, depth first in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun monitorDoorStationFromTheListReachesTheVideoScreen() {
        shadowOf(app.getSystemService(WifiManager::class.java))
            .setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setLinkSpeed(54) })
        // The app's multicast search and the responder share port 25107; the responder knows only
        // 0e0021, which is the station being monitored.
        coreContext.multicastSearch.port = 25107
        val lan = LocalMediaResponder(25107, MulticastSendCmd.MulticastSendCmd_Rsp.value,
            MulticastCmd.MulticastCmd_SearchLocalMedia_Req.value, MulticastCmd.MulticastCmd_SearchLocalMedia_Rsp.value)
        lan.devices["0e0021"] = "media".toByteArray()
        lan.start()
        try {
            val tab = openMonitorTab(regString(ds = arrayOf("S1,Front,0e0021,1,1001", "S2,Back,0e0022,1,1002")))
            val rows = tab.findViewById<RecyclerView>(R.id.ds_list)
            assertEquals(listOf("Front", "Back"), texts(rows))
            assertEquals(View.GONE, tab.findViewById<View>(R.id.no_ipc).visibility)
            rows.getChildAt(0).performClick()
            // The outgoing screen opens on OutgoingInit, hands over on connect and closes.
            repeat(10) { if (shadowOf(app).peekNextStartedActivity() == null) shadowOf(Looper.getMainLooper()).runOneTask() }
            val outgoing = Robolectric.buildActivity(MonitorDSOutgoingActivity::class.java, started(MonitorDSOutgoingActivity::class.java)).setup()
            idle()
            assertTrue(outgoing.get().isFinishing)
            outgoing.pause() // as the host does for a finishing screen; it stops the 15 s timer
            val video = start(MonitorDSActivity::class.java, started(MonitorDSActivity::class.java))
            // The station name must match in the core's monitor data and in the video screen's
            // title.
            assertEquals(listOf("Front", "Front"), listOf(coreContext.monData.name, DataBindingUtil.findBinding<MonitorDsActivityBinding>(video.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.dsName.text.toString()))
            waitFor("login") { coreContext.isMediaServerLogined() }
            assertEquals(listOf("V1 0e0011 0e0021 0"), station.logins)
            assertTrue(lan.requests.toString(), "0e0021 ${MulticastCmd.MulticastCmd_SearchLocalMedia_Req.value}" in lan.requests)
            // The video control call must target the station at 127.0.0.1.
            assertTrue(coreContext.core.mediaCalls.toString(), "vtkVideoCtrl[1, 127.0.0.1, 0]" in coreContext.core.mediaCalls)
            assertEquals("sip:0e0021@127.0.0.1:5060", coreContext.core.currentCall!!.remoteAddress.asStringUriOnly())
            // Exactly one monitor log entry exists; it is still in the connecting state and is
            // recorded under the Home account.
            val log = coreContext.logManager!!.getLog(LogItem.ActionType.monitorDS.value).single()
            assertEquals(LogItem.ActionState.monitorConnecting to "Home", log.state to log.acct)
            assertFalse(video.isFinishing)
        } finally {
            lan.stop()
        }
    }

    @Test
    fun emptyListShowsTheHomeRowAndCamerasShowOnlyForIxAboveOnePointZero() {
        // With IX 2.0 and no stations configured, the station list holds only the Home row and the
        // camera list shows its empty view.
        val tab = openMonitorTab(regString(ds = arrayOf(), type = "IX", version = "2.0"))
        assertEquals(listOf("Home"), texts(tab.findViewById(R.id.ds_list)))
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.no_ipc).visibility)
        tapAndOpen(R.id.ds_list, 0, MonitorDSActivity::class.java)
        waitFor("login") { station.logins.isNotEmpty() }
        // The home row monitors the home station, with its password (login V3).
        assertEquals("V3 0e0011 040011 0", station.logins.single())
    }

    @Test
    fun videoControlsActOnTheCoreAndTheStatisticsDrawerShowsTheCall() {
        val video = monitorFront()
        val buttons = dsControls(video)
        buttons.speaker.performClick()
        assertEquals(AudioDevice.Type.Speaker, coreContext.core.outputAudioDevice.type)
        buttons.routeEarpiece.performClick()
        assertEquals(AudioDevice.Type.Earpiece, coreContext.core.outputAudioDevice.type)
        // The mic is turned off first, so the press below must be what turns it back on.
        coreContext.core.enableMic(false)
        waitFor("talk button") { buttons.pressToTalk.isEnabled }
        buttons.pressToTalk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertTrue(coreContext.core.micEnabled())
        assertTrue(coreContext.core.mediaCalls.toString(), coreContext.core.mediaCalls.containsAll(
            listOf("setP2TServer[127.0.0.1, 20000]", "startPressToTalk[]", "enableP2TSend[1]")))
        buttons.pressToTalk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // Releasing the press must leave enableP2TSend[0] as the core's latest media call.
        assertEquals("enableP2TSend[0]", coreContext.core.mediaCalls.last())
        // A press that the parent takes over ends in a cancel, which stops sending too.
        buttons.pressToTalk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        buttons.pressToTalk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0f, 0f, 0))
        assertEquals("enableP2TSend[0]", coreContext.core.mediaCalls.last())

        val status = video.supportFragmentManager.findFragmentById(R.id.status_fragment)!!.requireView() as ViewGroup
        // The status fragment's third child opens the statistics drawer.
        status.getChildAt(2).performClick()
        val drawer = video.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as DrawerLayout
        // The host draws no frames, so the drawer's slide is stepped here.
        repeat(50) { idle(16); drawer.computeScroll() }
        assertTrue(drawer.isDrawerOpen(video.findViewById<View>(R.id.side_menu_content)))
        val stats = texts(video.supportFragmentManager.findFragmentById(R.id.stats_fragment)!!.requireView())
        // The statistics must name the station and show a 0.0 kbit/s rate for the call.
        assertTrue(stats.toString(), "0e0021" in stats && "0.0 kbit/s" in stats)
    }

    @Test
    fun unlockOneSucceedsAndARefusedUnlockShowsTheFailureTip() {
        val buttons = dsControls(monitorFront())
        buttons.unlock1.performClick()
        waitFor("unlock tip") { buttons.opTip.visibility == View.VISIBLE }
        assertEquals("Lock 1 unlocked", buttons.opTip.text)
        // Waiting here lets the first unlock's reply clear the busy state, so the second unlock is
        // actually sent and then refused.
        station.refuseUnlock = true
        readyToSend()
        buttons.unlock2.performClick()
        waitFor("failure tip") { buttons.opTip.text == "Lock 2 failed to unlock" }
        assertEquals(listOf(1, 2), station.unlocks)
        // The two log entries are sorted by state value, so the check does not depend on the order
        // in which they are returned.
        assertEquals(listOf(LogItem.ActionState.unlockSucc, LogItem.ActionState.unlockFail),
            coreContext.logManager!!.getLog(LogItem.ActionType.unLock.value).map { it.state }.sortedBy { it.value })
    }

    @Test
    fun openLightSendsTheCommandAndShowsTheTip() {
        val buttons = dsControls(monitorFront())
        buttons.light.performClick()
        waitFor("light tip") { buttons.opTip.visibility == View.VISIBLE }
        assertEquals("Light switched on", buttons.opTip.text)
        assertEquals(listOf(1), station.lights)
    }

    @Test
    fun hangUpEndsTheCallClosesTheScreenAndTheLogEntry() {
        val video = monitorFront()
        dsControls(video).hangup.performClick()
        idle()
        // Hanging up must end every call, finish the screen, log out of the media server and close
        // the log entry with an end time.
        assertEquals(0, coreContext.core.callsNb)
        assertTrue(video.isFinishing)
        assertFalse(coreContext.isMediaServerLogined())
        val log = coreContext.logManager!!.getLog(LogItem.ActionType.monitorDS.value).single()
        assertEquals(LogItem.ActionState.monitorFinished, log.state)
        assertTrue(log.endTime.isNotEmpty())
    }

    @Test
    fun switchDoorStationSendsDtmfOnTheSameAccountAndCallsAnotherOne() {
        val video = monitorFront()
        val call = coreContext.core.currentCall!!
        // Side is on the same station as the current call, so the switch goes out as DTMF 1002 and
        // the call object must stay the same.
        video.switchDS(1)
        waitFor("DTMF") { "1002" in station.dtmf }
        assertEquals(call, coreContext.core.currentCall)
        readyToSend()
        // Back is on 0e0022, so the video screen closes and leaves the new call to the monitor
        // tab.
        video.switchDS(2)
        idle()
        assertTrue(video.isFinishing)
        // The monitor tab calls the other station when it is shown again.
        main.pause().resume()
        idle(600)
        waitFor("second call") { coreContext.core.currentCall != null }
        assertEquals("0e0022", coreContext.core.currentCall!!.remoteAddress.username)
        waitFor("second login") { station.logins.size == 2 }
        assertEquals("V1 0e0011 0e0022 0", station.logins[1])
    }

    @Test
    fun cameraButtonSwitchesCameraThroughTheMediaServer() {
        val tab = openMonitorTab(regString(type = "IX", version = "2.0", ds = arrayOf())) {
            // buildfromstr returns null on a string it cannot parse, and !! fails the test at once
            // in that case.
            it.ipcItems += listOf(IPCItem.buildfromstr("C1,Gate,H264")!!, IPCItem.buildfromstr("C2,Yard,H265")!!)
        }
        assertEquals(listOf("Gate", "Yard"), texts(tab.findViewById(R.id.ipc_list)))
        val video = tapAndOpen(R.id.ipc_list, 0, MonitorIPCActivity::class.java)
        // Opening the camera screen switches to the first camera once; switchIPC(1) then has to
        // send a second switch.
        waitFor("first camera") { station.switchedIpcs.size == 1 }
        readyToSend()
        video.switchIPC(1)
        waitFor("switch") { station.switchedIpcs.size == 2 }
        // Each recorded switch is JSON, and its ID field names the camera in the order the
        // switches were sent.
        assertEquals(listOf("C1", "C2"), station.switchedIpcs.map { org.json.JSONObject(it).getString("ID") })
        assertEquals("Yard", coreContext.monData.name)
    }

    @Test
    fun updateCameraListAsksWithTheStoredMd5AndSavesTheList() {
        station.addCamera("C1", "Gate", "H264")
        val tab = openMonitorTab(regString(type = "IX", version = "2.0", ds = arrayOf()))
        // The camera list title's first child is the update button.
        val update = tab.findViewById<ViewGroup>(R.id.ipc_title).getChildAt(0)
        update.performClick()
        // The list request runs as a call, so the wait also requires no call to be left before the
        // list is read.
        waitFor("camera list") { coreContext.core.callsNb == 0 && texts(tab.findViewById(R.id.ipc_list)) == listOf("Gate") }
        val acct = VtkAcctManagement.getInstance().defAcct!!
        // After the first update the account holds a 32-character MD5 of the list, and the first
        // request must have sent an empty one.
        assertEquals(32, acct.ipcMD5Str.length)
        assertEquals("", station.ipcListRequests.single())
        update.performClick()
        waitFor("second request") { station.ipcListRequests.size == 2 && coreContext.core.callsNb == 0 }
        // The second update must send the stored MD5 back, and the list must have been saved in
        // the account's file.
        assertEquals(acct.ipcMD5Str, station.ipcListRequests[1])
        assertTrue(java.io.File(app.dataDir, "0e0011.dat").readText().contains("Gate"))
    }

    @Test
    fun outgoingScreenEndsAnUnansweredCallAfterFifteenSeconds() {
        openMonitorTab(regString())
        coreContext.core.simulateNoAnswer(true)
        val outgoing = tapAndOpen(R.id.ds_list, 0, MonitorDSOutgoingActivity::class.java)
        // 14 s of real time is still short of the 15 s limit, so the call must still exist; the
        // wait that follows covers the rest of the timer.
        Thread.sleep(14000)
        idle()
        assertEquals(1, coreContext.core.callsNb)
        waitFor("timeout") { outgoing.isFinishing }
        assertEquals(0, coreContext.core.callsNb)
    }
}
