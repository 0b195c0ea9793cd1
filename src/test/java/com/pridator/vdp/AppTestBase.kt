package com.pridator.vdp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.pridator.vdp.account.viewmodels.RegParser
import com.pridator.vdp.account.viewmodels.VtkAcct
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import java.time.Duration
import org.junit.After
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Runs each test on the real VDPApplication that Robolectric creates from the manifest. The core lives
 * in VDPApplication's companion, which outlives a test in Robolectric's sandbox, so it is stopped after
 * each test and the next Application builds a new one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
abstract class AppTestBase {
    val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stopCore() {
        if (VDPApplication.contextExists() && !VDPApplication.coreContext.stopped) VDPApplication.coreContext.run {
            // Calls, the door-station session and the cloud session outlive the core: end them with the test.
            core.terminateAllCalls()
            idle()
            stopMediaServerThread()
            stopCloudServer()
            stop()
        }
    }

    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper, letting the paused clock follow real time, until [done] holds. */
    fun waitFor(what: String = "the expected state", done: () -> Boolean) {
        repeat(1000) { if (done()) return; idle(10); Thread.sleep(10) }
        fail("no $what")
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    /** The registration string an account QR code carries; the server points at this machine. */
    fun regString(acct: String = "0e0011", server: String = "127.0.0.1:5060", type: String = "DX",
                  version: String = "1.0", vararg ds: String = arrayOf("S1,Front,0e0021,1,1001")) =
        "<USER>$acct</USER><PSW>pw$acct</PSW><DOMAIN>$server</DOMAIN><HOME ID>04${acct.drop(2)}</HOME ID>" +
            "<PSW2>hp</PSW2><VER>$version</VER><TYPE>$type</TYPE>" +
            "<string-array name=\"List\">${ds.joinToString("") { "<item>$it</item>" }}</string-array>"

    /** Adds an account as the scan screen does once the string is parsed and the name given. */
    fun addAccount(reg: String = regString(), name: String = "Home"): VtkAcct {
        val parser = RegParser().apply { paraseReg(reg) }
        val acct = VtkAcct().apply { fromParse(parser); this.name = name }
        VtkAcctManagement.getInstance().addAcct(acct)
        idle()
        return acct
    }
}
