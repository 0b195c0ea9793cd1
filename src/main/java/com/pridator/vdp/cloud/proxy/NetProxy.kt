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

 /**
  * transfer stays null until connect(). Methods that use transfer!! without a null check need
  * connect() to have been called first.
  */
 class NetProxy {
    var cloudPort : Int = 0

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
     * Needs transfer to be set, since the command ID is drawn from it. The reply settings
     * (continue, more, timeout 5000) are the same in all three request builders.
     */
    public fun getVideoUploadReqCmd(server : String, source : String, target : String) : TCPCmd {
        val cmd = TCPCmd()
        val vdpParse = TCPParse_Upload_Record_Req()
        cmd.setMainCode_7apg3OU(vdpParse.getMainCode_w2LRezQ());
        cmd.setSubCode_7apg3OU(vdpParse.getSubCode_w2LRezQ());
        cmd.setCmdID_xj2QHRw(transfer!!.getNextCmdID_Mh2AYeg())
        cmd.setWantReturn(true)
        cmd.setMultipReturnType(TCPCmd.MultipReturnType.mptContinue)
        cmd.setMultipReturnCount(TCPCmd.MultipReturnCount.mpcMore)
        cmd.setSendState(TCPCmd.TCPCmdSendState.tssWait)
        cmd.setTimeout(5000)

        // The fields are set before packCmd(), because setCmdData() copies the packed bytes out of
        // the parse object.
        vdpParse.setServer(server)
        vdpParse.setSource(source)
        vdpParse.setTarget(target)

        vdpParse.packCmd()
        cmd.setCmdData(vdpParse.getCmdData())
        cmd.setParse(vdpParse)

        return cmd
    }

    public fun getCallLogUploadReqCmd(server : String, acct : String, uuid : String, lastCallID : String) : TCPCmd {
        val cmd : TCPCmd = TCPCmd()
        val parse : TCPParse_Upload_RecordLog2_Req = TCPParse_Upload_RecordLog2_Req()
        cmd.setMainCode_7apg3OU(parse.getMainCode_w2LRezQ());
        cmd.setSubCode_7apg3OU(parse.getSubCode_w2LRezQ());
        cmd.setCmdID_xj2QHRw(transfer!!.getNextCmdID_Mh2AYeg())
        cmd.setWantReturn(true)
        cmd.setMultipReturnType(TCPCmd.MultipReturnType.mptContinue)
        cmd.setMultipReturnCount(TCPCmd.MultipReturnCount.mpcMore)
        cmd.setSendState(TCPCmd.TCPCmdSendState.tssWait)
        cmd.setTimeout(5000)

        parse.setServer(server)
        parse.setAcct(acct)
        parse.setUuid(uuid)
        parse.setLastCallID(lastCallID)
        // The call-log request always uses "/" as its target, whatever the caller passes.
        parse.setTarget("/")

        parse.packCmd()
        cmd.setCmdData(parse.getCmdData())
        cmd.setParse(parse)

        return cmd
    }


    public fun getDivertOPReqCmd(acct : String, operation : String) : TCPCmd {
        val cmd : TCPCmd = TCPCmd()
        val parse : TCPParse_Set_Divert_Req = TCPParse_Set_Divert_Req()
        cmd.setMainCode_7apg3OU(parse.getMainCode_w2LRezQ());
        cmd.setSubCode_7apg3OU(parse.getSubCode_w2LRezQ());
        cmd.setCmdID_xj2QHRw(transfer!!.getNextCmdID_Mh2AYeg())
        cmd.setWantReturn(true)
        cmd.setMultipReturnType(TCPCmd.MultipReturnType.mptContinue)
        cmd.setMultipReturnCount(TCPCmd.MultipReturnCount.mpcMore)
        cmd.setSendState(TCPCmd.TCPCmdSendState.tssWait)
        cmd.setTimeout(5000)

        parse.setTarget(acct)
        parse.setState(operation)

        parse.packCmd()
        cmd.setCmdData(parse.getCmdData())
        cmd.setParse(parse)

        return cmd
    }

    /**
     * Reports false when no transfer exists, so it can be checked before the first connect().
     */
    val connected : Boolean
        get() {
            if (transfer == null) return false
            return transfer!!.isConnected()
        }
    /**
     * Each call builds a new transfer from the cloud fields as they are now. Later changes to
     * cloudServer or the credentials only apply on the next connect(). Any earlier transfer is
     * replaced here, not disconnected.
     */
    public fun connect() : Boolean {
        transfer = CloudTCPCmdTransfer()
        val cloudTransfer : CloudTCPCmdTransfer = transfer as CloudTCPCmdTransfer
        cloudTransfer.setDestIP(cloudServer)
        cloudTransfer.setDestPort(cloudPort)
        cloudTransfer.setCusAcct(cloudAcct)
        cloudTransfer.setCusPass(cloudAcctPass)
        cloudTransfer.setProxyID(cloudProxyID)
        cloudTransfer.setProxyPass(cloudProxyPass)
        cloudTransfer.setFetchProxyID(isFetchProxy)
        return transfer!!.connect()
    }

    public fun disconnect() {
        if (transfer != null) transfer!!.disconnect()
    }

    public fun cancelCurrentCmd() {
        if (transfer != null) transfer!!.cancelCurrentCmd()
    }

    /**
     * All pick methods return null while disconnected instead of touching the transfer.
     */
    public fun pickCmd() : TCPCmd? {
        if (!this.connected) return null
        return transfer!!.pickProxyCmd()
    }

    public fun pickSpCmd_xj2QHRw(code : Short) : TCPCmd? {
        if (!this.connected) return null
        return transfer!!.pickProxyCmdByCode_xj2QHRw(code)
    }

    public fun pickEventByCode_xj2QHRw(code : Short) : TCPCmd? {
        if (!this.connected) return null
        return transfer!!.pickEventByCode_xj2QHRw(code)
    }


    public fun pickProxyCmdByFilterFunc(filterFun : TCPCmdTransfer.CMDFilterFunc, obj : Any? ) : TCPCmd? {
        if (!this.connected) return null
        return transfer!!.pickProxyCmdByFilterFunc(filterFun, obj)
    }


    /**
     * Call only after connect(), because there is no null check on transfer.
     */
    public fun isSendBusy() : Boolean {
        return transfer!!.isSendBusy()
    }

    /**
     * Reports true when there is no transfer or the link is broken or disconnected. Bind and login
     * failures return false here.
     */
    public fun isNetbreak() : Boolean {
        if (transfer == null) return true
        if (transfer!!.getState() == TCPCmdTransfer.TCPCmdTransferState.ttsNetBreak) return true
        if (transfer!!.getState() == TCPCmdTransfer.TCPCmdTransferState.ttsDisconnect) return true
        return false
    }

    /**
     * Call only after connect(). Unlike isNetbreak, this also counts bind and login failures and
     * timeouts.
     */
    public fun isConnectFail() : Boolean {
        if (transfer!!.getState() == TCPCmdTransfer.TCPCmdTransferState.ttsNetBreak) return true
        if (transfer!!.getState() == TCPCmdTransfer.TCPCmdTransferState.ttsBindFail) return true
        if (transfer!!.getState() == TCPCmdTransfer.TCPCmdTransferState.ttsBindTimeout) return true
        if (transfer!!.getState() == TCPCmdTransfer.TCPCmdTransferState.ttsLoginTimeout) return true
        if (transfer!!.getState() == TCPCmdTransfer.TCPCmdTransferState.ttsLoginFail) return true
        if (transfer!!.getState() == TCPCmdTransfer.TCPCmdTransferState.ttsDisconnect) return true
        return false
    }

    public fun getTimestampStr() : String {
        // Builds 17 digits, from a 4-digit year down to 3-digit milliseconds, in the device's
        // default time zone. A new formatter is made per call because SimpleDateFormat is not
        // thread-safe.
        val simpleDateFormat : SimpleDateFormat = SimpleDateFormat("yyyyMMddHHmmssSSS") //年月日时分秒毫秒
        val timestamp : String = simpleDateFormat.format(Date())
        return timestamp
    }

    /**
     * Returns false without sending when disconnected. The callback is attached before the send so
     * that the reply can reach it.
     */
    public fun reqVideoUpload(server : String, source : String, target : String, callBack : TCPCmd.TCPCmdCallBack) : Boolean {
        if (!this.connected) return false
        val cmd : TCPCmd = getVideoUploadReqCmd(server, source, target)
        cmd.setCallBack(callBack)
        return transfer!!.asyncSendCmd(cmd)
    }

    public fun reqCallLogUpload(server : String, acct : String, uuid : String, lastCallID : String, callBack : TCPCmd.TCPCmdCallBack) : Boolean {
        if (!this.connected) return false
        val cmd : TCPCmd = getCallLogUploadReqCmd(server, acct, uuid, lastCallID)
        cmd.setCallBack(callBack)
        return transfer!!.asyncSendCmd(cmd)
    }

    public fun reqDivertOp(acct : String, operation : String, callBack : TCPCmd.TCPCmdCallBack) : Boolean {
        if (!this.connected) return false
        val cmd : TCPCmd = getDivertOPReqCmd(acct, operation)
        cmd.setCallBack(callBack)
        return transfer!!.asyncSendCmd(cmd)
    }

}
