/*
 * Models one command of a binary TCP protocol, both as an outgoing request to encode and as a
 * received reply to decode. genCmdBytes writes a 10-byte header followed by cmdData; applyCmdBytes
 * reads such a header back, after which buildReturnParse or buildRecvParse runs a BaseParse
 * subclass chosen by command code. A reply split over several packets is fed in order to
 * addPartPackBytes until isAllPackRet is true, and then buildPackReturn joins the pieces into
 * returnCmd. Whole replies can be queued with addMultiReturnCmd and taken in arrival order with
 * pickReturnCmd, both under one lock.
 */
package com.pridator.vdp.cloud.cmd

import com.pridator.vdp.cloud.parse.BaseParse
import com.pridator.vdp.cloud.parse.ParseManager
import org.json.JSONException
import java.lang.reflect.InvocationTargetException

class TCPCmd {

    /**
     * 多包返回时，返回类型
     */
    enum class MultipReturnType
    {
        mptOneByOne,
        mptContinue
    }


    enum class TCPCmdSendState
    {
        tssNone,             //初始化
        tssWait,             //排队中
        tssPlaced,           //已接收
        tssSended,           //已发送
        tssReturn,           //已收到返回
        tssMoreReturn,       //已收到多返回
        tssTimeout,          //超时
        tssError,            //失败
    }

    enum class MultipReturnCount
    {
        mpcOne,
        mpcTwo,
        mpcMore
    }


    var mainCode: UByte = 0u
    var subCode: UByte = 0u
    var cmdID: UShort = 0u
    var cmdData: ByteArray = byteArrayOf()         //不包含包头部分
    var returnCmd: TCPCmd? = null
    var parse: BaseParse? = null        //自动解析

    /**
     * Filled from header bytes 4-5 by applyCmdBytes; genCmdBytes writes zeros in that slot.
     */
    var rspID: UShort = 0u
    var isEvent: Boolean = false;       //是服务器发来的自动事件

    var wantReturn: Boolean = true
    var trySendCount: Int = 0
    var timeout: Int = 0

    //多包的处理
    var multipRetCmdList: MutableList<TCPCmd> = mutableListOf()
    private val lock = Object()
    /**
     * -1 means no part packet has been accepted yet; it then holds the last accepted packet number
     * (0-255).
     */
    private var currPackNo: Int = -1
    private var totalPack: Int = -1


    var sendState: TCPCmdSendState = TCPCmdSendState.tssNone
    var multipReturnType: MultipReturnType = MultipReturnType.mptOneByOne
    var multipReturnCount = MultipReturnCount.mpcOne

    /**
     * Holds the last result of genCmdBytes.
     */
    var cmdBytes: ByteArray = byteArrayOf()
    var cancelCmdBytes: ByteArray = byteArrayOf()
    /**
     * Payloads of accepted part packets, appended in order without their 12-byte prefixes.
     */
    private var tmpPackBytes: ByteArray = byteArrayOf()
    private var tmpPackHeaderBytes: ByteArray = byteArrayOf()

    interface TCPCmdCallBack {
        fun onReturn(cmd: TCPCmd, retCmd: TCPCmd?)
    }
    var callBack: TCPCmdCallBack? = null

    /**
     * Header layout: main code, sub code, cmdID big-endian, two zero bytes, total length including
     * the header big-endian, then the data sum big-endian. For data 01 FF 02 the length is 13 (00
     * 0D) and the sum is 258 (01 02).
     */
    fun genCmdBytes(): ByteArray {
        var len = (10 + cmdData.count()).toUShort()
        cmdBytes = ByteArray(10 + cmdData.count())
        cmdBytes[0] = mainCode.toByte()
        cmdBytes[1] = subCode.toByte()
        cmdBytes[2] = (cmdID / 256u).toByte()
        cmdBytes[3] = (cmdID % 256u).toByte()
        cmdBytes[4] = 0
        cmdBytes[5] = 0
        cmdBytes[6] = (len / 256u).toByte()
        cmdBytes[7] = (len % 256u).toByte()
        var dataSum = getDataSum()
        cmdBytes[8] = (dataSum / 256u).toByte()
        cmdBytes[9] = (dataSum % 256u).toByte()
        System.arraycopy(cmdData, 0, cmdBytes, 10, cmdData.count())
        return cmdBytes   
    }

    /**
     * Shorter input leaves every field unchanged; the length and sum bytes (6-9) are not read or
     * checked.
     */
    fun applyCmdBytes(bytes: ByteArray) {
        if (bytes.count() < 10) return     //长度不对，是一个错误包

        //包头
        mainCode = bytes[0].toUByte()
        subCode = bytes[1].toUByte()
        cmdData = bytes.copyOfRange(10, bytes.count())

        cmdID = (bytes[2].toUByte() * 256u + bytes[3].toUByte()).toUShort()
        rspID = (bytes[4].toUByte() * 256u + bytes[5].toUByte()).toUShort()
    }

    fun getDataSum(): UShort {
        var sum: UShort = 0u;
        // Bytes are added as unsigned values and the total wraps modulo 65536.
        for (i in cmdData) sum = (sum + i.toUByte()).toUShort()
        return sum;
    }

    fun getCmdCode(): UShort {
        return (mainCode * 256u + subCode).toUShort()
    }

