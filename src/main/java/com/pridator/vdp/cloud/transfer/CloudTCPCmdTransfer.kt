/*
 * Runs a cloud relay session on the TCP link that TCPCmdTransfer manages. Each doWork call moves a
 * state machine from connected through login, then to either a proxy-ID lookup or a bind, after
 * which the base class work loop runs. Outgoing frames are built by filling a request parse
 * object, calling packCmd, copying its codes, data and ID into a CloudTCPCmd and calling
 * genCmdBytes, with IDs taken from one shared counter. Incoming bytes pile up in a buffer that
 * extractRecvCmd splits into "VTEK" frames, and cloudRecvProc parses them one at a time. Frames
 * flagged as UDP are queued for pickUDPCmd, and asyncSendCloudTCPCmd parks one outgoing command
 * until udpProc sends it.
 */
package com.pridator.vdp.cloud.transfer

import android.os.SystemClock
import com.pridator.vdp.cloud.cloudparse.CloudParseManager
import com.pridator.vdp.cloud.cloudparse.CloudTCPParse_BindProxy_Req
import com.pridator.vdp.cloud.cloudparse.CloudTCPParse_BindProxy_Rsp
import com.pridator.vdp.cloud.cloudparse.CloudTCPParse_GetProxy_Req
import com.pridator.vdp.cloud.cloudparse.CloudTCPParse_GetProxy_Rsp
import com.pridator.vdp.cloud.cloudparse.CloudTCPParse_HeartBeat_Req
import com.pridator.vdp.cloud.cloudparse.CloudTCPParse_Login_Req
import com.pridator.vdp.cloud.cloudparse.CloudTCPParse_Login_Rsp
import com.pridator.vdp.cloud.cloudparse.CloudTCPParse_TransCmd_Req
import com.pridator.vdp.cloud.cmd.CloudTCPCmd
import com.pridator.vdp.cloud.cmd.TCPCmd
import com.pridator.vdp.utils.AppUtils
import com.pridator.vdp.utils.AppUtils.Companion.toHexStr
import kotlin.text.Charsets

class CloudTCPCmdTransfer : TCPCmdTransfer() {
    /**
     * clrNoReturn means no login response has been parsed yet and the 10 s timeout has not passed;
     * loginProc maps the other three values to states.
     */
    enum class CloudLoginResult() {
        clrNoReturn,
        clrSucc,
        clrFail,
        clrTimeout
    }

    enum class CloudBindResult() {
        cbrNoReturn,
        cbrSucc,
        cbrFail,
        cbrTimeout
    }


    /**
     * Copied into every login request, including the code-0 login that closeConnect sends.
     */
    var cusAcct: String = ""
    var cusPass: String = ""
    /**
     * Copied into every bind request, including the code-0 bind that closeConnect sends.
     */
    var proxyID: String = ""
    var proxyPass: String = ""
    /**
     * Set only from a successful bind response; ftpFilePre also prefixes the codes from
     * getNextServerCode.
     */
    var ftpAcct: String = ""
    var ftpPass: String = ""
    var ftpFilePre: String = ""
    var udpTransfer: CloudUDPCmdTransfer? = null
    /**
     * Set true on bind success and cleared when isProxyCmd sees the peer-offline notice.
     */
    var binded: Boolean = false
    /**
     * Set true whenever a login, proxy or bind request is sent; cleared only by a successful bind.
     */
    var proxyBreaked: Boolean = false
    var logined: Boolean = false
    /**
     * -2 on login failure; on bind failure it is -2 minus retValue, so retValue 3 gives -5.
     */
    var errorCode: Int = 0
    /**
     * When set, doWork runs getProxyProc instead of the bind path.
     */
    var isFetchProxyID: Boolean = false
    /**
     * When set, doWork stops after loginProc, so only the login is attempted.
     */
    var isCheckServer: Boolean = false

    /**
     * Incremented before use, so the first frame gets ID 1; as a UShort it wraps from 65535 to 0.
     */
    private var cloudCmdID: UShort = 0u
    /**
     * Cloud ID of the latest wrapped or cancel command; isSendCmdReturn matches replies against
     * it.
     */
    private var expRetCmdID: UShort = 0u
    private var expRetCmdCode: UShort = 0u
    private var bindErrorCode: UShort = 0u
    /**
     * Retry counter shared by login and bind, reset when each first request goes out.
     */
    private var tryCount: UShort = 0u
    /**
     * Single slot for a command waiting to be sent by udpProc.
     */
    private var udpCmd: CloudTCPCmd? = null
    private var cloudHeartbeatID: UInt = 0u

