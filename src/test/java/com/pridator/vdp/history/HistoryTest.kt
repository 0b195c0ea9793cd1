/*
 * Drives the history tab through Robolectric. Entries are written through the app's own logging
 * paths: the log manager, the account's unlock and light helpers, and simulated calls. The tab is
 * then opened and its rows are read back through their data bindings. Each test starts from the
 * @Before step, which grants the required permissions and adds one account. Entries a test expects
 * on first load must therefore exist before openHistory runs. Helpers reach views by child index,
 * so they depend on the child order of the list cell, edit bar, filter groups and dialogs. Clicks
 * and swipes idle afterwards so list updates reach the assertions.
 */
package com.pridator.vdp.history

import android.app.Dialog
import android.app.NotificationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pridator.vdp.AppTestBase
import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.account.viewmodels.VtkAcct
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import com.pridator.vdp.compatibility.Compatibility
import com.pridator.vdp.core.LogDBHelper
import com.pridator.vdp.core.LogItem
import com.pridator.vdp.core.LogManager
import com.pridator.vdp.databinding.HistoryListCellBinding
import com.pridator.vdp.databinding.HistoryMasterFragmentBinding
import com.pridator.vdp.main.MainNavActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The history tab of the main screen (MasterCallLogsFragment) on entries the app's own paths log. */
class HistoryTest : AppTestBase() {
    /**
     * The account added before every test. Monitor entries carry its name, and unlock and light
     * entries are logged through it.
     */
    private lateinit var acct: VtkAcct
    /**
     * Set only by openHistory, so anything that touches it must come after that call.
     */
    private lateinit var main: MainNavActivity
    /**
     * Binding of the fragment that the nav host shows after the tab switch, found as its primary
     * navigation fragment.
     */
    private lateinit var screen: HistoryMasterFragmentBinding
    /**
     * Re-read on every access; the !! throws if the core context has no log manager yet.
     */
    private val logManager get() = VDPApplication.coreContext.logManager!!
    private val core get() = VDPApplication.coreContext.core

    @Before
    fun account() {
        // Grants every permission in Compatibility's required list to the app's shadow before the
        // account is added.
        shadowOf(app).grantPermissions(*Compatibility.getAllRequiredPermissionsArray())
        acct = addAccount()
    }

