/*
 * Drives the recordings tab of MainNavActivity against a CloudRelayServer that starts with two
 * records for the account's home: 11 (Front, 3000 bytes) and 12 (Back, 2000 bytes). Each test
 * opens the tab and waits for the proxy's transfer to reach ttsWorking. It then presses reload,
 * pull, a cell, a swipe-menu button or clear, and polls with waitFor until the spinner stops and
 * the list and the log manager's records show the expected state. The relay is built and started
 * before each test. After each test the tab is left, if it was opened, and then the relay stops.
 */
package com.pridator.vdp.recordings

import android.media.MediaPlayer
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pridator.vdp.AppTestBase
import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.account.viewmodels.VtkAcct
import com.pridator.vdp.cloud.transfer.TCPCmdTransfer
import com.pridator.vdp.compatibility.Compatibility
import com.pridator.vdp.databinding.RecordingListCellBinding
import com.pridator.vdp.databinding.RecordingsMasterFragmentBinding
import com.pridator.vdp.main.MainNavActivity
import com.pridator.vdp.player.SimplePlayer
import com.pridator.vdp.standins.CloudRelayServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The recordings tab: the call-record log synced from the cloud relay, recordings fetched by FTP and played. */
class RecordingsTest : AppTestBase() {
    private lateinit var acct: VtkAcct
    private lateinit var relay: CloudRelayServer
    private lateinit var main: MainNavActivity
    private lateinit var screen: RecordingsMasterFragmentBinding
    /**
     * These getters re-read on each use: the added account's home id, and the log manager's call
     * records, which change as syncs, downloads and deletes run.
     */
    private val home get() = acct.homeId!!
    private val records get() = VDPApplication.coreContext.logManager!!.getCallRecord()
    private val proxy get() = VDPApplication.defNetProxy
    /**
     * proxy is expected to be null once the tab is left; the safe calls then make working false
     * instead of throwing.
     */
    private val working get() = proxy?.transfer?.state == TCPCmdTransfer.TCPCmdTransferState.ttsWorking

    @Before
    fun cloud() {
        // Grants the permissions Compatibility lists as required, so no permission request stands
        // in the way of the screens.
        shadowOf(app).grantPermissions(*Compatibility.getAllRequiredPermissionsArray())
        acct = addAccount()
        // The relay knows one account password and one home password, both taken from the added
        // account.
        relay = CloudRelayServer(mutableMapOf(acct.acct to acct.acctPwd!!), mutableMapOf(home to acct.homePwd!!)).apply { start() }
        // The fill byte matches the call id, so a downloaded file can be compared byte for byte,
        // as the upload test does with 3000 bytes of 11.
        relay.addRecord(home, "11", "2026-12-01 10:00:00", "video/040011/r11.mp4", "Front", ByteArray(3000) { 11 })
        relay.addRecord(home, "12", "2026-12-01 11:00:00", "video/040011/r12.mp4", "Back", ByteArray(2000) { 12 })
    }

    @After
    fun leave() {
        // main is uninitialised when a test fails before open, so the tab is left only if it was
        // opened; the relay stops in every case.
        if (::main.isInitialized) leaveScreen()
        relay.stop()
    }

    private fun leaveScreen() {
        // Switching to the history tab leaves the recordings screen; the first test expects this
        // to drop the proxy and disconnect its session.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.bottom_menu_history
        idle()
    }


