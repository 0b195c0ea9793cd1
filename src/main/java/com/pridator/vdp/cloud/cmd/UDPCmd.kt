/*
 * Represents one UDP command: its main and sub codes, command id, payload and send/reply flags,
 * and serializes it into a framed packet. buildReturnParse looks up the response parser registered
 * for cmdCode and runs it over this command's data. getReplyBytes and the companion's
 * getReplyErrorBytes build fixed 13-byte acknowledgement frames that echo a command id with
 * success or error codes. All frames share one header layout and an 8-bit additive checksum.
 */
package com.pridator.vdp.cloud.cmd

import com.pridator.vdp.cloud.parse.BaseParse
import com.pridator.vdp.cloud.parse.ParseManager
import org.json.JSONException
import java.lang.reflect.InvocationTargetException
import java.net.InetAddress

class UDPCmd {

    var mainCode: UByte = 0u
    var subCode: UByte = 0u
    var cmdData: ByteArray = ByteArray(0)
    var IP: String = ""
    var fromIP: String = ""
    var sendCount: Int = 0
    var cmdID: UShort = 0u
    var transCode: UByte = 0u
    var execSucc: Boolean = false
    var sendSucc: Boolean = false
    var returnCmd: UDPCmd? = null
    var wantReturn: Boolean = true
    var timeout: Int = 5000
    var replyTimeout: Int = 5000
    /**
     * Set only by buildReturnParse; stays null when no parser class is found, and an earlier value
     * is kept in that case.
     */
    var parse: BaseParse? = null

    // Command code: main code in the high byte, sub code in the low byte
    val cmdCode: UShort
        get() = ((mainCode.toUInt() * 256u) + subCode.toUInt()).toUShort()

    enum class UDPCmdStatus {
        csSendWait,
        csRetWait,
        csReturend,
        csReplyTimeout,
        csExecTimeOut
    }

