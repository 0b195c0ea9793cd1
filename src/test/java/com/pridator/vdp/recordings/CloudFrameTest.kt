/*
 * Builds frames with CloudTCPCmd.genCmdBytes and hands CloudTCPCmdTransfer a buffer of two stray
 * bytes, a whole login frame and the first 200 bytes of an event frame. Each extractRecvCmd call
 * is expected to give null while skipping the noise, then the login frame without its first four
 * bytes, then null while the event is short, and finally the whole event once its rest is
 * appended.
 */
package com.pridator.vdp.recordings

import com.pridator.vdp.cloud.cmd.CloudTCPCmd
import com.pridator.vdp.cloud.transfer.CloudTCPCmdTransfer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The relay's "VTEK" frames as the cloud transfer cuts them out of the bytes received. */
class CloudFrameTest {
    private fun frame(code: Int, id: Int, data: ByteArray) = CloudTCPCmd().apply {
        // The 16-bit code splits into a high byte and a low byte: 0x1008 gives mainCode 0x10 and
        // subCode 0x08.
        mainCode = (code shr 8).toUByte(); subCode = code.toUByte(); cmdID = id.toUShort(); cmdData = data
    }.genCmdBytes()

    @Test
    fun framesAreCutAfterNoiseAndAPartFrameWaitsForTheRest() {
        val login = frame(0x1001, 1, ByteArray(54))
        val event = frame(0x1008, 0x8000, ByteArray(300) { it.toByte() })
        val transfer = CloudTCPCmdTransfer()
        transfer.recvBytes = "xy".toByteArray() + login + event.copyOf(200)
        assertNull(transfer.extractRecvCmd())
        assertArrayEquals(login.copyOfRange(4, login.size), transfer.extractRecvCmd())
        assertNull(transfer.extractRecvCmd())
        transfer.recvBytes += event.copyOfRange(200, event.size)
        assertArrayEquals(event.copyOfRange(4, event.size), transfer.extractRecvCmd())
    }
}
