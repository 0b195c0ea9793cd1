/*
 * Reads the target ID up to the first zero within 32 bytes, and the little-endian result from
 * bytes 34–35. Bytes 32–33 are skipped, and input under 36 bytes is ignored.
 */
package com.pridator.vdp.cloud.cloudparse

class CloudTCPParse_GetProxy_Rsp : BaseCloudTCPParse()
{
    var result: UShort = 0u
    var targetID: String = ""

    override fun parseCmd()
    {
        if (cmdData.size < 36)
            return

        var len = 0
        for (i in 0 until 32) {
            if (cmdData[i] == 0.toByte()) {
                break
            }
            len++
        }
        if (len == 0)
            targetID = ""
        else
            targetID = String(cmdData, 0, len, Charsets.US_ASCII)

        result = ((cmdData[34].toInt() and 0xff) + (cmdData[35].toInt() and 0xff) * 256).toUShort()
    }
}