    private fun open() {
        main = start(MainNavActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.bottom_menu_recordings
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The primary fragment of the nav host is the recordings screen just selected; getBinding
        // gives its data-binding object from the fragment's root view.
        screen = DataBindingUtil.getBinding(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
        // Every test acts only after the transfer reaches ttsWorking.
        waitFor("the cloud session works") { working }
    }

    private val cells get() = screen.recordingsList.let { list ->
        (0 until list.childCount).map { DataBindingUtil.findBinding<RecordingListCellBinding>(list.getChildAt(it).findViewById<ViewGroup>(R.id.swipe_content).getChildAt(0))!! }
    }
    /**
     * A row's name is the first child of the cell root's second child; after a sync they read Back
     * then Front, record 12 before 11.
     */
    private val names get() = cells.map { ((it.root as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(0).let { v -> (v as TextView).text.toString() } }
    /**
     * Waiting on both the row count and the spinner means a list that already has count rows still
     * waits for the refresh to end.
     */
    private fun idleList(count: Int) = waitFor("$count rows, spinner off") { !screen.refreshLayout.isRefreshing && names.size == count }
    /**
     * A local copy lives under the external Record folder at the path given by recFile, such as
     * video/040011/r12.mp4.
     */
    private fun local(recFile: String) = File(app.getExternalFilesDir("Record"), recFile)

    private fun sync() {
        screen.reload.performClick()
        // The spinner must already be on right after the click; the sync then ends with both
        // records listed.
        assertTrue(screen.refreshLayout.isRefreshing)
        idleList(2)
    }

    /** A pull on the list: Robolectric runs no end of the spinner's animation, which hands the pull to the listener. */
    private fun pull() = SwipeRefreshLayout::class.java.getDeclaredField("mListener").run {
        isAccessible = true
        (get(screen.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Opens the synced list and taps the newest record, which the FTP server holds. */
    private fun downloadNewest() {
        // Only record 12 is put on the FTP server, so this tap downloads without the upload that
        // record 11 needs.
        relay.ftpFile(home, "video/040011/r12.mp4").writeBytes(ByteArray(2000) { 12 })
        open()
        sync()
        // Cell 0 is the newest record, 12.
        cells[0].root.performClick()
        waitFor("downloaded") { records[0].downloaded && !screen.refreshLayout.isRefreshing }
    }

    @Test
    fun openingStartsTheSessionReloadSyncsTheLogAndLeavingStops() {
        relay.partSize = 40  // the reply comes in several parts
        open()
        sync()
        assertEquals(listOf("Back", "Front"), names)
        // The log manager's records follow the same order as the list, 12 before 11.
        assertEquals(listOf("12", "11"), records.map { it.callID })
        val session = proxy!!
        leaveScreen()
        assertNull(proxy)
        // The session taken before leaving is expected to be disconnected, not just dropped from
        // the proxy.
        assertFalse(session.connected)
    }

    @Test
    fun pullToRefreshWhenUpToDateKeepsTheList() {
        open()
        sync()
        // The log file the relay serves, named by account and UUID, is deleted before the pull and
        // is expected to still be absent after it, while the list keeps both rows.
        val log = relay.ftpFile(home, "${acct.acct}_${acct.getUUID()}.json").apply { delete() }
        val start = SystemClock.uptimeMillis()
        pull()
        assertTrue(screen.refreshLayout.isRefreshing)
        idleList(2)
        assertTrue(SystemClock.uptimeMillis() - start < 4000)  // answered, not timed out
        assertFalse(log.exists())
    }

    @Test
    fun aLogNamingAHeldRecordAddsNoDuplicateAndSkipsEntriesWithoutFile() {
        relay.records.clear()
        relay.addRecord(home, "9", "2026-12-01 09:00:00", "video/040011/r9.mp4", "Front", ByteArray(10))
        relay.addRecord(home, "10", "2026-12-01 10:00:00", "video/040011/r10.mp4", "Back", ByteArray(10))
        // Record 13 has recFile "-" and no bytes; the test expects it to be left out of the
        // records.
        relay.addRecord(home, "13", "2026-12-01 13:00:00", "-", "Gate", ByteArray(0))
        open()
        sync()
        // The last call id is the highest as text, "9", so the relay sends "10" again with "13".
        sync()
        // After two syncs, 9 and 10 each appear once and 13 is absent; 9 before 10 follows the
        // text order of the ids, as 12 before 11 does.
        assertEquals(listOf("9", "10"), records.map { it.callID })
    }

    @Test
    fun tappingARecordDownloadsItThenOpensItInThePlayer() {
        downloadNewest()
        assertEquals(2000L, local("video/040011/r12.mp4").length())
        // The cell's progress bar, the third child of its second child, is expected at 100 once
        // the download ends.
        assertEquals(100, (((cells[0].root as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(2) as ProgressBar).progress)
        // A second tap on a downloaded record starts SimplePlayer with recFile as the fileName
        // extra instead of downloading again.
        cells[0].root.performClick()
        val play = shadowOf(app).nextStartedActivity
        assertEquals(SimplePlayer::class.java.name, play.component!!.className)
        assertEquals("video/040011/r12.mp4", play.getStringExtra("fileName"))

        // The host's decoder knows the file; the player prepares and starts it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(local("video/040011/r12.mp4").absolutePath), ShadowMediaPlayer.MediaInfo(1000, 0))
        val view = start(SimplePlayer::class.java, play).findViewById<View>(R.id.video_player)
        // mediaPlayer is a private field of the player view, read through reflection.
        val player = view.javaClass.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(view) as MediaPlayer
        assertTrue(player.isPlaying)
    }

    @Test
    fun aRecordMissingOnTheServerIsUploadedThenDownloaded() {
        open()
        sync()
        assertFalse(relay.ftpFile(home, "video/040011/r11.mp4").exists())
        // r11 is not on the FTP server, so the tap must upload it first; the local copy must then
        // match the 3000 bytes the relay held.
        cells[1].root.performClick()
        waitFor("uploaded and downloaded") { records[1].downloaded && !screen.refreshLayout.isRefreshing }
        assertTrue(local("video/040011/r11.mp4").readBytes().contentEquals(ByteArray(3000) { 11 }))
    }

    @Test
    fun aRecordTheCloudCannotFindIsMarkedMissing() {
        open()
        sync()
        // Removing record 11 after the sync leaves the relay without it; the test expects fileMiss
        // set on that record while the session stays working.
        relay.records.removeIf { it.callId == "11" }
        cells[1].root.performClick()
        waitFor("marked missing") { records[1].fileMiss && !screen.refreshLayout.isRefreshing }
        assertTrue(working)
    }

    @Test
    fun swipeMenuDeleteHidesTheRecordAndReloadAllBringsItBack() {
        open()
        sync()
        // The first child of the first row's swipe_right menu acts as delete; it takes record 12
        // off the list and out of the records.
        screen.recordingsList.getChildAt(0).findViewById<ViewGroup>(R.id.swipe_right).getChildAt(0).performClick()
        idleList(1)
        assertEquals(listOf("Front"), names)
        assertEquals(listOf("11"), records.map { it.callID })
        // reloadall fetches the whole log again, so record 12, deleted from the list, is listed
        // again.
        screen.reloadall.performClick()
        idleList(2)
        assertEquals(listOf("Back", "Front"), names)
    }

    @Test
    fun clearDeletesTheLocalFilesAndRecords() {
        downloadNewest()
        screen.clear.performClick()
        // Clear is expected to empty the list and the records and to delete the downloaded file
        // from the Record folder.
        idleList(0)
        assertEquals(0, records.size)
        assertFalse(local("video/040011/r12.mp4").exists())
    }
}
