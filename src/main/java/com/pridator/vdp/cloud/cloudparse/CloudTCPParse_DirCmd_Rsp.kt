/*
 * Decodes the directory reply, which uses the same layout as the request. Each text field is read
 * from its slot up to the first zero byte, and data runs from byte 58 to a zero byte or the end.
 * An empty slot yields an empty string. The result code comes from bytes 56–57, low byte first.
 * Input shorter than 58 bytes leaves all fields unchanged.
 */
package com.pridator.vdp.cloud.cloudparse

class CloudTCPParse_DirCmd_Rsp : BaseCloudTCPParse() {
    var resultCode:UShort = 0u
    var id = ""
    var pwd = ""
    var dirCmd = ""
    var data = ""

    override fun parseCmd() {
        if (cmdData.size < 58) return

        var len = 0
        // The ID is limited to the 32-byte slot even when no zero byte ends it.
        for (i in 0 until 32) {
            if (cmdData[i] == 0.toByte()) {
                break
            }
            len++
        }
        if (len == 0)
            id = ""
        else
            id = String(cmdData, 0, len, Charsets.US_ASCII)

        len = 0
        for (i in 32 until 48)
        {
            if (cmdData[i] == 0.toByte()) {
                break
            }
            len++
        }
        if (len == 0)
            pwd = ""
        else
            pwd = String(cmdData, 32, len, Charsets.US_ASCII)

        len = 0
        for (i in 48 until 56)
        {
            if (cmdData[i] == 0.toByte()) {
                break
            }
            len++
        }
        if (len == 0)
            dirCmd = ""
        else
            dirCmd = String(cmdData, 48, len, Charsets.US_ASCII)

        len = 0
        // Data has no fixed slot end and is bounded only by the array size.
        for (i in 58 until cmdData.size)
        {
            if (cmdData[i] == 0.toByte()) {
                break
            }
            len++
        }
        if (len == 0)
            data = ""
        else
            data = String(cmdData, 58, len, Charsets.US_ASCII)
        // Bytes 0x05, 0x01 give 5 + 1*256 = 261.
        resultCode = ((cmdData[56].toInt() and 0xff) + (cmdData[57].toInt() and 0xff) * 256).toUShort()
    }
}