    /**
     * Stays 0 until a bind succeeds, which sets it to 1.
     */
    private var nextResCodeSuffix: Int = 0

    private val recTCPCmdList = mutableListOf<CloudTCPCmd>()
    /**
     * Filled by isProxyCmd and drained in FIFO order by pickUDPCmd.
     */
    private val recUDPCmdList = mutableListOf<CloudTCPCmd>()
    private var udpCmdSendState = TCPCmd.TCPCmdSendState.tssNone
    /**
     * Holds the target ID from a successful proxy lookup; set to empty when the lookup finds none
     * or several.
     */
    var fetchedProxyID = ""

    /**
     * Limits a single read to 4096 bytes; longer frames are joined across calls in cloudRecvProc.
     */
    private var cloudRecBuffer = ByteArray(4096)
    /**
     * Bytes received but not yet consumed as a complete frame, kept between calls.
     */
    private var cloudRecvBytes = ByteArray(0)
    var multiProxyID: Boolean = false

    /*构建登录命令*/
    private fun getLoginCmdBytes(loginCode: UShort): ByteArray {
        // The ID is set on the parse object before packCmd and then copied to the CloudTCPCmd, so
        // each call uses up one counter value; loginCode is 1 to log in and 0 in closeConnect.
        val ret: ByteArray
        var loginCmd = CloudTCPCmd()
        val loginParse = CloudTCPParse_Login_Req()

        loginParse.loginCode = loginCode
        loginParse.acct = cusAcct
        loginParse.pass = cusPass
        loginParse.cmdID = getNextCloudCmdID()
        loginParse.packCmd()
        loginCmd.cmdCode = loginParse.cmdCode
        loginCmd.mainCode = loginParse.mainCode
        loginCmd.subCode = loginParse.subCode
        loginCmd.cmdData = loginParse.cmdData
        loginCmd.cmdID = loginParse.cmdID
        ret = loginCmd.genCmdBytes()
        return ret
    }

    /*构建绑定命令*/
    private fun getBindCmdBytes(bindCode: UShort): ByteArray {
        // Built the same way as the login frame; bindCode is 1 to bind and 0 in closeConnect.
        val ret: ByteArray
        var bindCmd = CloudTCPCmd()
        val bindParse = CloudTCPParse_BindProxy_Req()

        bindParse.bindCode = bindCode
        bindParse.proxyID = proxyID
        bindParse.pass = proxyPass
        bindParse.cmdID = getNextCloudCmdID()
        bindParse.packCmd()
        bindCmd.cmdCode = bindParse.cmdCode
        bindCmd.mainCode = bindParse.mainCode
        bindCmd.subCode = bindParse.subCode
        bindCmd.cmdData = bindParse.cmdData
        bindCmd.cmdID = bindParse.cmdID
        ret = bindCmd.genCmdBytes()
        return ret
    }

    /*构建请求代理命令*/
    private fun getReqProxyCmdBytes(): ByteArray {
        // Carries no fields except the cloud command ID.
        val ret: ByteArray
        var getProxyCmd = CloudTCPCmd()
        val getProxyParse = CloudTCPParse_GetProxy_Req()

        getProxyParse.cmdID = getNextCloudCmdID()
        getProxyParse.packCmd()
        getProxyCmd.cmdCode = getProxyParse.cmdCode
        getProxyCmd.mainCode = getProxyParse.mainCode
        getProxyCmd.subCode = getProxyParse.subCode
        getProxyCmd.cmdData = getProxyParse.cmdData
        getProxyCmd.cmdID = getProxyParse.cmdID
        ret = getProxyCmd.genCmdBytes()
        return ret
    }

