/*
 * Packs a forwarded command as a two-byte little-endian command type followed by the original
 * command bytes unchanged.
 */
package com.pridator.vdp.cloud.cloudparse

class CloudTCPParse_TransCmd_Req: BaseCloudTCPParse() {

    var cmdType:UShort = 0u;

    var orgCmdBytes:ByteArray = ByteArray(0);

    override fun packCmd() {
        cmdData = ByteArray(orgCmdBytes.size + 2);

        cmdData[0] = (0xff and cmdType.toInt()).toByte();
        cmdData[1] = ((0xffff and cmdType.toInt()) / 0x100).toByte();

        orgCmdBytes.copyInto(cmdData, 2);
    }
}
