/*
 * Packs a 52-byte bind request: a little-endian bind code at bytes 0–1, proxy ID from byte 2,
 * password from byte 34, and a fixed 1 at byte 50.
 */
package com.pridator.vdp.cloud.cloudparse

import com.pridator.vdp.utils.AppUtils.Companion.copyInto

class CloudTCPParse_BindProxy_Req : BaseCloudTCPParse() {
    var bindCode: UShort = 0u
    var proxyID: String = ""
    var pass: String = ""

    override fun packCmd() {
        cmdData = ByteArray(52)
        for (i in 0 until cmdData.size) {
            cmdData[i] = 0
        }
        // The code is little-endian, so 0x1234 becomes 0x34, 0x12.
        cmdData[0] = (bindCode % 256u).toByte()
        cmdData[1] = (bindCode / 256u).toByte()

        proxyID.copyInto(cmdData, 2)
        pass.copyInto(cmdData, 34)

        cmdData[50] = 1

        return
    }
}
