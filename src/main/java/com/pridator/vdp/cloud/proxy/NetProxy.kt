/*
 * Holds the cloud connection settings, builds request commands and passes them to a
 * TCPCmdTransfer. connect() creates a fresh CloudTCPCmdTransfer from the cloud* fields, cloudPort
 * and isFetchProxy, so those fields must be set before it is called. The get*ReqCmd builders fill
 * a TCPCmd from a parse object's codes, take the transfer's next command id and attach the packed
 * payload. The req* methods add a callback and queue the command with asyncSendCmd. The pick*
 * methods take received commands out of the transfer. Most entry points return null or false while
 * there is no connected transfer.
 */
package com.pridator.vdp.cloud.proxy

import com.pridator.vdp.account.viewmodels.VtkAcct
import com.pridator.vdp.cloud.cmd.TCPCmd
import com.pridator.vdp.cloud.parse.TCPParse_Set_Divert_Req
import com.pridator.vdp.cloud.parse.TCPParse_Upload_RecordLog2_Req
import com.pridator.vdp.cloud.parse.TCPParse_Upload_Record_Req
import com.pridator.vdp.cloud.transfer.CloudTCPCmdTransfer
import com.pridator.vdp.cloud.transfer.TCPCmdTransfer

import java.text.SimpleDateFormat
import java.util.Date

 class NetProxy {
    /**
     * Copied into destPort only when connect() runs, so later changes take effect on the next
     * connect.
     */
    var cloudPort : Int = 0

    /**
     * Stays null until connect() is first called and is replaced on every later call.
     */
    var transfer : TCPCmdTransfer?
    var isFetchProxy : Boolean
    var isCheckServer : Boolean

    init {
        transfer = null
        isFetchProxy = false
        isCheckServer = false
    }
     enum class ProxyConnectType {
         pctLocal, pctCloud
     }
    companion object {
    }

    var acct : String
    var pass: String
    var workstationName : String
    var MFG_SN : String //序列号

    var cloudServer : String
    var cloudAcct : String
    var cloudAcctPass : String
    var cloudProxyID : String
    var cloudProxyPass : String


    var connectType : ProxyConnectType

    private var bindAcct : VtkAcct? = null

    init {
        acct = ""
        pass = ""
        workstationName = "Android"

        MFG_SN = ""

        cloudServer = ""
        cloudAcct = ""
        cloudAcctPass = ""
        cloudProxyID = ""
        cloudProxyPass = ""

        connectType = ProxyConnectType.pctLocal
    }
    fun getBindAcct() : VtkAcct? {
        return bindAcct
    }
    public fun setBindAcct(ba: VtkAcct?) {
        bindAcct = ba
    }

    /**
     * Uses transfer!!, so connect() must have been called first or this throws
     * NullPointerException.
     */
    public fun getVideoUploadReqCmd(server : String, source : String, target : String) : TCPCmd {
        val cmd = TCPCmd()
        val vdpParse = TCPParse_Upload_Record_Req()
        cmd.mainCode = vdpParse.mainCode;
        cmd.subCode = vdpParse.subCode;
        cmd.cmdID = transfer!!.getNextCmdID()
        cmd.wantReturn = true
        // All three builders use the same reply handling: a reply is wanted, the multi-return
        // settings are continue and more, the command starts in the wait state and the timeout is
        // 5000.
        cmd.multipReturnType = TCPCmd.MultipReturnType.mptContinue
        cmd.multipReturnCount = TCPCmd.MultipReturnCount.mpcMore
        cmd.sendState = TCPCmd.TCPCmdSendState.tssWait
        cmd.timeout = 5000

        vdpParse.server = server
        vdpParse.source = source
        vdpParse.target = target

        // packCmd runs after server, source and target are set so that cmdData contains them, and
        // cmdData is read only after packing.
        vdpParse.packCmd()
        cmd.cmdData = vdpParse.cmdData
        // The parse object goes with the command so replies can be matched to this request type.
        cmd.parse = vdpParse

        return cmd
    }

    public fun getCallLogUploadReqCmd(server : String, acct : String, uuid : String, lastCallID : String) : TCPCmd {
        val cmd : TCPCmd = TCPCmd()
        val parse : TCPParse_Upload_RecordLog2_Req = TCPParse_Upload_RecordLog2_Req()
        cmd.mainCode = parse.mainCode;
        cmd.subCode = parse.subCode;
        cmd.cmdID = transfer!!.getNextCmdID()
        cmd.wantReturn = true
        cmd.multipReturnType = TCPCmd.MultipReturnType.mptContinue
        cmd.multipReturnCount = TCPCmd.MultipReturnCount.mpcMore
        cmd.sendState = TCPCmd.TCPCmdSendState.tssWait
        cmd.timeout = 5000

        parse.server = server
        parse.acct = acct
        parse.uuid = uuid
        parse.lastCallID = lastCallID
        // For call log uploads the target is always "/".
        parse.target = "/"

        parse.packCmd()
        cmd.cmdData = parse.cmdData
        cmd.parse = parse

        return cmd
    }


    public fun getDivertOPReqCmd(acct : String, operation : String) : TCPCmd {
        val cmd : TCPCmd = TCPCmd()
        val parse : TCPParse_Set_Divert_Req = TCPParse_Set_Divert_Req()
        cmd.mainCode = parse.mainCode;
        cmd.subCode = parse.subCode;
        cmd.cmdID = transfer!!.getNextCmdID()
        cmd.wantReturn = true
        cmd.multipReturnType = TCPCmd.MultipReturnType.mptContinue
        cmd.multipReturnCount = TCPCmd.MultipReturnCount.mpcMore
        cmd.sendState = TCPCmd.TCPCmdSendState.tssWait
        cmd.timeout = 5000

        // The account is sent in the target field and the operation in the state field.
        parse.target = acct
        parse.state = operation

        parse.packCmd()
        cmd.cmdData = parse.cmdData
        cmd.parse = parse

        return cmd
    }

    /**
     * Reports false when connect() has never run, and otherwise reports the transfer's own
     * isConnected.
     */
    val connected : Boolean
        get() {
            if (transfer == null) return false
            return transfer!!.isConnected
        }
    public fun connect() : Boolean {
        // A new transfer is built on every call, and the old one is replaced without being
        // disconnected here.
        transfer = CloudTCPCmdTransfer()
        val cloudTransfer : CloudTCPCmdTransfer = transfer as CloudTCPCmdTransfer
        cloudTransfer.destIP = cloudServer
        cloudTransfer.destPort = cloudPort
        cloudTransfer.cusAcct = cloudAcct
        cloudTransfer.cusPass = cloudAcctPass
        cloudTransfer.proxyID = cloudProxyID
        cloudTransfer.proxyPass = cloudProxyPass
        cloudTransfer.isFetchProxyID = isFetchProxy
        return transfer!!.connect()
    }

    public fun disconnect() {
        if (transfer != null) transfer!!.disconnect()
    }

    public fun cancelCurrentCmd() {
        if (transfer != null) transfer!!.cancelCurrentCmd()
    }

    public fun pickCmd() : TCPCmd? {
        if (!this.connected) return null
        return transfer!!.pickProxyCmd()
    }

    public fun pickSpCmd(code : Short) : TCPCmd? {
        if (!this.connected) return null
        // The Short is reinterpreted as a UShort, so a negative code wraps, for example -1 becomes
        // 65535.
        return transfer!!.pickProxyCmdByCode(code.toUShort())
    }

    public fun pickEventByCode(code : Short) : TCPCmd? {
        if (!this.connected) return null
        return transfer!!.pickEventByCode(code.toUShort())
    }


    /**
     * Passes filterFun and obj unchanged to the transfer, which decides which proxy command
     * matches.
     */
    public fun pickProxyCmdByFilterFunc(filterFun : TCPCmdTransfer.CMDFilterFunc, obj : Any? ) : TCPCmd? {
        if (!this.connected) return null
        return transfer!!.pickProxyCmdByFilterFunc(filterFun, obj)
    }


    /**
     * Unlike the pick methods, this has no connection check and needs transfer to be non-null.
     */
    public fun isSendBusy() : Boolean {
        return transfer!!.isSendBusy()
    }

    /**
     * A missing transfer counts as broken. Bind or login failures do not count here, but they do
     * count in isConnectFail.
     */
    public fun isNetbreak() : Boolean {
        if (transfer == null) return true
        if (transfer!!.state == TCPCmdTransfer.TCPCmdTransferState.ttsNetBreak) return true
        if (transfer!!.state == TCPCmdTransfer.TCPCmdTransferState.ttsDisconnect) return true
        return false
    }

    /**
     * Matches six states: net break, bind failure, bind timeout, login timeout, login failure and
     * disconnect. It dereferences transfer without a null check.
     */
    public fun isConnectFail() : Boolean {
        if (transfer!!.state == TCPCmdTransfer.TCPCmdTransferState.ttsNetBreak) return true
        if (transfer!!.state == TCPCmdTransfer.TCPCmdTransferState.ttsBindFail) return true
        if (transfer!!.state == TCPCmdTransfer.TCPCmdTransferState.ttsBindTimeout) return true
        if (transfer!!.state == TCPCmdTransfer.TCPCmdTransferState.ttsLoginTimeout) return true
        if (transfer!!.state == TCPCmdTransfer.TCPCmdTransferState.ttsLoginFail) return true
        if (transfer!!.state == TCPCmdTransfer.TCPCmdTransferState.ttsDisconnect) return true
        return false
    }

    public fun getTimestampStr() : String {
        // Gives 17 digits in the default time zone: four for the year, two each for month, day,
        // hour, minute and second, and three for milliseconds.
        val simpleDateFormat : SimpleDateFormat = SimpleDateFormat("yyyyMMddHHmmssSSS") //年月日时分秒毫秒
        val timestamp : String = simpleDateFormat.format(Date())
        return timestamp
    }

    /**
     * Returns false without building a command when not connected, and otherwise returns
     * asyncSendCmd's result. The callback is attached before sending so the reply can reach it.
     */
    public fun reqVideoUpload(server : String, source : String, target : String, callBack : TCPCmd.TCPCmdCallBack) : Boolean {
        if (!this.connected) return false
        val cmd : TCPCmd = getVideoUploadReqCmd(server, source, target)
        cmd.callBack = callBack
        return transfer!!.asyncSendCmd(cmd)
    }

    public fun reqCallLogUpload(server : String, acct : String, uuid : String, lastCallID : String, callBack : TCPCmd.TCPCmdCallBack) : Boolean {
        if (!this.connected) return false
        val cmd : TCPCmd = getCallLogUploadReqCmd(server, acct, uuid, lastCallID)
        cmd.callBack = callBack
        return transfer!!.asyncSendCmd(cmd)
    }

    public fun reqDivertOp(acct : String, operation : String, callBack : TCPCmd.TCPCmdCallBack) : Boolean {
        if (!this.connected) return false
        val cmd : TCPCmd = getDivertOPReqCmd(acct, operation)
        cmd.callBack = callBack
        return transfer!!.asyncSendCmd(cmd)
    }

}
