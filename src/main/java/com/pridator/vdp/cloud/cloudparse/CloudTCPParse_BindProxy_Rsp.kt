/*
 * Decodes a bind response of at least 54 bytes into bind code, proxy ID, password and return
 * value. An optional UTF-8 tail of the form "account:password:prefix" fills the three FTP fields.
 * Shorter input leaves every field unchanged.
 */
package com.pridator.vdp.cloud.cloudparse

class CloudTCPParse_BindProxy_Rsp : BaseCloudTCPParse() {
    var bindCode: UShort = 0u
    var retValue: Int = 0
    var succ: Boolean = false
    var proxyID: String = ""
    var pass: String = ""
    var ftpAcct: String = ""
    var ftpPass: String = ""
    var ftpFilePre: String = ""

    override fun parseCmd() {
        if (cmdData.size < 54)
            return

        bindCode = ((cmdData[1].toInt() and 0xff) * 256 + (cmdData[0].toInt() and 0xff)).toUShort()
        // Both text fields are read at fixed width and do not stop at a zero byte.
        proxyID = String(cmdData, 2, 32, Charsets.US_ASCII)
        pass = String(cmdData, 34, 16, Charsets.US_ASCII)
        // Bytes 52–53 hold the return value, little-endian. For example, 0x01, 0x00 gives 1.
        retValue = (cmdData[53].toInt() and 0xff) * 256 + (cmdData[52].toInt() and 0xff)

        if (cmdData.size > 54) {
            val otherStr = String(cmdData, 54, cmdData.size - 54, Charsets.UTF_8)
            if (otherStr != "") {
                val list = otherStr.split(":")
                // Fewer than three parts leaves the FTP fields as they were, and parts after the
                // third are ignored.
                if (list.size >= 3) {
                    ftpAcct = list[0]
                    ftpPass = list[1]
                    ftpFilePre = list[2]
                }
            }
        }

        return
    }
}