    /*由于已经目前已经异步向服务器发送了登录请求，接着要检测服务器是否已经返回登录结果*/
    fun checkLoginReturn(): CloudLoginResult {
        // A parsed frame that is not a login response leaves clrNoReturn and is consumed, so it is
        // lost to other checks.
        var ret = CloudLoginResult.clrNoReturn

        // At most one parsed frame comes back per call, so the caller must keep polling.
        val tmpCmd = cloudRecvProc()
        if (tmpCmd != null) {
            if (tmpCmd.recvParse != null) {
                // Compares exact classes, so a subclass of the response would not match.
                if (tmpCmd.recvParse!!.javaClass == CloudTCPParse_Login_Rsp::class.java) {
                    if ((tmpCmd.recvParse!! as CloudTCPParse_Login_Rsp).retValue == 0) //成功
                    {
                        ret = CloudLoginResult.clrSucc
                    } else {
                        errorCode = -2
                        ret = CloudLoginResult.clrFail
                    }
                }
            }
        } else {
            // The timeout is checked only when no frame was parsed; with lastSendTick 1000, it
            // fires at uptime 11001 but not at 11000.
            if (SystemClock.uptimeMillis() - lastSendTick > 10000) {
                ret = CloudLoginResult.clrTimeout
            }
        }
        return ret
    }


    /*由于已经目前已经异步向服务器发送了请求代理ID的的请求，接着要检测服务器是否已经返回请求结果*/
    fun checkReqProxyReturn() {
        // Reports through state rather than a return value, and uses a shorter 5 s timeout.
        val tmpCmd = cloudRecvProc()
        if (tmpCmd != null) {
            if (tmpCmd.recvParse != null) {
                if (tmpCmd.recvParse!!.javaClass == CloudTCPParse_GetProxy_Rsp::class.java) {
                    val result = (tmpCmd.recvParse!! as CloudTCPParse_GetProxy_Rsp).result
                    // Result 0 carries targetID, result 2 means several matches, and any other
                    // value means none.
                    if (result == 0.toUShort()) //成功
                    {
                        fetchedProxyID = ((tmpCmd.recvParse!! as CloudTCPParse_GetProxy_Rsp).targetID)
                    } else if (result == 2.toUShort()) //有多个
                    {
                        fetchedProxyID = ""
                        multiProxyID = true
                    } else //无
                    {
                        fetchedProxyID = ""
                        multiProxyID = false
                    }
                    // Any parsed lookup response ends the wait, whatever its result code.
                    state = TCPCmdTransferState.ttsSPReqReturn
                }
            }
        } else {
            if (SystemClock.uptimeMillis() - lastSendTick > 5000) {
                state = TCPCmdTransferState.ttsSPReqTimeout
            }
        }
    }


    /*由于已经目前已经异步向服务器发送了绑定请求，接着要检测服务器是否已经返回绑定结果*/
    fun checkBindReturn(): CloudBindResult {
        // Works like checkLoginReturn, but on success it also keeps the FTP details from the
        // response.
        var ret: CloudBindResult = CloudBindResult.cbrNoReturn

        val tmpCmd = cloudRecvProc()
        if (tmpCmd != null) {
            if (tmpCmd.recvParse != null) {
                if (tmpCmd.recvParse!!.javaClass == CloudTCPParse_BindProxy_Rsp::class.java) {
                    if ((tmpCmd.recvParse!! as CloudTCPParse_BindProxy_Rsp).retValue == 0) {
                        ret = CloudBindResult.cbrSucc
                        ftpAcct = (tmpCmd.recvParse!! as CloudTCPParse_BindProxy_Rsp).ftpAcct
                        ftpPass = (tmpCmd.recvParse!! as CloudTCPParse_BindProxy_Rsp).ftpPass
                        ftpFilePre = (tmpCmd.recvParse!! as CloudTCPParse_BindProxy_Rsp).ftpFilePre
                        // Makes the first server code after a bind end in 1.
                        nextResCodeSuffix = 1
                    } else {
                        ret = CloudBindResult.cbrFail
                        errorCode = -2 - (tmpCmd.recvParse!! as CloudTCPParse_BindProxy_Rsp).retValue
                    }
                }
            }
        } else {
            if (SystemClock.uptimeMillis() - lastSendTick > 10000) {
                ret = CloudBindResult.cbrTimeout
            }
        }

        return ret
    }

