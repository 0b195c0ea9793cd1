/*
 * Packs a login request into a fixed 52-byte payload: a little-endian login code, the account at
 * offset 2 and the password at offset 34.
 */
package com.pridator.vdp.cloud.cloudparse

import com.pridator.vdp.utils.AppUtils.Companion.copyInto

class CloudTCPParse_Login_Req: BaseCloudTCPParse() {

    var loginCode:UShort = 0u;
    var acct:String = "";
    var pass:String = "";

    override fun packCmd() {
        cmdData = ByteArray(52);
        val copySize = cmdData.size;
        for (nIndex in 0 until copySize) {
            cmdData[nIndex] = 0
        }

        cmdData[0] = (0xff and loginCode.toInt()).toByte()
        // For a login code of 0x1234 this gives byte 0 = 0x34 and byte 1 = 0x12.
        cmdData[1] = ((0xffff and loginCode.toInt()) / 0x100).toByte()

        val acctBin = acct
        acctBin.copyInto(cmdData, 2)

        val passBin = pass
        passBin.copyInto(cmdData, 2+32)
    }

}
