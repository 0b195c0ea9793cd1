/*
 * Packs a 186-byte directory command. The ID slot is 32 bytes at offset 0, the password slot 16
 * bytes at 32, the command slot 8 bytes at 48, the state is little-endian at 56–57, and the data
 * slot is 128 bytes at 58.
 */
package com.pridator.vdp.cloud.cloudparse

import com.pridator.vdp.utils.AppUtils.Companion.copyInto

class CloudTCPParse_DirCmd_Req : BaseCloudTCPParse() {
    var state: UShort = 0u
    var id = ""
    var pwd = ""
    var dirCmd = ""
    var data = ""

    override fun packCmd() {
        cmdData = ByteArray(186)
        cmdData.fill(0, 0, 185)
        // Each text reaching its slot size is cut to two less than the slot, so a 40-character ID
        // becomes 30. The properties themselves are overwritten by this cut.
        if (id.length >= 32)
            id = id.substring(0, 30)

        if (pwd.length >= 16)
            pwd = pwd.substring(0, 14)

        if (dirCmd.length >= 8)
            dirCmd = dirCmd.substring(0, 6)

        if (data.length >= 128)
            data = data.substring(0, 126)

        id.copyInto(cmdData, 0)
        pwd.copyInto(cmdData, 32)
        dirCmd.copyInto(cmdData, 48)

        cmdData[56] = (state % 256u).toByte()
        cmdData[57] = (state / 256u).toByte()
        data.copyInto(cmdData, 58)

        return
    }
}
