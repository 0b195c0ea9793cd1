/*
 * Drives the account screens through their views and checks the results in three places: the
 * account manager, the files under the app's data directory and the core's proxy configs. Accounts
 * come from addAccount or from strings fed to parseAcctStr, and the QR test takes the longest
 * path: permission requests, the scan page, an image picked from the album and the naming dialog.
 * Dialogs and toasts are read back through Robolectric's shadows, so several steps reset them
 * first to make sure the latest one came from the step under test.
 */
package com.pridator.vdp.account

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.pridator.vdp.AppTestBase
import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import com.pridator.vdp.databinding.AcctManagementActivityBinding
import com.pridator.vdp.databinding.EditAcctActivityBinding
import com.pridator.vdp.databinding.EditAcctPassActivityBinding
import com.pridator.vdp.databinding.SipAcctActivityBinding
import com.pridator.vdp.mlkitscanner.scan.ui.ScanPreviewActivity
import com.pridator.vdp.standins.PasswordServer
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The account list, its scan, test, clear and delete actions, and the edit, password and details screens. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountScreensTest : AppTestBase() {
    private val accts get() = VtkAcctManagement.getInstance()

    /**
     * Finds the binding of the view the activity set as its content, the first child of the
     * content frame; the double bang fails the test if that view was not inflated through data
     * binding.
     */
    private fun <T : ViewDataBinding> Activity.binding(): T =
        DataBindingUtil.getBinding(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * findViewsWithText matches a TextView whose text contains the given text, ignoring case.
     */
    private fun shows(root: View, text: String) =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    /**
     * Checks that the screen asked for exactly this one permission, grants it, then delivers the
     * result with grant code 0, which is PackageManager.PERMISSION_GRANTED, as the system would
     * after the user accepted.
     */
    private fun grantAndResume(screen: AcctManagementActivity, permission: String) {
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(permission, request.requestedPermissions.single())
        shadowOf(app).grantPermissions(permission)
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
    }

    /**
     * Encodes text as a 400 by 400 QR code, paints each module into a bitmap and writes it as a
     * PNG in the cache directory, returning a file URI that the album result can carry.
     */
    private fun qrImage(text: String): Uri {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        for (x in 0 until 400) for (y in 0 until 400) bitmap.setPixel(x, y, if (matrix[x, y]) -0x1000000 else -1)
        val file = File(app.cacheDir, "qr.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Runs the main looper until the password change has been answered. */
    private fun awaitAnswer(screen: Activity) {
        // Up to 200 rounds of 100 ms looper time plus a 20 ms real sleep, so the network reply can
        // arrive; it stops early once the screen finishes or any toast shows, and never fails by
        // itself, leaving a timeout to the assertions after it.
        repeat(200) { if (screen.isFinishing || ShadowToast.shownToastCount() > 0) return; idle(100); Thread.sleep(20) }
    }

    @Test
    fun scannedQrImageBecomesANamedSavedRegisteredAccount() {
        val screen = start(AcctManagementActivity::class.java)
        // Scanning asks for the camera first and, once that is granted, for audio recording;
        // grantAndResume checks each request in turn.
        screen.binding<AcctManagementActivityBinding>().scan.performClick()
        grantAndResume(screen, Manifest.permission.CAMERA)
        grantAndResume(screen, Manifest.permission.RECORD_AUDIO)
        // The scan page is built from the intent the account screen started, so it gets that
        // intent's extras.
        val scanPage = Robolectric.buildActivity(ScanPreviewActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        scanPage.findViewById<View>(R.id.iv_photo).performClick()
        val album = shadowOf(scanPage).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.action)
        // Answers the album picker with the QR image of a registration string for 0e0031; decoding
        // it finishes the scan page.
        shadowOf(scanPage).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(qrImage(regString("0e0031"))))
        assertTrue(scanPage.isFinishing)

        // The name dialog's view is the EditText itself.
        val nameDialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(nameDialog).view as EditText).setText("Garden")
        nameDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val acct = accts.getAcctByName("0e0031")!!
        assertEquals("Garden", acct.name)
        assertEquals("127.0.0.1", acct.rtpServer)
        // The account is saved in a file named after it that holds its name, and the accounts
        // index lists it.
        assertTrue(File(app.dataDir, "0e0031.dat").readText().contains("\"name\":\"Garden\""))
        assertTrue(File(app.dataDir, "accounts").readText().contains("\"accounts\":[\"0e0031\"]"))
        val cfg = VDPApplication.coreContext.core.proxyConfigList.single()
        assertEquals("0e0031", cfg.findAuthInfo()!!.username)
        // The only proxy config belongs to the scanned account and has reached the Ok registration
        // state.
        assertEquals("Ok", cfg.state.name)
        assertTrue(shows(screen.window.decorView, "Garden"))
    }

    @Test
    fun scannedStringsAreRefusedUpdatedOrLimitedToFive() {
        val screen = start(AcctManagementActivity::class.java)
        val tags = "<USER>u</USER><PSW>p</PSW><DOMAIN>d</DOMAIN><HOME ID>h</HOME ID>"
        // Three strings that must be refused: a plain link, an empty USER tag, and a password that
        // holds an ampersand.
        for (text in listOf("https://example.org", tags.replace(">u<", "><"), tags.replace(">p<", ">p&q<"))) {
            screen.parseAcctStr(text)
            assertEquals(app.getString(R.string.invalid_acct_info), ShadowToast.getTextOfLatestToast())
        }
        assertNull(ShadowDialog.getLatestDialog())

        // A known account takes the scanned data and keeps the name it was given.
        addAccount(regString("0e0011"), "Home")
        // The same account 0e0011 with another port and two door stations instead of one.
        screen.parseAcctStr(regString("0e0011", "127.0.0.1:5070", "DX", "1.0", "S1,Gate,0e0021,1,1001", "S2,Back,0e0022,2,1002"))
        assertEquals(app.getString(R.string.acct_info_updated), ShadowToast.getTextOfLatestToast())
        assertEquals("Home", accts.getAcctByName("0e0011")!!.name)
        assertEquals(2, accts.getAcctByName("0e0011")!!.dsItems.size)
        assertEquals("127.0.0.1:5070", accts.getAcctByName("0e0011")!!.server)

        // A fifth account is still asked for; a sixth is refused before any dialog.
        for (n in 2..4) addAccount(regString("0e001$n"), "A$n")
        screen.parseAcctStr(regString("0e0015"))
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(5, accts.acctCount())
        // Clears the recorded dialogs so that the null check below proves the sixth string opened
        // none.
        ShadowAlertDialog.reset()
        screen.parseAcctStr(regString("0e0016"))
        assertEquals(app.getString(R.string.too_many_accts), ShadowToast.getTextOfLatestToast())
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(5, accts.acctCount())
    }

    @Test
    fun swipeMenuDeletesOnlyAfterConfirmAndClearRemovesAll() {
        addAccount(regString("0e0011"), "Home")
        addAccount(regString("0e0012"), "Office")
        val screen = start(AcctManagementActivity::class.java)
        val binding = screen.binding<AcctManagementActivityBinding>()
        (binding.acctList.getChildAt(1) as ViewGroup).findViewById<ViewGroup>(R.id.swipe_right).getChildAt(0).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(2, accts.acctCount())
        ArrayList<View>().also { dialog.window!!.decorView.findViewsWithText(it, app.getString(R.string.dialog_delete), View.FIND_VIEWS_WITH_TEXT) }[0].performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(listOf("0e0011"), accts.acctMap.keys.toList())
        assertFalse(File(app.dataDir, "0e0012.dat").exists())
        assertFalse(shows(binding.acctList, "Office"))

        // The clear button is enabled only while accounts remain, as the check after clearing
        // shows.
        assertTrue(binding.acctClearacct.isEnabled)
        binding.acctClearacct.performClick()
        idle()
        assertEquals(0, accts.acctCount())
        // Clearing also removes every proxy config from the core and writes an empty accounts
        // index.
        assertTrue(VDPApplication.coreContext.core.proxyConfigList.isEmpty())
        assertTrue(File(app.dataDir, "accounts").readText().contains("\"accounts\":[]"))
        assertFalse(binding.acctClearacct.isEnabled)
    }

    @Test
    fun rowOpensEditorWhoseRenameReloadsTheList() {
        addAccount(regString("0e0011"), "Home")
        val screen = start(AcctManagementActivity::class.java)
        val binding = screen.binding<AcctManagementActivityBinding>()
        ((binding.acctList.getChildAt(0) as ViewGroup).findViewById<ViewGroup>(R.id.swipe_content).getChildAt(0)).performClick()
        val request = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals("0e0011", request.getStringExtra("acct"))

        // A blank name is saved as the account name itself: Porch is kept, then an empty field
        // becomes 0e0011.
        for ((typed, saved) in listOf("Porch" to "Porch", "" to "0e0011")) {
            val editor = start(EditAcctActivity::class.java, request)
            editor.binding<EditAcctActivityBinding>().projBrief.setText(typed)
            editor.binding<EditAcctActivityBinding>().savePass.performClick()
            assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
            assertTrue(editor.isFinishing)
            assertTrue(File(app.dataDir, "0e0011.dat").readText().contains("\"name\":\"$saved\""))
            // Hands the editor's OK result back to the list screen, which reloads its rows; the
            // final check finds 0e0011 and not the old name Home.
            shadowOf(screen).receiveResult(request, Activity.RESULT_OK, null)
            idle()
        }
        assertTrue(shows(binding.acctList, "0e0011") && !shows(binding.acctList, "Home"))
    }

    @Test
    fun passwordChangeIsCheckedThenSentToThePasswordServer() {
        addAccount(regString("0e0011"), "Home")
        // The server holds 0e0011 with the password that regString gave it, pw followed by the
        // account name.
        val server = PasswordServer(mutableMapOf("0e0011" to "pw0e0011")).apply { start() }
        try {
            val intent = Intent(app, EditAcctPassActivity::class.java).putExtra("acct", "0e0011")
            var screen = start(EditAcctPassActivity::class.java, intent)
            // Fills the three fields and saves; toasts are reset first, so the latest toast comes
            // from this save.
            fun save(old: String, new: String, confirm: String) = screen.binding<EditAcctPassActivityBinding>().run {
                oldPass.setText(old); newPass.setText(new); newConfirmPass.setText(confirm)
                ShadowToast.reset()
                savePass.performClick()
            }
            // The three bad inputs are a wrong old password, an empty new one and a confirmation
            // that differs, and each gets its own toast.
            save("wrong", "n1", "n1")
            assertEquals(app.getString(R.string.wrong_old_pwd), ShadowToast.getTextOfLatestToast())
            save("pw0e0011", "", "")
            assertEquals(app.getString(R.string.input_new_acct_pwd), ShadowToast.getTextOfLatestToast())
            save("pw0e0011", "n1", "n2")
            assertEquals(app.getString(R.string.new_pwd_is_not_same_confirm), ShadowToast.getTextOfLatestToast())

            // A valid change reaches the server, which now holds n1, and the account's file is
            // rewritten with it.
            save("pw0e0011", "n1", "n1")
            awaitAnswer(screen)
            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
            assertEquals("n1", server.accounts["0e0011"])
            assertTrue(File(app.dataDir, "0e0011.dat").readText().contains("\"acctPwd\":\"n1\""))

            // The server refuses an old password it doesn't hold; the stored one stays.
            server.accounts["0e0011"] = "other"
            screen = start(EditAcctPassActivity::class.java, intent)
            save("n1", "n3", "n3")
            awaitAnswer(screen)
            // The failure toast ends with the code from the answer: 1 when the server refuses, -1
            // further down when no answer comes.
            assertEquals(app.getString(R.string.chg_acct_pwd_fail) + " 1", ShadowToast.getTextOfLatestToast())
            assertFalse(screen.isFinishing)
            assertEquals("n1", accts.getAcctByName("0e0011")!!.acctPwd)

            // With the server gone the change gives up after 10 s instead of waiting for good.
            server.stop()
            screen = start(EditAcctPassActivity::class.java, intent)
            save("n1", "n3", "n3")
            awaitAnswer(screen)
            assertEquals(app.getString(R.string.chg_acct_pwd_fail) + " -1", ShadowToast.getTextOfLatestToast())
        } finally {
            // Stops the server even when an assertion failed, so it does not outlive the test; it
            // may already be stopped by this point.
            server.stop()
        }
    }

    @Test
    fun detailsScreenShowsTheAccount() {
        addAccount(regString("0e0011"), "Home")
        val screen = start(AcctActivity::class.java, Intent(app, AcctActivity::class.java).putExtra("acct", "0e0011"))
        val b = screen.binding<SipAcctActivityBinding>()
        // The home ID 040011 comes from regString: 04 followed by the account name without its
        // first two characters.
        assertEquals(listOf("Home", "0e0011", "127.0.0.1:5060", "040011"),
            listOf(b.acctName, b.account, b.server, b.homeID).map { it.text.toString() })
    }
}