    /**
     * Acts only in ttsConnected or ttsLogining, so doWork can call it every time. Counting the
     * first send and two retries, up to three requests go out, each with 10 s to answer, before
     * ttsLoginTimeout.
     */
    fun loginProc() {
        if (state == TCPCmdTransferState.ttsConnected) {
            tryCount = 0u
            sendCmdToProxy(getLoginCmdBytes(1u))
            state = TCPCmdTransferState.ttsLogining
            // The tick is taken after sending, so the timeout counts from this send.
            lastSendTick = SystemClock.uptimeMillis()
            proxyBreaked = true
        } else if (state == TCPCmdTransferState.ttsLogining) {
            val tmpLoginResult = checkLoginReturn()

            if (tmpLoginResult == CloudLoginResult.clrSucc) {
                state = TCPCmdTransferState.ttsLogined
                logined = true
            } else if (tmpLoginResult == CloudLoginResult.clrFail) {
                state = TCPCmdTransferState.ttsLoginFail
            } else if (tmpLoginResult == CloudLoginResult.clrTimeout) {
                tryCount++
                if (tryCount < 3u)    //还可以尝试
                {
                    sendCmdToProxy(getLoginCmdBytes(1u))
                    state = TCPCmdTransferState.ttsLogining
                    lastSendTick = SystemClock.uptimeMillis()
                    proxyBreaked = true
                } else {
                    state = TCPCmdTransferState.ttsLoginTimeout
                }
            } else {
                // Pauses between polls so that waiting for a reply does not spin the loop.
                Thread.sleep(20)
            }
        }
    }

    /**
     * Sends once and has no retry: a 5 s silence ends in ttsSPReqTimeout.
     */
    fun getProxyProc() {
        if (state == TCPCmdTransferState.ttsLogined)        //登陆完成，可以发请求代理ID的请求
        {
            tryCount = 0u            //重置一下，以便后续使用
            sendCmdToProxy(getReqProxyCmdBytes())
            state = TCPCmdTransferState.ttsSPReqWait
            lastSendTick = SystemClock.uptimeMillis()
            proxyBreaked = true
        } else if (state == TCPCmdTransferState.ttsSPReqWait) {
            checkReqProxyReturn()
        }
    }

    /**
     * Uses the same three-send retry scheme as loginProc, starting from ttsLogined.
     */
    fun bindProc() {
        if (state == TCPCmdTransferState.ttsLogined)        //登陆完成，可以发绑定命令了
        {
            tryCount = 0u            //重置一下，以便后续使用
            sendCmdToProxy(getBindCmdBytes(1u))
            state = TCPCmdTransferState.ttsBinding
            lastSendTick = SystemClock.uptimeMillis()
            proxyBreaked = true
        } else if (state == TCPCmdTransferState.ttsBinding) {
            val tmpBindResult = checkBindReturn()
            if (tmpBindResult == CloudBindResult.cbrSucc) {
                state = TCPCmdTransferState.ttsWorking
                binded = true
                // Reaching ttsWorking is the only path that clears proxyBreaked.
                proxyBreaked = false
            } else if (tmpBindResult == CloudBindResult.cbrFail) {
                state = TCPCmdTransferState.ttsBindFail
                println("failed bind proxy")
            } else if (tmpBindResult == CloudBindResult.cbrTimeout) {
                tryCount++
                if (tryCount < 3u) {
                    sendCmdToProxy(getBindCmdBytes(1u))
                    state = TCPCmdTransferState.ttsBinding
                    lastSendTick = SystemClock.uptimeMillis()
                    proxyBreaked = true
                } else {
                    state = TCPCmdTransferState.ttsBindTimeout
                    println("bind proxy timeout")
                }
            } else {
                Thread.sleep(20)
            }
        }
    }

    /**
     * Sends the parked command once and empties the slot so that asyncSendCloudTCPCmd can accept
     * the next one.
     */
    fun udpProc() {
        if (udpCmd != null) {
            if (udpCmdSendState == TCPCmd.TCPCmdSendState.tssPlaced) {
                sendCmdToProxy(udpCmd!!.genCmdBytes())
                udpCmdSendState = TCPCmd.TCPCmdSendState.tssSended
                udpCmd = null
            }
        }
    }

    /**
     * Each read advances the counter, so the first heartbeat ID is 1.
     */
    val nextHeartBeatID: UInt
        get() {
            cloudHeartbeatID++
            return cloudHeartbeatID
        }

