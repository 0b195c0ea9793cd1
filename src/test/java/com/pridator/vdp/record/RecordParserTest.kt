/*
 * Writes a two-entry call-record log as 0e0011_u1.json into the app's external Record folder and
 * checks what RecordParser.load keeps from it. Both entries are expected in file order. The first
 * entry's Rec_File should lose its leading /mnt/sdcard/ and its source name should be read from
 * Call_Source. The second entry lacks most fields; the test expects an empty recFile and the Miss
 * flag read as true.
 */
package com.pridator.vdp.record

import com.pridator.vdp.AppTestBase
import com.pridator.vdp.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The downloaded call-record log, read from the app's record folder as the app stores it. */
class RecordParserTest : AppTestBase() {

    @Test
    fun callRecordLogIsParsed() {
        val context = RuntimeEnvironment.getApplication()
        assertTrue(context.getString(R.string.app_name).isNotEmpty())
        val file = File(context.getExternalFilesDir("Record"), "0e0011_u1.json")
        file.writeText("""{"TB_DAT":[
            {"Time":"2026-12-01 10:00:00","Call_ID":"11","Call_Type":"IN","Rec_File":"/mnt/sdcard/video/040011/2026/r11.mp4",
             "Unread":true,"Miss":false,"Delete":false,"Remark":"",
             "Call_Source":{"NAME":"Front","IX_ADDR":"0e0021","IP_ADDR":"127.0.0.1"},
             "Call_Target":{"Call_Tar_Input":"1","Call_Tar_Name":"Home","Call_Tar_IxDev":[{"IP_ADDR":"127.0.0.1","IX_ADDR":"040011","IX_TYPE":"1"}]}},
            {"Time":"2026-12-01 11:00:00","Call_ID":"12","Rec_File":"","Miss":true}]}""")
        val parser = RecordParser()
        parser.load(file)
        assertEquals(2, parser.callLogs.size)
        val first = parser.callLogs[0]
        assertEquals("video/040011/2026/r11.mp4", first.recFile)
        assertEquals("Front", first.callSourceName)
        // 040011 is the IX_ADDR of the only device in Call_Tar_IxDev, so isCallMe should hold;
        // 040099 is not listed there.
        assertTrue(first.isCallMe("040011"))
        assertFalse(first.isCallMe("040099"))
        assertEquals("", parser.callLogs[1].recFile)
        assertTrue(parser.callLogs[1].miss)
    }
}
