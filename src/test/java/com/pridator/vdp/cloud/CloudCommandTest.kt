/*
 * Builds and reads the cloud relay's command frames byte by byte. A frame starts with a 10-byte
 * header: two code bytes, a two-byte command ID, two zero bytes, a two-byte total length and two
 * bytes for the data sum, each high byte first. A reply adds a part number and a part count, and
 * TCPCmd joins the parts before parsing the JSON data.
 */
package com.pridator.vdp.cloud

import com.pridator.vdp.cloud.cmd.TCPCmd
import com.pridator.vdp.cloud.parse.TCPParse_Event_UploadReport
import com.pridator.vdp.cloud.parse.TCPParse_Set_Divert_Req
import com.pridator.vdp.cloud.parse.TCPParse_Set_Divert_Rsp
import com.pridator.vdp.cloud.parse.TCPParse_Upload_RecordLog2_Req
import com.pridator.vdp.cloud.parse.TCPParse_Upload_RecordLog2_Rsp
import com.pridator.vdp.cloud.parse.TCPParse_Upload_Record_Req
import com.pridator.vdp.cloud.parse.TCPParse_Upload_Record_Rsp
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The inner command frames the cloud relay carries, and the JSON commands inside them. */
class CloudCommandTest {

    /** A reply frame as the far end sends it: header, part number and count, then the data. */
    private fun part(code: Int, cmdID: Int, no: Int, count: Int, data: ByteArray): ByteArray {
        // The length field counts the 12 header bytes plus the data, and the sum bytes are left at
        // 0.
        val len = 12 + data.size
        return byteArrayOf((code shr 8).toByte(), code.toByte(), (cmdID shr 8).toByte(), cmdID.toByte(), 0, 0,
            (len shr 8).toByte(), len.toByte(), 0, 0, no.toByte(), count.toByte()) + data
    }

    @Test
    fun requestFrameCarriesCodeIdLengthAndSum() {
        val req = TCPParse_Upload_RecordLog2_Req().apply {
            server = "127.0.0.1"; acct = "0e0011"; uuid = "ab".repeat(16); lastCallID = "7"; target = "/"
            packCmd()
        }
        val cmd = TCPCmd().apply {
            // mainCode and subCode go into the first two bytes and cmdID into the next two.
            mainCode = req.mainCode; subCode = req.subCode; cmdID = 0x1234u; cmdData = req.cmdData
        }
        val bytes = cmd.genCmdBytes()
        assertArrayEquals(byteArrayOf(0x04, 0x03, 0x12, 0x34, 0, 0), bytes.copyOfRange(0, 6))
        // Length bytes 6 and 7 give the size of the whole frame, header included.
        assertEquals(bytes.size, (bytes[6].toInt() and 0xff) * 256 + (bytes[7].toInt() and 0xff))
        // The sum adds every data byte as a value from 0 to 255 and keeps the low 16 bits.
        assertEquals(req.cmdData.sumOf { it.toInt() and 0xff } and 0xffff,
            (bytes[8].toInt() and 0xff) * 256 + (bytes[9].toInt() and 0xff))
        val json = JSONObject(String(bytes, 10, bytes.size - 10))
        assertEquals("0e0011", json.getString("Phone_Acc"))
        assertEquals("7", json.getString("LAST_CALL_ID"))
        // The cancel frame is a bare header with the command's codes, command ID 0 and a length of
        // 10.
        assertArrayEquals(byteArrayOf(0x04, 0x03, 0, 0, 0, 0, 0, 10, 0, 0), cmd.genCancelCmdBytes())
    }

