/*
 * Parses account registration strings and door-station entries without the app running, checking
 * which fields come out and which malformed input is refused or skipped.
 */
package com.pridator.vdp.account

import com.pridator.vdp.account.viewmodels.DSItem
import com.pridator.vdp.account.viewmodels.IPCItem
import com.pridator.vdp.account.viewmodels.IPCParser
import com.pridator.vdp.account.viewmodels.RegParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The account QR string and the camera list of a door-station system. */
class AccountStringTest {

    @Test
    fun registrationStringWithDoorStations() {
        // A full string with a monitor code, version 2.0, type IX and three list items; the third
        // item has only two fields and yields no door station.
        val reg = "<USER>0e0011</USER><PSW>pw</PSW><DOMAIN>127.0.0.1:5060</DOMAIN><HOME ID>040011</HOME ID>" +
            "<PSW2>hp</PSW2><MON CODE>1001</MON CODE><VER>2.0</VER><TYPE>IX</TYPE>" +
            "<string-array name=\"List\"><item>S1,Front,0e0021,1,1001,dp</item><item>S2,Back,0e0022,2,1002,-</item><item>bad,row</item></string-array>"
        val parser = RegParser()
        assertTrue(parser.checkRegStr(reg))
        assertTrue(parser.paraseReg(reg))
        assertEquals("0e0011", parser.acct)
        assertEquals("127.0.0.1:5060", parser.server)
        assertEquals("040011", parser.homeId)
        assertEquals("1001", parser.monitorCode)
        assertEquals("2000", parser.callCode)
        assertEquals("IX", parser.sysType)
        assertEquals(listOf("Front", "Back"), parser.dsItems.map { it.name })
        assertEquals("dp", parser.dsItems[0].acctPwd)
        // A sixth field of - leaves this door station with an empty password.
        assertEquals("", parser.dsItems[1].acctPwd)
    }

    @Test
    fun storedDoorStationKeepsAPasswordWithAnEqualsSign() {
        // A round trip through the stored key string: the password a=b keeps its equals sign.
        val stored = DSItem.buildfromstr("S1,Front,0e0021,1,1001,a=b")!!.getKeyStr()
        assertEquals("a=b", DSItem.buildFromMapStr(stored).acctPwd)
    }

    @Test
    fun malformedRegistrationStringIsRefused() {
        val parser = RegParser()
        // There is no HOME ID tag, so the check fails.
        assertFalse(parser.checkRegStr("<USER>a</USER><PSW>b</PSW><DOMAIN>c</DOMAIN>"))
        // A truncated closing tag makes parsing fail and leaves acct null.
        assertFalse(parser.paraseReg("<USER>a</USER><PSW>b</PSW"))
        assertEquals(null, parser.acct)
    }

    @Test
    fun cameraListSkipsIncompleteEntries() {
        val list = mutableListOf<IPCItem>()
        // The second camera has no VIDEO_TYPE and is skipped; parsed entries are appended to the
        // list passed in.
        IPCParser().parseFromJsonStr(
            """{"ipcs":[{"ID":"C1","NAME":"Gate","VIDEO_TYPE":"H265"},{"ID":"C2","NAME":"NoType"}]}""", list)
        assertEquals(1, list.size)
        assertEquals("Gate", list[0].name)
        assertEquals("H265", list[0].videoType)
        // Text that is not JSON adds nothing and leaves the existing entry in place.
        IPCParser().parseFromJsonStr("not json", list)
        assertEquals(1, list.size)
    }
}