    /**
     * Reads only when available() reports bytes, then pulls frames until one parses. Frames that
     * buildRecvParse rejects are dropped, and the bytes after the first accepted frame stay
     * buffered for the next call.
     */
    fun cloudRecvProc(): CloudTCPCmd? {
        var ret: CloudTCPCmd? = null


        if (inStream!!.available() > 0) {
            val recvLen = inStream!!.read(cloudRecBuffer)

            if (recvLen > 0) {
                val recvBytes: ByteArray = cloudRecBuffer.copyOfRange(0, recvLen)
                cloudRecvBytes += recvBytes
                val msgRecvStr = "Cloud TCP Recv: " + recvBytes.toHexStr()
                println(msgRecvStr)
            }
        }

        var newCmdBytes: ByteArray? = null
        while (cloudRecvBytes.size >= 12) {
            // extractRecvCmd works on the inherited recvBytes, so the cloud buffer is swapped in
            // and the trimmed remainder copied back.
            recvBytes = cloudRecvBytes
            newCmdBytes = extractRecvCmd()
            cloudRecvBytes = recvBytes

            // Null means the frame is incomplete or the buffer was just resynced; the loop stops
            // until more bytes arrive.
            if (newCmdBytes == null || newCmdBytes.isEmpty())
                break
            else {
                val msgExtractStr = "Extract Cloud Recv: " + newCmdBytes!!.toHexStr()
                println(msgExtractStr)
                var tmpCmd = CloudTCPCmd()
                if (tmpCmd.buildRecvParse(newCmdBytes)) {
                    ret = tmpCmd
                    break
                }
            }

        }

        return ret
    }


    /**
     * Offset 10 skips the 8 header bytes left after extractRecvCmd plus the two flag bytes that
     * isProxyCmd checks.
     */
    fun getCmdForUDPCmd(bytes: ByteArray): CloudTCPCmd {
        var ret = CloudTCPCmd()
        ret.cmdData = bytes.copyOfRange(10, bytes.size)
        return ret
    }

    /**
     * Any exception, including a null outStream, is caught and reported as false.
     */
    override fun sendCmdToProxy(bytes: ByteArray): Boolean {
        try {
            outStream!!.write(bytes, 0, bytes.size)

            val msgRecvStr = "Cloud TCP Send: " + bytes.toHexStr()
            println(msgRecvStr)
        } catch (e: Exception) {
            println("socket send error")
            return false
        }


        return true
    }

    /**
     * A frame is "VTEK", six header bytes, a two-byte length at offsets 10–11 and then that many
     * data bytes. The frame is returned without its marker, so the main code sits at offsets 0–1
     * and the ID at 2–3.
     */
    override fun extractRecvCmd(): ByteArray? {

        if (recvBytes.size < 4)
            return null
        else {
            val tmpStr = "extract cloud cmd " + recvBytes.toHexStr()
            println(tmpStr)
        }

        // Without the marker, the buffer is cut to the next 'V' after the first byte and null is
        // returned, so cloudRecvProc checks the trimmed buffer on its next call.
        if (String(recvBytes, 0, 4, Charsets.UTF_8) != "VTEK") {
            // For "xxVTEK", drop(1) finds 'V' at 1 and adding 1 cuts at 2; with no 'V', -1 + 1
            // gives 0 and the buffer is cleared.
            val index = recvBytes.drop(1).indexOf('V'.code.toByte()) + 1
            if (index > 0)
                recvBytes = recvBytes.copyOfRange(index, recvBytes.size)
            else
                recvBytes = ByteArray(0)

            return null
        }

        if (recvBytes.size < 12)
            return null
        else {
            // Little-endian: byte 10 = 0x05 and byte 11 = 0x01 give 261, so 273 bytes must be
            // buffered.
            val dataLen =
                (recvBytes[11].toUByte() * 256u).toUShort() + recvBytes[10].toUByte()
            if (recvBytes.size < dataLen.toInt() + 12)
                return null
            else {
                var tmpBytes = recvBytes.copyOfRange(0, dataLen.toInt() + 12)
                recvBytes = recvBytes.copyOfRange(dataLen.toInt() + 12, recvBytes.size)
                return tmpBytes.copyOfRange(4, tmpBytes.size)
            }
        }
    }

    /**
     * Uses the same offset 10 as getCmdForUDPCmd.
     */
    override fun extractCmdData(bytes: ByteArray): ByteArray {
        return bytes.copyOfRange(10, bytes.size)
    }