    /**
     * Starts the main screen, selects the history item, then idles so the navigation completes
     * before the fragment is looked up.
     */
    private fun openHistory() {
        main = start(MainNavActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.bottom_menu_history
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Both !! throw if the nav host has no primary fragment or its view is not a data-binding
        // root; the binding type comes from the field.
        screen = DataBindingUtil.getBinding(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
    }

    /** A monitor entry as MonitorMasterFragment logs it when a door station or camera row is tapped. */
    private fun logMonitor(type: LogItem.ActionType, desc: String) = logManager.addLog(LogItem().also {
        // The id is taken from the manager's getDBKeyValue under KEY_LOG instead of being picked
        // by the test.
        it.logId = logManager.getDBKeyValue(LogManager.KEY_LOG)
        it.actionType = type
        it.actionDesc = desc
        it.startTime = LogManager.getCurrentTimes()
        // The entry is tied to the account by name, and the account-switch test shows the tab
        // lists only the default account's entries.
        it.acct = acct.name
    })

    /** The door station Front calls and hangs up; an answered call logs as incoming, else as missed. */
    private fun ring(answered: Boolean) {
        // The idle after the call arrives lets the core pick the called account, which the !!
        // below relies on.
        val call = core.simulateIncomingCall("sip:0e0021@127.0.0.1", "sip:0e0011@127.0.0.1")
        idle(100)
        // Records the acceptance in the log without accepting the call in the core; without it the
        // hang-up below is logged as missed.
        if (answered) VtkAcctManagement.getInstance().incomingAcct!!.recordAcceptIncomingCallLog()
        call.simulateRemoteHangup()
        idle(100)
    }

    /**
     * Only rows currently attached as children of the list are returned, in display order; the
     * tests keep lists short enough for all rows to be laid out.
     */
    private val cells get() = screen.callLogsList.let { l -> (0 until l.childCount).map { DataBindingUtil.getBinding<HistoryListCellBinding>(l.getChildAt(it))!! } }
    private val descs get() = cells.map { it.desc.text.toString() }
    /**
     * A row counts as checked only while its box is both shown and checked, so outside edit mode
     * every entry is false.
     */
    private val checks get() = cells.map { box(it).let { b -> b.isShown && b.isChecked } }
    /**
     * The check box is the first child of the first child of the cell root, so this breaks if the
     * cell layout is reordered.
     */
    private fun box(cell: HistoryListCellBinding) = ((cell.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as CheckBox
    /** Clicks, then lets the list's background diff land on the main thread. */
    private fun click(view: View) = view.performClick().also { repeat(5) { idle(); Thread.sleep(10) }; idle() }
    /**
     * Each filter group's first child is what takes the tap; its second child is the marker that
     * eachFilterShowsOnlyItsEntries expects on the selected group.
     */
    private fun filter(group: ViewGroup) = click(group.getChildAt(0))
    /**
     * In the tests, children 1, 2 and 3 of this bar select all rows, clear the selection and ask
     * to delete.
     */
    private val editBar get() = screen.listEditTopBarFragment.getChildAt(0) as ViewGroup
    /**
     * Pre-order walk: the view itself, then each child's subtree from left to right.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf()
    /**
     * Visible text views of the dialog window in tree order; the tests take the first one as the
     * dialog's message.
     */
    private fun texts(dialog: Dialog) = views(dialog.window!!.decorView).filterIsInstance<TextView>().filter { it.isShown }
    /**
     * first throws NoSuchElementException when no shown text equals the button's string.
     */
    private fun press(dialog: Dialog, button: Int) = click(texts(dialog).first { it.text == app.getString(button) })

    /** Drags a row from right to left across the list, as a finger does. */
    private fun swipeLeft(row: Int) {
        val list = screen.callLogsList
        // Five pixels below the row's top keeps every event inside that row.
        val y = list.getChildAt(row).top + 5f
        // All events share one down time so the list reads them as a single gesture.
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Int) = list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x.toFloat(), y, 0))
        touch(MotionEvent.ACTION_DOWN, 300)
        // Thirty moves from x 290 to 0 in steps of 10, each after an idle(10), so the drag is
        // tracked as a steady swipe rather than one jump.
        for (x in 290 downTo 0 step 10) { idle(10); touch(MotionEvent.ACTION_MOVE, x) }
        touch(MotionEvent.ACTION_UP, 0)
        // The long idle lets the swipe settle and its confirm dialog appear before the caller
        // looks for it.
        idle(1000)
    }

    @Test
    fun listsLoggedEntriesNewestFirstWithTypeDoorStationAndTime() {
        acct.addUnlockLog(1, true, "")
        Thread.sleep(1000) // logged times are to the second
        ring(false)
        openHistory()
        // The missed call was logged last, so it is listed first.
        assertEquals(listOf("Home: missed call from Front", "Lock 1 unlocked"), descs)
        assertEquals(listOf(R.string.content_description_missed_call, R.string.content_description_unlock).map { app.getString(it) },
            cells.map { it.icon.contentDescription })
        // The first child of each row's right group holds the time, which must match two digits,
        // slash, two digits, slash, four digits, then hh:mm:ss.
        assertTrue(cells.all { (it.right.getChildAt(0) as TextView).text.matches(Regex("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d")) })
    }

    @Test
    fun reloadsWhenTheSideMenuChangesTheDefaultAccount() {
        // A second account with its own name; Home stays the default.
        val office = addAccount(regString("0e0012"), "Office")
        openHistory()
        // Logged after the tab is open and for the non-default account, so the list stays empty
        // until the switch.
        office.addUnlockLog(2, true, "")
        assertEquals(listOf<String>(), descs)
        click(main.findViewById(R.id.menu_button))
        // The tap goes to the parent of the text view showing "Office", which is the row of the
        // account list.
        click(views(main.findViewById<RecyclerView>(R.id.acctList)).filterIsInstance<TextView>().first { it.text == "Office" }.parent as View)
        assertEquals(office, VtkAcctManagement.getInstance().defAcct)
        assertEquals(listOf("Lock 2 unlocked"), descs)
    }

    @Test
    fun eachFilterShowsOnlyItsEntries() {
        // Six entries are logged in all: one for each of the five type filters, plus a light
        // entry.
        logMonitor(LogItem.ActionType.monitorDS, "Monitor Front")
        logMonitor(LogItem.ActionType.monitorIPC, "Monitor Gate camera")
        ring(true)
        ring(false)
        acct.addUnlockLog(1, true, "")
        acct.addOpenLightLog(true)
        openHistory()
        val filters = listOf(screen.filterDs to R.string.content_description_monitor_ds, screen.filterIpc to R.string.content_description_monitor_ipc,
            screen.filterIncoming to R.string.content_description_incoming_call, screen.filterMissed to R.string.content_description_missed_call,
            screen.filterUnlock to R.string.content_description_unlock)
        for ((group, type) in filters) {
            filter(group)
            val shown = cells.map { it.icon.contentDescription.toString() }
            // The unlock filter shows two rows because the light entry is listed under it too,
            // with the unlock description, as the next assertion demands.
            assertEquals(if (group == screen.filterUnlock) 2 else 1, shown.size)
            assertTrue(shown.all { it == app.getString(type) })
            // Exactly the tapped group shows its marker; all the others, All included, hide
            // theirs.
            assertEquals(listOf(group), (filters.map { it.first } + screen.filterAll).filter { it.getChildAt(1).isShown })
        }
        filter(screen.filterAll)
        assertEquals(6, cells.size)
        assertTrue(screen.filterAll.getChildAt(1).isShown)
    }

    @Test
    fun editModeSelectsRowsAndDeletesTheSelectionAfterThePluralConfirm() {
        for (lock in 1..3) acct.addUnlockLog(lock, true, "")
        openHistory()
        // Snapshot of the newest-first order: Lock 3, Lock 2, Lock 1.
        val before = descs
        assertFalse(editBar.isShown)
        click(screen.filterEdit)
        assertTrue(editBar.isShown)
        assertEquals(listOf(false, false, false), checks)
        click(editBar.getChildAt(1))
        assertEquals(listOf(true, true, true), checks)
        click(editBar.getChildAt(2))
        assertEquals(listOf(false, false, false), checks)
        click(box(cells[0]))
        click(box(cells[2]))
        // Row 1 is tapped twice, so it ends unselected and only rows 0 and 2 stay checked.
        click(box(cells[1]))
        click(box(cells[1]))
        assertEquals(listOf(true, false, true), checks)
        click(editBar.getChildAt(3))
        var dialog = ShadowDialog.getLatestDialog()
        assertEquals("Delete 2 call logs?", texts(dialog)[0].text)
        // Cancel leaves edit mode as well as the rows, so nothing is deleted.
        press(dialog, R.string.cancel)
        assertFalse(editBar.isShown)
        assertEquals(before, descs)

        click(screen.filterEdit)
        // Edit mode opened again starts with no row selected.
        assertEquals(listOf(false, false, false), checks)
        click(box(cells[0]))
        click(editBar.getChildAt(3))
        dialog = ShadowDialog.getLatestDialog()
        // One row takes the singular form of the language in use.
        assertEquals("Delete 1 call log?", texts(dialog)[0].text)
        press(dialog, R.string.dialog_delete)
        assertFalse(dialog.isShowing)
        assertFalse(editBar.isShown)
        // Only row 0, the newest entry (Lock 3), is gone, from both the list and the stored log.
        assertEquals(before.drop(1), descs)
        assertEquals(before.drop(1), logManager.getLog(0xffff).map { it.actionDesc })
    }

    @Test
    fun swipingARowLeftDeletesItAfterConfirm() {
        acct.addUnlockLog(1, true, "")
        acct.addUnlockLog(2, true, "")
        openHistory()
        val before = descs
        swipeLeft(0)
        var dialog = ShadowDialog.getLatestDialog()
        // The single-row swipe asks with a fixed string, not with the counted plural used in edit
        // mode.
        assertEquals(app.getString(R.string.history_delete_one_dialog), texts(dialog)[0].text)
        press(dialog, R.string.cancel)
        assertEquals(before, descs)
        // After cancel the swiped row slides back to its place.
        assertEquals(0f, screen.callLogsList.getChildAt(0).translationX)
        swipeLeft(0)
        dialog = ShadowDialog.getLatestDialog()
        press(dialog, R.string.dialog_delete)
        assertEquals(listOf(before[1]), descs)
        assertEquals(listOf(before[1]), logManager.getLog(0xffff).map { it.actionDesc })
    }

    @Test
    fun openingTheTabResetsMissedCallsAndDismissesTheirNotification() {
        ring(false)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals(1, core.missedCallsCount)
        // Missed-call notifications are counted by their channel id.
        assertEquals(1, notifications.allNotifications.count { it.channelId == "missed_call" })
        openHistory()
        assertEquals(0, core.missedCallsCount)
        assertEquals(0, notifications.allNotifications.count { it.channelId == "missed_call" })
    }

    /** Deleting in a filtered view takes the selected rows of that view, and an emptied view says so. */
    @Test
    fun deletionInAFilterTakesThatFiltersRowsOnly() {
        logMonitor(LogItem.ActionType.monitorDS, "Monitor Front")
        acct.addUnlockLog(1, true, "")
        acct.addOpenLightLog(false)
        openHistory()
        // The empty-list view is the last child of the fragment's root, hidden while there are
        // rows.
        val empty = screen.root.let { (it as ViewGroup).getChildAt(it.childCount - 1) }
        assertFalse(empty.isShown)
        // Under the unlock filter, select all takes only the unlock and light rows, so the dialog
        // counts two.
        filter(screen.filterUnlock)
        click(screen.filterEdit)
        click(editBar.getChildAt(1))
        click(editBar.getChildAt(3))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Delete 2 call logs?", texts(dialog)[0].text)
        press(dialog, R.string.dialog_delete)
        assertEquals(listOf<String>(), descs)
        assertTrue(empty.isShown)
        // With the filtered view empty, the edit button is disabled.
        assertFalse(screen.filterEdit.isEnabled)
        filter(screen.filterAll)
        // Switching back to All shows that the monitor entry, outside the filter, survived.
        assertEquals(listOf("Monitor Front"), descs)
    }

    @Test
    fun aFirstVersionDatabaseGainsTheRecordsTableAndAccountColumns() {
        // Builds a database at version 1 whose CallLogs table has no acct column and whose
        // CallRecords table does not exist.
        app.openOrCreateDatabase("old.db", 0, null).use {
            it.execSQL("create table CallLogs(log_id integer primary key, action_type integer not null, io_type integer not null, " +
                "action_desc text null, start_time text not null, end_time text null, obj_id integer not null, state integer not null)")
            it.version = 1
        }
        // Opening it through LogDBHelper with version 3 makes the helper upgrade it from version
        // 1.
        LogDBHelper(app, "old.db", 3).writableDatabase.use { db ->
            for (table in listOf("CallLogs", "CallRecords"))
                // An empty query result still exposes the column names, so the check needs no
                // rows.
                assertTrue(table, "acct" in db.rawQuery("select * from $table", null).use { it.columnNames })
        }
    }
}