    @Test
    fun replySplitInPartsIsJoinedAndParsed() {
        val body = """{"RESULT":"UPDATE_OK","Phone_Acc":"0e0011","PHONE_ID":"u1","SERVER":"127.0.0.1","TARGET":"/"}""".toByteArray()
        val cmd = TCPCmd()
        // The reply code 0x8403 is the request's 0x0403 with the top bit set; the body is split
        // into its first 20 bytes and the rest.
        cmd.addPartPackBytes(part(0x8403, 5, 2, 2, body.copyOfRange(20, body.size)))  // not the first part: dropped
        assertFalse(cmd.isAllPackRet())
        cmd.addPartPackBytes(part(0x8403, 5, 1, 2, body.copyOfRange(0, 20)))
        assertFalse(cmd.isAllPackRet())
        cmd.addPartPackBytes(part(0x8403, 5, 1, 2, body.copyOfRange(0, 20)))  // repeated part: dropped
        cmd.addPartPackBytes(part(0x8403, 5, 2, 2, body.copyOfRange(20, body.size)))
        // Complete only once parts 1 and 2 of 2 have both been taken, in order.
        assertTrue(cmd.isAllPackRet())
        cmd.buildPackReturn()
        val rsp = cmd.returnCmd!!.parse as TCPParse_Upload_RecordLog2_Rsp
        assertTrue(rsp.succ)
        // UPDATE_OK counts as success but not as up to date.
        assertFalse(rsp.isUptoDate)
        assertEquals("0e0011", rsp.acct)
        assertEquals("u1", rsp.uuid)
    }

    @Test
    fun recordLogReplyTellsUpToDateAndError() {
        fun parse(result: String) = TCPParse_Upload_RecordLog2_Rsp().apply {
            cmdData = """{"RESULT":"$result"}""".toByteArray(); parseCmd()
        }
        assertTrue(parse("UP_TO_DATE").isUptoDate)
        assertFalse(parse("UPDATE_ERROR").succ)
        val notJson = TCPParse_Upload_RecordLog2_Rsp().apply { cmdData = "RESULT".toByteArray(); parseCmd() }
        // Data that isn't JSON leaves retResult empty rather than throwing.
        assertEquals("", notJson.retResult)
    }

    @Test
    fun uploadEventIsReadFromTheEventFrame() {
        val json = """{"RESULT":"UPLOAD_OK","SOURCE":"/home/x/0e0011_u1.json","SERVER":"s","TARGET":"/"}""".toByteArray()
        // An event frame: codes 05 01, command ID 9, zero length and sum, then the two-byte event
        // code 0x0001 ahead of the JSON.
        val frame = byteArrayOf(0x05, 0x01, 0, 9, 0, 0, 0, 0, 0, 0, 0x00, 0x01) + json
        val cmd = TCPCmd().apply { applyCmdBytes(frame); buildRecvParse() }
        assertTrue(cmd.isEvent)
        assertEquals(0x0001, cmd.getCmdCode().toInt())
        val event = cmd.parse as TCPParse_Event_UploadReport
        assertEquals("UPLOAD_OK", event.retResult)
        assertEquals("/home/x/0e0011_u1.json", event.source)
    }

    @Test
    fun recordUploadAndDivertCommands() {
        val up = TCPParse_Upload_Record_Req().apply {
            server = "127.0.0.1"; source = "/mnt/sdcard/video/a/b.mp4"; target = "video/a"; packCmd()
        }
        // A record upload uses codes 04 01, and its reply counts START as success.
        assertEquals(0x04, up.mainCode.toInt()); assertEquals(0x01, up.subCode.toInt())
        assertEquals("/mnt/sdcard/video/a/b.mp4", JSONObject(String(up.cmdData)).getString("SOURCE"))
        val upRsp = TCPParse_Upload_Record_Rsp().apply { cmdData = """{"RESULT":"START","TARGET":"video/a"}""".toByteArray(); parseCmd() }
        assertTrue(upRsp.succ)
        assertEquals("video/a", upRsp.target)

        // The divert request sends XD_APP as its source.
        val divert = TCPParse_Set_Divert_Req().apply { target = "0e0011"; state = "ON"; packCmd() }
        val sent = JSONObject(String(divert.cmdData))
        assertEquals("XD_APP", sent.getString("SOURCE"))
        assertEquals("ON", sent.getString("STATE"))
        val ok = TCPParse_Set_Divert_Rsp().apply { cmdData = """{"RESULT":"SUCCESS","STATE":"ON","INFO":"i"}""".toByteArray(); parseCmd() }
        assertTrue(ok.succ)
        assertEquals("ON", ok.state)
        val failed = TCPParse_Set_Divert_Rsp().apply { cmdData = """{"RESULT":"FAIL"}""".toByteArray(); parseCmd() }
        assertFalse(failed.succ)
        // A failed reply without STATE leaves state empty.
        assertEquals("", failed.state)
    }
}