    /**
     * Each heartbeat advances both the heartbeat counter and the cloud command ID.
     */
    override fun getHeartbeatCmdBytes(): ByteArray {
        val ret: ByteArray
        var hbCmd = CloudTCPCmd()
        val hbParse = CloudTCPParse_HeartBeat_Req()

        hbParse.id = nextHeartBeatID
        hbParse.cmdID = getNextCloudCmdID()
        hbParse.packCmd()

        hbCmd.cmdCode = hbParse.cmdCode
        hbCmd.mainCode = hbParse.mainCode
        hbCmd.subCode = hbParse.subCode
        hbCmd.cmdData = hbParse.cmdData
        hbCmd.cmdID = hbParse.cmdID

        ret = hbCmd.genCmdBytes()

        return ret
    }

    /**
     * Wraps the inner command's bytes with cmdType 0. Only the reply to the latest wrapped command
     * passes isSendCmdReturn, because a later send replaces expRetCmdID.
     */
    override fun getTransCmdBytes(cmd: TCPCmd): ByteArray {
        val ret: ByteArray
        var transCmd = CloudTCPCmd()
        val transParse = CloudTCPParse_TransCmd_Req()


        transParse.cmdType = 0u
        transParse.orgCmdBytes = cmd.genCmdBytes()
        transParse.cmdID = getNextCloudCmdID()
        transParse.packCmd()

        transCmd.cmdCode = transParse.cmdCode
        transCmd.mainCode = transParse.mainCode
        transCmd.subCode = transParse.subCode
        transCmd.cmdData = transParse.cmdData
        transCmd.cmdID = transParse.cmdID

        expRetCmdID = transCmd.cmdID

        ret = transCmd.genCmdBytes()

        return ret
    }

    /**
     * Like getTransCmdBytes, but it wraps the command's cancel bytes.
     */
    override fun getCancelCmdBytes(cmd: TCPCmd): ByteArray {
        val ret: ByteArray
        var transCmd = CloudTCPCmd()
        val transParse = CloudTCPParse_TransCmd_Req()


        transParse.cmdType = 0u
        transParse.orgCmdBytes = cmd.genCancelCmdBytes()
        transParse.cmdID = getNextCloudCmdID()
        transParse.packCmd()

        transCmd.cmdCode = transParse.cmdCode
        transCmd.mainCode = transParse.mainCode
        transCmd.subCode = transParse.subCode
        transCmd.cmdData = transParse.cmdData
        transCmd.cmdID = transParse.cmdID

        expRetCmdID = transCmd.cmdID

        ret = transCmd.genCmdBytes()

        return ret
    }


    /**
     * Removes the cloud header and the two flag bytes, then parses the rest as an inner TCPCmd.
     */
    override fun genReturnCmd(bytes: ByteArray): TCPCmd {
        var tmpBytes: ByteArray
        tmpBytes = bytes.copyOfRange(10, bytes.size)

        var ret = TCPCmd()
        ret.applyCmdBytes(tmpBytes)
        ret.buildReturnParse()
        return ret
    }


    /**
     * Does the same as genReturnCmd.
     */
    override fun genProxyCmd(bytes: ByteArray): TCPCmd {
        var tmpBytes: ByteArray
        tmpBytes = bytes.copyOfRange(10, bytes.size)

        var ret = TCPCmd()
        ret.applyCmdBytes(tmpBytes)
        ret.buildReturnParse()
        return ret
    }

    /**
     * Builds the main code from bytes 1 and 0 in the same order as isSendCmdReturn and compares it
     * with 4103.
     */
    override fun isHeartBeatRsp(bytes: ByteArray): Boolean {
        if (bytes.size < 2)
            return false
        else
            if (AppUtils.bytesToUShort(bytes[1].toUByte(), bytes[0].toUByte()) == 4103.toUShort())
                return true
            else
                return false
    }


    /**
     * Requires a TransCmd response whose ID, from bytes 2–3, equals expRetCmdID.
     */
    override fun isSendCmdReturn(bytes: ByteArray): Boolean {

        if (bytes.size < 4)
            return false
        else {
            val mainCode = AppUtils.bytesToUShort(bytes[1].toUByte(), bytes[0].toUByte())
            val cmdID = AppUtils.bytesToUShort(bytes[3].toUByte(), bytes[2].toUByte())

            if ((mainCode == CloudParseManager.CloudCMDCode_TransCmd_Rsp) && (cmdID == expRetCmdID))
                return true
            else
                return false
        }

    }

