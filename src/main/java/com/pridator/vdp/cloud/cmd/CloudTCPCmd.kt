/*
 * Represents one cloud TCP command, both for decoding an incoming frame into a parser object and
 * for framing outgoing data. buildRecvParse reads an 8-byte header and unwraps main 0x05 sub 0x01
 * events to their inner codes. It then picks a parser class from the event table or the cloud
 * response table and runs it. genCmdBytes writes a 12-byte header around cmdData using the current
 * codes and id.
 */
package com.pridator.vdp.cloud.cmd

import com.pridator.vdp.cloud.cloudparse.CloudParseManager
import com.pridator.vdp.cloud.parse.BaseParse
import com.pridator.vdp.cloud.parse.ParseManager
import com.pridator.vdp.utils.AppUtils.Companion.copyInto

class CloudTCPCmd {

    var mainCode:UByte = 0u;
    var subCode:UByte = 0u;
    var cmdCode:UShort = 0u;
    var cmdID:UShort = 0u;

    var cmdData = ByteArray(0);

    /**
     * Set by buildRecvParse only when a parser class is found for the command code.
     */
    var recvParse: BaseParse? = null;

    var wantReturn = true;

    fun buildRecvParse(bytes: ByteArray):Boolean {

        if (bytes.size < 8) return false;

        subCode = bytes[0].toUByte();
        mainCode = bytes[1].toUByte();
        // Example: bytes 0x01, 0x05 give subCode 1, mainCode 5 and cmdCode 0x0501.
        cmdCode = ( (0xff and mainCode.toInt()) * 0x100 + (0xff and subCode.toInt()) ).toUShort();
        cmdID = ( (0xff and bytes[3].toInt()) * 0x100 + ( 0xff and bytes[2].toInt()) ).toUShort();

        // Bytes 4 to 7 of the header are skipped.
        cmdData = bytes.copyOfRange(fromIndex = 8, toIndex = bytes.size);

        var parseClass: Class<*>?
        if (mainCode == 0x05.toUByte() && subCode == 0x01.toUByte()) {
            if (cmdData.size <= 2) {
                return false
            }

            // Inner codes are read with the main code first, unlike the outer header.
            mainCode = cmdData[0].toUByte();
            subCode = cmdData[1].toUByte();
            cmdCode = ( (0xff and mainCode.toInt()) * 0x100 + (0xff and subCode.toInt()) ).toUShort();

            cmdData = cmdData.copyOfRange(fromIndex = 2, toIndex = cmdData.size);

            parseClass = ParseManager.instance().getParseClass(ParseManager.TransType.TransType_Event, cmdCode);

        } else {
            parseClass = CloudParseManager.instance().getParseClass(CloudParseManager.TransType.TransType_Rsp, cmdCode);
        }

        if (parseClass != null) {
            recvParse = parseClass.newInstance() as BaseParse

            recvParse?.mainCode = mainCode;
            recvParse?.subCode = subCode;
            recvParse?.cmdCode = cmdCode;
            recvParse?.cmdID = cmdID;

            recvParse?.cmdData = cmdData;

            recvParse?.parseCmd();

            return true;

        }

        return false;
    }

    fun genCmdBytes():ByteArray {
        val totalByteSize:UShort = ( 12 + cmdData.size).toUShort()
        val cmdBytes = ByteArray(12 + cmdData.size);

        //head
        val headBin = "VTEK"
        headBin.copyInto(cmdBytes, 0)

        //主子命令
        cmdBytes[4] = subCode.toByte();
        cmdBytes[5] = mainCode.toByte();

        //命令 id
        cmdBytes[6] = (0xff and cmdID.toInt()).toByte();
        cmdBytes[7] = ((0xffff and cmdID.toInt()).shr(8) and 0xff).toByte();

        //版本号
        cmdBytes[8] = 0x01;
        cmdBytes[9] = 0x00;

        //命令数据长度
        cmdBytes[10] = (0xff and cmdData.size).toByte()
        cmdBytes[11] = (cmdData.size.shr(8) and 0xff).toByte()

        cmdData.copyInto(cmdBytes, 12);

        return cmdBytes;
    }

    fun buildReturnParse() {

    }

}
