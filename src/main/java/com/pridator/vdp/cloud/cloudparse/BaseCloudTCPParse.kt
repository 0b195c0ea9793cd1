package com.pridator.vdp.cloud.cloudparse

import com.pridator.vdp.cloud.parse.BaseParse

abstract class BaseCloudTCPParse : BaseParse() {
    init {
        cmdCode = CloudParseManager.instance().getCmdCode(this::class.java as Class<Any>)

        // low byte is the sub code, high byte the main code
        subCode = ((cmdCode.toInt() and 0xff)).toUByte()
        // Example: cmdCode 0x1005 gives mainCode 0x10 and subCode 0x05. An unregistered class gets
        // 0 for both.
        mainCode = (((cmdCode.toInt() and 0xffff) / 256) and 0xff).toUByte()
    }
}
