/*
 * Splits a forwarded response into its little-endian command type and the remaining original
 * bytes.
 */
package com.pridator.vdp.cloud.cloudparse

class CloudTCPParse_TransCmd_Rsp: BaseCloudTCPParse() {

    var cmdType:UShort = 0u;

    var orgCmdBytes:ByteArray = ByteArray(0);

    override fun parseCmd() {
        // Under two bytes, both fields keep their defaults.
        if (cmdData.size < 2) return@parseCmd;

        cmdType = ( (0xff and (cmdData[1].toInt()) ) * 0x100 + (0xff and cmdData[0].toInt()) ).toUShort()

        orgCmdBytes = cmdData.copyOfRange(fromIndex = 2, toIndex = cmdData.size);
    }
}