    /**
     * A TransCmd frame (0x1008) with byte 8 equal to 1 goes to the UDP queue and is not reported
     * as a proxy command.
     */
    override fun isProxyCmd(bytes: ByteArray): Boolean {
        // At least 10 bytes are needed because offsets 8 and 9 are read below.
        if (bytes.size < 10)
            return false
        else {

            var mainCode = AppUtils.bytesToUShort(bytes[1].toUByte(), bytes[0].toUByte())

            if (mainCode == CloudParseManager.CloudCMDCode_TransCmd_Rsp) {

                if (bytes[8].toInt() == 1)      //是UDP命令
                {
                    // This check queues as it tests, so each call with a UDP-flagged frame adds
                    // one entry.
                    recUDPCmdList.add(getCmdForUDPCmd(bytes))
                    return false
                } else
                    return true
            } else {


                // Main code 8192 with both flag bytes 1 marks the peer going offline; any other
                // non-TransCmd frame is just rejected.
                if ((mainCode == 8192.toUShort()) && (bytes[8].toInt() == 1) && (bytes[9].toInt() == 1))        //是被代理掉线通知
                {
                    proxyBreaked = true
                    binded = false
                    return false        //不加入接收命令列表
                }


                return false
            }

        }

    }


    /**
     * Login is polled every call, and the base work loop runs on the bind path even before the
     * bind finishes.
     */
    override fun doWork() {
        loginProc()

        if (isCheckServer) {
            return
        }

        if (isFetchProxyID) {
            getProxyProc()
        } else {
            bindProc()
            udpProc()

            super.doWork()
        }
    }

    /**
     * In the listed states it sends bind code 0 and then login code 0, 10 ms apart; the other
     * states send nothing.
     */
    override fun closeConnect() {
        if ((state == TCPCmdTransferState.ttsConnected) ||
            (state == TCPCmdTransferState.ttsLogining) ||
            (state == TCPCmdTransferState.ttsLogined) ||
            (state == TCPCmdTransferState.ttsBinding) ||
            (state == TCPCmdTransferState.ttsBindFail) ||
            (state == TCPCmdTransferState.ttsBindTimeout) ||
            (state == TCPCmdTransferState.ttsWorking)
        ) {

            sendCmdToProxy(getBindCmdBytes(0u))
            Thread.sleep(10)
            sendCmdToProxy(getLoginCmdBytes(0u))
            Thread.sleep(10)
        }
    }

    override fun disconnect() {
        // The UDP transfer is stopped before the base class disconnects.
        udpTransfer?.stop()
        super.disconnect()
    }

    /**
     * Takes the oldest queued UDP command under the inherited lock; returns null when the queue is
     * empty.
     */
    fun pickUDPCmd(): CloudTCPCmd? {
        var ret: CloudTCPCmd? = null

        synchronized(this.lock) {
            if (recUDPCmdList.size > 0) {
                ret = recUDPCmdList[0]
                recUDPCmdList.removeAt(0)
            }
        }
        return ret
    }


    fun pickTCPCmd(): CloudTCPCmd? {
        var ret: CloudTCPCmd? = null

        synchronized(this.lock) {
            if (recTCPCmdList.size > 0) {
                ret = recTCPCmdList[0]
                recTCPCmdList.removeAt(0)
            }
        }

        return ret
    }


    /**
     * Shared by login, bind, proxy lookup, heartbeat, wrapped and cancel frames.
     */
    fun getNextCloudCmdID(): UShort {
        cloudCmdID++
        return cloudCmdID
    }

    /**
     * Returns false without replacing anything while an earlier command still waits in the slot.
     */
    fun asyncSendCloudTCPCmd(cmd: CloudTCPCmd): Boolean {
        var ret = false

        if (this.udpCmd == null) {
            ret = true
            udpCmd = cmd
            udpCmdSendState = TCPCmd.TCPCmdSendState.tssPlaced
        }

        return ret
    }


    /**
     * For example, ftpFilePre "AB" with suffix 1 gives "AB1", and the next call "AB2". The suffix
     * stays 0 until a bind succeeds.
     */
    fun getNextServerCode(len: Int): String {
        val ret: String
        ret = ftpFilePre + nextResCodeSuffix++
        return ret
    }
}
