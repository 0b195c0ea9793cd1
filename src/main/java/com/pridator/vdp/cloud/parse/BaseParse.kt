/*
 * Base for packets sent over TCP. The caller sets fields and calls packCmd to build cmdData, or
 * sets cmdData and calls parseCmd to fill the fields. Construction looks up the command codes in
 * ParseManager.
 */
package com.pridator.vdp.cloud.parse

import org.json.JSONException

abstract class BaseParse {
    var cmdID: UShort = 0u //包ID

    var wantReturn = false //是否需要返回结果

    var cmdData = ByteArray(0) //要传输的数据内容，二进制字节流

    var timeout: Int = 5000 //超时时长ms

    var srcIP = "" //源IP，即哪个IP发出去的

    var destIP = "" //目标IP，即发送到哪个IP地址

    var cmdCode: UShort = 0u //cmdCode，有每个Parse自己定义，这里用反向查询得到code

    var subCode: UByte = 0u

    var mainCode: UByte = 0u

    /**
     * 回包解析函数，把cmdData解析成包的属性
     */
    @Throws(JSONException::class)
    open fun parseCmd() {
    }

    /**
     * 打包函数，调用者需要把包要求的属性赋值上，运行此处会打包成二进制字节流
     */
    open fun packCmd() {
    }

    init {
        @Suppress("UNCHECKED_CAST")
        cmdCode = ParseManager.instance().getCmdCode(javaClass as Class<Any>)
        // Splits the code found for the runtime class into two bytes: 0x8401 gives mainCode 0x84
        // and subCode 0x01. An unregistered class gets 0 for all three.
        val cmdCode_High: UInt = (cmdCode.toUInt() and 0x0ffffu) shr 8
        val cmdCode_Low: UShort = cmdCode and 0x000FFu
        subCode = (cmdCode_Low and 0x0FFu).toUByte()
        mainCode = (cmdCode_High and 0x0FFu).toUByte()
    }
}
