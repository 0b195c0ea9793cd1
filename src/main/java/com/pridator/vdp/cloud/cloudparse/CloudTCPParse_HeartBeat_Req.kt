/*
 * Packs the ID big-endian, unlike the little-endian fields elsewhere, followed by two zero bytes.
 * For example, 0x01020304 becomes 01 02 03 04 00 00.
 */
package com.pridator.vdp.cloud.cloudparse

class CloudTCPParse_HeartBeat_Req : BaseCloudTCPParse() {
    var id: UInt = 0u

    override fun packCmd() {
        cmdData = ByteArray(6)
        cmdData[0] = (id shr 24 and 0xFFu).toByte()
        cmdData[1] = (id shr 16 and 0xFFu).toByte()
        cmdData[2] = (id shr 8 and 0xFFu).toByte()
        cmdData[3] = (id and 0xFFu).toByte()
        cmdData[4] = 0
        cmdData[5] = 0
        return
    }
}
