/*
 * Decodes a heartbeat response, taking a 32-bit big-endian id from the first four payload bytes.
 */
package com.pridator.vdp.cloud.cloudparse

class CloudTCPParse_HeartBeat_Rsp: BaseCloudTCPParse() {

    var id: UInt = 0u;
    var succ = false;

    override fun parseCmd() {
        // Shorter payloads leave id and succ at their defaults.
        if (cmdData.size < 6) return;
        // big-endian id
        id = ((cmdData[0].toUInt() shl 24)
                + ((cmdData[1].toUInt() and 0xffu) shl 16)
                + ((cmdData[2].toUInt() and 0xffu) shl 8)
                + (cmdData[3].toUInt() and 0xffu) )

        succ = true;
    }
}