    /**
     * Header with cmdID zero and length 10, meaning no data follows.
     */
    fun genCancelCmdBytes(): ByteArray {
        //最基本的一个命令头
        return byteArrayOf(mainCode.toByte(), subCode.toByte(), 0, 0, 0, 0, 0, 10, 0, 0)
    }

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
        JSONException::class
    )
    fun buildReturnParse() {
        var pClass: Class<*>? = null
        // Code 05/01 is an envelope whose first two data bytes are the real codes; they are
        // stripped, so mainCode, subCode and cmdData change in place and a second call would read
        // the unwrapped codes.
        if (mainCode == 0x05.toUByte() && subCode == 0x01.toUByte()) {  //事件
            // With two or fewer data bytes nothing is parsed and parse stays as it was.
            if (cmdData.count() <= 2) return
            mainCode = cmdData[0].toUByte()
            subCode = cmdData[1].toUByte()
            cmdData = cmdData.copyOfRange(2, cmdData.count())
            isEvent = true
            pClass = ParseManager.instance().getParseClass(ParseManager.TransType.TransType_Event, getCmdCode())
        } else {
            pClass = ParseManager.instance().getParseClass(ParseManager.TransType.TransType_Rsp, getCmdCode())
        }
        if (pClass != null) {
            // The parser class needs a no-argument constructor; reflection and parse errors
            // propagate to the caller.
            this.parse = pClass.getDeclaredConstructor().newInstance() as BaseParse
            parse!!.apply {
                this.mainCode = this@TCPCmd.mainCode
                subCode = this@TCPCmd.subCode
                cmdCode = this@TCPCmd.getCmdCode()
                cmdID = this@TCPCmd.cmdID
                cmdData = this@TCPCmd.cmdData
                parseCmd()
            }
        }
    }

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Same lookup as buildReturnParse, but a failing parseCmd leaves parse null instead of
     * throwing.
     */
    fun buildRecvParse() {
        var pClass: Class<*>? = null
        if (mainCode == 0x05.toUByte() && subCode == 0x01.toUByte()) {  //事件
            if (cmdData.count() <= 2) return
            mainCode = cmdData[0].toUByte()
            subCode = cmdData[1].toUByte()
            cmdData = cmdData.copyOfRange(2, cmdData.count())
            isEvent = true
            pClass = ParseManager.instance().getParseClass(ParseManager.TransType.TransType_Event, getCmdCode())
        } else {
            pClass = ParseManager.instance().getParseClass(ParseManager.TransType.TransType_Rsp, getCmdCode())
        }
        if (pClass != null) {
            this.parse = pClass.getDeclaredConstructor().newInstance() as BaseParse
            parse!!.apply {
                this.mainCode = this@TCPCmd.mainCode
                subCode = this@TCPCmd.subCode
                cmdCode = this@TCPCmd.getCmdCode()
                cmdID = this@TCPCmd.cmdID
                cmdData = this@TCPCmd.cmdData
                try {
                    parseCmd()
                } catch (e: Exception) {
                    this@TCPCmd.parse = null
                }
            }
        }
    }

    fun addMultiReturnCmd(retCmd: TCPCmd) {
        synchronized(lock) { multipRetCmdList.add(retCmd) }
    }

    fun addPartPackBytes(packBytes: ByteArray) {
        // Layout: 10-byte header, byte 10 is this packet's number, byte 11 the total count,
        // payload from byte 12.
        if (packBytes.count() < 12) return
        //需要判断分包的序号：第10字节为当前包序号，第11字节为总包数
        var tmpCurrPackNo = packBytes[10]
        var tmpTotalPack = packBytes[11]


        // Packets are accepted only in sequence; one that is out of order or has a different total
        // is silently dropped. With a total of 3, only packets 1, 2 and 3 in that order are taken.
        if (currPackNo != -1) {
            if (tmpCurrPackNo != (currPackNo + 1).toByte()) return
        }
        if (totalPack != -1) {
            if (totalPack.toByte() != tmpTotalPack) return
        }
        // The first accepted packet must be number 1 and carry a non-zero total.
        if (currPackNo == -1) { //还没解包
            if (tmpCurrPackNo != 1.toByte()) return
        }
        if (totalPack == -1) {
            if (tmpTotalPack == 0.toByte()) return
        }
        //==============
        currPackNo = tmpCurrPackNo.toInt() and 0xff
        totalPack = tmpTotalPack.toInt() and 0xff

        // Only the header of the latest accepted packet is kept.
        tmpPackHeaderBytes =  packBytes.copyOfRange(0,10)

        tmpPackBytes = tmpPackBytes + packBytes.copyOfRange(12, packBytes.count())

    }

    /**
     * Returns queued replies in arrival order, or null when the queue is empty.
     */
    fun pickReturnCmd(): TCPCmd? {
        synchronized(lock) {
            if (multipRetCmdList.count() > 0) {
                var retCmd = multipRetCmdList[0];
                multipRetCmdList.removeAt(0);
                return retCmd;
            } else {
                return null;
            }
        }
    }

    fun notifyReturn(retCmd: TCPCmd?) {
        // Does nothing when no callback is set.
        callBack?.onReturn(this, retCmd)
    }

    fun isAllPackRet(): Boolean {
        // True only after at least one packet was accepted and the last accepted number equals the
        // total.
        if (currPackNo != -1) {
            if (currPackNo == totalPack) return true
        }
        return false
    }

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
        JSONException::class
    )
    fun buildPackReturn() {
        // The header's length field still describes the last part packet, but applyCmdBytes does
        // not read it.
        var cmdbs = tmpPackHeaderBytes + tmpPackBytes

        var retCmd = TCPCmd()
        retCmd.applyCmdBytes(cmdbs)
        retCmd.buildReturnParse()
        returnCmd = retCmd

    }

}
