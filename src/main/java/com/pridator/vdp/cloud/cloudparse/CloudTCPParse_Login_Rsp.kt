/*
 * Decodes a login response of at least 54 bytes, using the request layout with a little-endian
 * result code added at offsets 52 and 53.
 */
package com.pridator.vdp.cloud.cloudparse

class CloudTCPParse_Login_Rsp: BaseCloudTCPParse() {

    var loginCode:UShort = 0u;
    var acct:String = "";
    var pass:String = "";
    var retValue = 0;

    var succ = false;

    override fun parseCmd() {
        if (cmdData.size < 54) return;

        loginCode = ( (0xff and (cmdData[1].toInt()) ) * 0x100 + (0xff and cmdData[0].toInt()) ).toUShort()

        // ASCII decoding keeps any zero padding inside the string.
        acct = String( cmdData, 2, 32, Charsets.US_ASCII)

        pass = String( cmdData, 2 + 32, 16, Charsets.US_ASCII)

        retValue = (0xff and (cmdData[53].toInt()) ) * 0x100 + (0xff and cmdData[52].toInt())
        succ = retValue == 0;
    }
}
