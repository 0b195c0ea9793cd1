/*
 * Checks the account store against what it leaves behind: the per-account files and the accounts
 * index in the data directory, the default account, and one proxy config per account in the core.
 * reload clears the core's proxy configs and the manager kept on the core context, so what
 * getInstance returns afterward is what it rebuilt from those files.
 */
package com.pridator.vdp.account

import com.pridator.vdp.AppTestBase
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** The account store: its files, its default account and its mirror in the core. */
class VtkAcctManagementTest : AppTestBase() {
    private val core get() = VDPApplication.coreContext.core

    private fun reload(): VtkAcctManagement {
        core.clearProxyConfig()
        VDPApplication.coreContext.vtkAcctManager = null
        return VtkAcctManagement.getInstance()
    }

    @Test
    fun accountsAndDefaultSurviveAReloadAndABrokenListLoadsNone() {
        addAccount(regString("0e0011"), "Home")
        // The second account differs from the first in every stored field, so the checks after the
        // reload show that each one was written and read back.
        addAccount(regString("0e0012", "127.0.0.1:5070", "IX", "2.0", "S1,Gate,0e0021,1,1001", "S2,Back,0e0022,2,1002"), "Office")
        VtkAcctManagement.getInstance().apply { switchDefault("0e0012"); saveAccts() }

        val loaded = reload()
        assertEquals(listOf("0e0011", "0e0012"), loaded.acctMap.keys.toList())
        val office = loaded.defAcct!!
        assertEquals(listOf("Office", "127.0.0.1:5070", "127.0.0.1", "IX", "2.0", "040012", "pw0e0012"),
            listOf(office.name, office.server, office.rtpServer, office.sysType, office.sysVersion, office.homeId, office.acctPwd))
        assertEquals(listOf("Gate", "Back"), office.dsItems.map { it.name })
        // The proxy configs come back in the same order as the accounts in the index.
        assertEquals(listOf("0e0011", "0e0012"), core.proxyConfigList.map { it.findAuthInfo()!!.username })

        // An index cut off in the middle of its array is not valid JSON, and the store then loads
        // no account at all.
        File(app.dataDir, "accounts").writeText("{\"accounts\":[\"0e0011\"")
        val broken = reload()
        assertEquals(0, broken.acctCount())
        assertNull(broken.defAcct)
        assertEquals(0, core.proxyConfigList.size)
    }

    @Test
    fun firstAccountIsDefaultAndTheNextTakesOverWhenItIsRemoved() {
        addAccount(regString("0e0011"), "Home")
        addAccount(regString("0e0012"), "Office")
        val accts = VtkAcctManagement.getInstance()
        assertEquals("0e0011", accts.defAcct!!.acct)
        assertEquals("0e0011", core.defaultProxyConfig!!.findAuthInfo()!!.username)

        // Removing the default account hands that role to the remaining one, in the core as well,
        // and deletes the removed account's file.
        accts.removeAcct("0e0011")
        assertEquals("0e0012", accts.defAcct!!.acct)
        assertEquals("0e0012", core.defaultProxyConfig!!.findAuthInfo()!!.username)
        assertFalse(File(app.dataDir, "0e0011.dat").exists())
        assertEquals("0e0012", reload().defAcct!!.acct)
    }
}