    enum class UDPCmdReturnStatus {
        crsNone,
        crsExecSucc,
        crsExecError,
        crsTimeout,
        crsSendError
    }

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
        JSONException::class
    )
    /**
     * Instantiates the parser reflectively through its no-argument constructor and copies codes,
     * id and data into it before calling parseCmd, which needs them set. Reflection failures and
     * JSONException are passed on to the caller.
     */
    fun buildReturnParse() {
        val parseClass = ParseManager.instance().getParseClass(
            ParseManager.TransType.TransType_Rsp,
            cmdCode
        )
        if (parseClass != null) {
            parse = parseClass.getDeclaredConstructor().newInstance() as BaseParse
            parse!!.mainCode = mainCode
            parse!!.subCode = subCode
            parse!!.cmdCode = cmdCode
            parse!!.cmdID = cmdID
            parse!!.cmdData = cmdData
            parse!!.parseCmd()
        }
    }

    // Packet: 0xA1, trans code, length (low byte, high byte + 90), IPv4 address,
    // main/sub code, command id, data, then an 8-bit checksum over code, id and data
    fun getCmdBytes(transCode: UByte, addr: InetAddress): ByteArray {
        // 12 header bytes, the payload, then one checksum byte; a 3-byte payload gives 16.
        val cmdLen = (12 + 1 + cmdData.size).toUShort()
        val cmdBytes = ByteArray(cmdLen.toInt())
        cmdBytes[0] = 0xa1.toByte()
        cmdBytes[1] = transCode.toByte()
        cmdBytes[2] = (cmdLen.toInt() and 0xff).toByte()
        // For any frame under 256 bytes the high byte is 0, so this byte is 90, matching the fixed
        // 90 in the reply frames.
        cmdBytes[3] = ((cmdLen.toInt() shr 8) + 90).toByte()
        // Only the first four bytes of the address are written, so an IPv6 address is cut short.
        cmdBytes[4] = addr.address[0]
        cmdBytes[5] = addr.address[1]
        cmdBytes[6] = addr.address[2]
        cmdBytes[7] = addr.address[3]
        cmdBytes[8] = mainCode.toByte()
        cmdBytes[9] = subCode.toByte()
        // The id is written high byte first, while the length above is low byte first; 0x1234
        // gives 0x12, 0x34.
        cmdBytes[10] = ((cmdID.toInt() and 0xffff) shr 8).toByte()
        cmdBytes[11] = (cmdID.toInt() and 0xff).toByte()

        // Bytes are widened as unsigned and the sum wraps modulo 256; 0x01 + 0x02 + 0x00 + 0xFF
        // gives 0x02.
        var sum: UByte = (cmdBytes[8].toUByte() + cmdBytes[9].toUByte() + cmdBytes[10].toUByte() + cmdBytes[11].toUByte()).toUByte()

        for (i in cmdData.indices) {
            cmdBytes[12 + i] = cmdData[i]
            sum = (sum + cmdData[i].toUByte()).toUByte()
        }
        cmdBytes[cmdData.size + 12] = sum.toByte()
        return cmdBytes
    }

    /**
     * Builds exactly the same layout as getCmdBytes, so any change to the frame format must be
     * made in both.
     */
    fun getCloudCmdBytes(transCode: UByte, addr: InetAddress): ByteArray {
        val cmdLen = (12 + 1 + cmdData.size).toUShort()
        val cmdBytes = ByteArray(cmdLen.toInt())
        cmdBytes[0] = 0xa1.toByte()
        cmdBytes[1] = transCode.toByte()
        cmdBytes[2] = (cmdLen.toInt() and 0xff).toByte()
        cmdBytes[3] = ((cmdLen.toInt() shr 8) + 90).toByte()
        cmdBytes[4] = addr.address[0]
        cmdBytes[5] = addr.address[1]
        cmdBytes[6] = addr.address[2]
        cmdBytes[7] = addr.address[3]
        cmdBytes[8] = mainCode.toByte()
        cmdBytes[9] = subCode.toByte()
        cmdBytes[10] = ((cmdID.toInt() and 0xffff) shr 8).toByte()
        cmdBytes[11] = (cmdID.toInt() and 0xff).toByte()

        var sum: UByte = (cmdBytes[8].toUByte() + cmdBytes[9].toUByte() + cmdBytes[10].toUByte() + cmdBytes[11].toUByte()).toUByte()

        for (i in cmdData.indices) {
            cmdBytes[12 + i] = cmdData[i]
            sum = (sum + cmdData[i].toUByte()).toUByte()
        }
        cmdBytes[cmdData.size + 12] = sum.toByte()
        return cmdBytes
    }

    /**
     * The acknowledgement has no payload: length 13, length high byte 0 plus 90, and this
     * command's transCode and cmdID with the success codes.
     */
    fun getReplyBytes(ipAddr: InetAddress): ByteArray {
        val replyBytes = ByteArray(13)
        replyBytes[0] = 0xa1.toByte()
        replyBytes[1] = transCode.toByte()
        replyBytes[2] = replyBytes.size.toByte()
        replyBytes[3] = 90
        replyBytes[4] = ipAddr.address[0]
        replyBytes[5] = ipAddr.address[1]
        replyBytes[6] = ipAddr.address[2]
        replyBytes[7] = ipAddr.address[3]
        replyBytes[8] = REPLYCODE_SUCC_MAIN
        replyBytes[9] = REPLYCODE_SUCC_SUB
        replyBytes[10] = ((cmdID.toInt() and 0xffff) shr 8).toByte()
        replyBytes[11] = (cmdID.toInt() and 0xff).toByte()
        // Signed bytes are summed as Int and truncated, which keeps the same low 8 bits as the
        // unsigned sum in getCmdBytes; with id 0, -75 + -95 = -170, stored as 86 (0xB5 + 0xA1 =
        // 342, modulo 256 = 86).
        replyBytes[12] = (replyBytes[8] + replyBytes[9] + replyBytes[10] + replyBytes[11]).toByte()
        return replyBytes
    }

    companion object {
        /**
         * Success and error replies differ only in the main code (0xB5 versus 0xB7); both sub
         * codes are 0xA1.
         */
        const val REPLYCODE_SUCC_MAIN: Byte = -75
        const val REPLYCODE_SUCC_SUB: Byte = -95
        const val REPLYCODE_ERROR_MAIN: Byte = -73
        const val REPLYCODE_ERROR_SUB: Byte = -95

        /**
         * Needs no UDPCmd instance, so an error reply can be built from the id alone; the trans
         * code is fixed at 1.
         */
        fun getReplyErrorBytes(cmdID: UShort, ipAddr: InetAddress): ByteArray {
            val replyBytes = ByteArray(13)
            replyBytes[0] = 0xa1.toByte()
            replyBytes[1] = 1
            replyBytes[2] = replyBytes.size.toByte()
            replyBytes[3] = 90
            replyBytes[4] = ipAddr.address[0]
            replyBytes[5] = ipAddr.address[1]
            replyBytes[6] = ipAddr.address[2]
            replyBytes[7] = ipAddr.address[3]
            replyBytes[8] = REPLYCODE_ERROR_MAIN
            replyBytes[9] = REPLYCODE_ERROR_SUB
            replyBytes[10] = ((cmdID.toInt() and 0xffff) shr 8).toByte()
            replyBytes[11] = (cmdID.toInt() and 0xff).toByte()
            replyBytes[12] = (replyBytes[8] + replyBytes[9] + replyBytes[10] + replyBytes[11]).toByte()
            return replyBytes
        }
    }
}
