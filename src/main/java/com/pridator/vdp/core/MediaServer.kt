/*
 * Runs a polled client state machine over a message channel owned by MediaServerThread: it logs in
 * with one of three binary login formats, then sends one queued command at a time and matches its
 * reply. Each doWork call reads at most one incoming message and then advances the current state.
 * Incoming messages with bit 0x40 set in byte 1 go to listeners as server commands; all others are
 * treated as replies to the pending login or command. Public send methods only stage a request in
 * the shared cmdSendData slot as PLACED, and the idle state picks it up on a later doWork. Results
 * reach callers through the command callback (0 replied, -1 timeout, -2 and -3 from getIPCList)
 * and through MediaServerListener events.
 */
package com.pridator.vdp.core

import android.os.SystemClock
import android.util.Log
import com.pridator.vdp.account.viewmodels.VtkAcct
import java.nio.charset.Charset
import kotlin.math.min

/**
 * serverThread supplies the transport: write(buffer, length) sends bytes, and read(buffer) fills
 * readCmdbuf and returns a length, where anything under 4 counts as no message.
 */
class MediaServer(private val serverThread: MediaServerThread) {
    private val cmdCodeLoginRspV1 = 0x1001
    private val cmdCodeLoginRspV2 = 0x1003
    private val cmdCodeLoginRspV3 = 0x1007

    /**
     * The single outgoing command slot; a new request is refused while this slot is PLACED or
     * WAIT_REPLY, so only one command is in flight.
     */
    private val cmdSendData: CMDSendData = CMDSendData()
    /**
     * Per-attempt wait for a login reply before doLoginWaitReply resends.
     */
    private val loginTimeout = 5000 //5000 ms
    /**
     * Holds only the most recent message from serverThread.read; every parser indexes into it
     * directly and relies on recCmdLen for its valid length.
     */
    private val readCmdbuf = ByteArray(0x1000)
    /**
     * Used only to build login requests; regular commands are built in cmdSendData.sendData.
     */
    private val writeCmdbuf = ByteArray(0x1000)

    var acct: String? = null
    var acctPwd: String? = null
    var relAcct: String? = null
    var relAcctPwd: String? = null
    var sysType: String? = null
    var sysVersion: String? = null
    /**
     * Counts timeouts for the current login or command; enterIdle and onConnected reset it to
     * zero.
     */
    private var tryCount = 0
    /**
     * Read only by genLoginCmdV3, which writes these two flags as bytes 100 and 102 of the V3
     * login request.
     */
    var newVideoRTP = false
    var newAudioRTP = false
    var netBreak = false
    /**
     * Both ports are filled from the login reply by the checkLoginResult methods and passed to
     * onLogined listeners.
     */
    private var audioPort = 0
    private var videoPort = 0

    var activeAcct : VtkAcct?=null
    var callViewType = CallViewType.OUTGOING

    var isLogined = false
        private set

    /**
     * Length of the last message accepted by doRecvPoll, shared by the parsers and by the reply
     * callback.
     */
    private var recCmdLen = 0
    private var workStatus = WorkStatus.UN_LOGIN
    private var subStatus = SubStatus.PREPARE
    private var errorCode = ErrorCode.NONE

    /**
     * Start time for the current timeout; each send and each state change resets it so the wait is
     * measured from the latest action.
     */
    private var lastTick = SystemClock.uptimeMillis()
    private var connectedTick = SystemClock.uptimeMillis()
    /**
     * Stays -1 until a login succeeds; onConnected puts it back to -1.
     */
    private var lastLoginedTick:Long = -1

    private val mMediaServerListener: MutableList<MediaServerListener> = mutableListOf()

    /**
     * Starts the command slot as NONE so the first send request is accepted.
     */
    init {
        cmdSendData.sendLen = 0
        cmdSendData.replyLen = 0
        cmdSendData.try_count = 3
        cmdSendData.timeout = 5000
        cmdSendData.sendStatus = CmdSendStatus.NONE
    }

    fun addListener (l:MediaServerListener){
        mMediaServerListener.add(l)

    }
    fun removeListener (l:MediaServerListener){
        mMediaServerListener.remove(l)
    }

    fun getAudioPort() :Int
    {
       return audioPort
    }
    fun getVideoPort():Int{
        return videoPort
    }


    /**
     * True when no command is staged or waiting: NONE, REPLIED and TIMEOUT all count as finished.
     * onDisconnected uses it to find a command that still needs a timeout callback.
     */
    fun canSend(): Boolean {
        if ( cmdSendData.sendStatus == CmdSendStatus.NONE )
            return true
        if ( cmdSendData.sendStatus == CmdSendStatus.REPLIED )
            return true
        if ( cmdSendData.sendStatus == CmdSendStatus.TIMEOUT )
            return true

        return false
    }

    /**
     * Milliseconds since the last successful login, or -1 while not logged in.
     */
    fun getLoginedTime(): Long {
        if ( !isLogined )
            return -1
        return SystemClock.uptimeMillis() - lastLoginedTick
    }

    fun getConnectedTime(): Long {
        return SystemClock.uptimeMillis() - connectedTick
    }

    private enum class CmdResult {
        NO_REPLY,
        OK
    }

    private enum class LoginResult {
        NO_REPLY,
        OK,
        FAIL
    }

    enum class ErrorCode {
        NONE,
        ACCT_ERROR,
        LOGIN_TIMEOUT,
        CMD_TIMEOUT
    }

    private enum class SubStatus {
        PREPARE,
        SEND,
        WAIT_REPLY,
        ERROR,
        DONE
    }

    private enum class WorkStatus {
        UN_LOGIN,
        IDLE,
        SEND_CMD,
        LOGIN_FAILED
    }

    enum class CmdSendStatus {
        NONE,
        PLACED,
        WAIT_REPLY,
        REPLIED,
        TIMEOUT
    }

    /**
     * Shared slot for one command: the request bytes and length, the copied reply, retry count,
     * timeout in ms, and a callback called with (result code, reply buffer, length).
     */
    class CMDSendData () {
        var sendLen : Int = 0
        var replyLen : Int = 0
        var try_count: Int = 0
        var sendData: ByteArray = ByteArray(4096)
        var replyData: ByteArray = ByteArray(4096)
        var callBack: ((Int, ByteArray, Int) -> Unit)? = null
        /**
         * Nullable by type, but init sets it to NONE and the code only ever assigns non-null
         * values.
         */
        var sendStatus: CmdSendStatus? = null
        var timeout: Int = 5000
    }

    /**
     * Entering idle clears tryCount and errorCode, so the next command starts with a fresh retry
     * budget.
     */
    private fun enterIdle() {
        workStatus = WorkStatus.IDLE
        subStatus = SubStatus.PREPARE
        tryCount = 0
        errorCode = ErrorCode.NONE
        lastTick = SystemClock.uptimeMillis();
    }

    /**
     * Logs and parks the machine in LOGIN_FAILED, where doLoginFailed does nothing; only
     * onConnected or onDisconnected puts it back to UN_LOGIN.
     */
    private fun enterLoginFail(){
        Log.e("MediaServer","Login Failed")
        workStatus = WorkStatus.LOGIN_FAILED
        subStatus = SubStatus.PREPARE
        lastTick = SystemClock.uptimeMillis();
    }

    private fun enterCmdSend(){
        workStatus = WorkStatus.SEND_CMD
        subStatus = SubStatus.PREPARE
        lastTick = SystemClock.uptimeMillis()
    }

    /**
     * Picks up a command staged by a send method; without this step a PLACED command would never
     * be written.
     */
    private fun doIdle ():Boolean {
        if ( cmdSendData.sendStatus == CmdSendStatus.PLACED ) {
            enterCmdSend()
            return true
        }
        return true
    }

    /**
     * Chooses the login format: sysVersion "1.0" uses V2 when sysType is "IX" and V1 otherwise;
     * any other version uses V3 when relAcctPwd is non-empty and V2 otherwise. For example,
     * version "2.0" with a related password sends the 106-byte V3 request.
     */
    private fun doLoginSend() :Boolean {
        val len:Int
        var logincmdstr = ""
        if ( sysVersion == "1.0" ){
            if ( sysType == "IX" )  {
                len = genLoginCmdV2()   //for IX, V2 is used
            }else{
                len = genLoginCmdV1()
            }
        } else {
            if ( relAcctPwd == null    || relAcctPwd == "") {
                len = genLoginCmdV2()
            } else {
                len = genLoginCmdV3()

            }
        }

        // only the header is logged, the rest carries the credentials
        var i:Int = 0
        while ( i < min(len, 4)) {
            val s1 = String.format("%02x", writeCmdbuf[i])
            logincmdstr += s1
            i++
        }
        Log.d("MediaServer", "LoginSend:"+logincmdstr)
        serverThread.write(writeCmdbuf, len)

        lastTick = SystemClock.uptimeMillis()
        subStatus = SubStatus.WAIT_REPLY;
        return true
    }

    /**
     * Checks a V1 reply of at least 58 bytes starting 0x01 0x10. Echoed account, password and
     * related account must match the local values up to 15 bytes at offsets 4, 20 and 36. A
     * mismatch returns NO_REPLY, so the reply is ignored and the wait continues instead of
     * failing.
     */
    private fun checkLoginResultV1(len:Int): LoginResult {
        if ( len < 58 )
            return LoginResult.NO_REPLY
        if ( readCmdbuf[0] != 1.toByte() || ( readCmdbuf[1] != 16.toByte() ) )
            return LoginResult.NO_REPLY
        var i:Int = 0
        val acctMax: Int = 15
        var bytesAcct = acct!!.toByteArray(Charset.forName("US-ASCII"))
        while ( i < min(bytesAcct.size,acctMax) ) {
            if (bytesAcct[i] != readCmdbuf[4+i])
                return LoginResult.NO_REPLY
            i++
        }
        bytesAcct = acctPwd!!.toByteArray(Charset.forName("US-ASCII"))
        i = 0
        while ( i < min(bytesAcct.size,acctMax) ) {
            if (bytesAcct[i] != readCmdbuf[20+i])
                return LoginResult.NO_REPLY
            i++
        }
        bytesAcct = relAcct!!.toByteArray(Charset.forName("US-ASCII"))
        i = 0
        while ( i < min(bytesAcct.size,acctMax) ) {
            if (bytesAcct[i]  != readCmdbuf[36+i])
                return LoginResult.NO_REPLY
            i++
        }

        // Ports are little-endian: low byte first, so byte 52 = 0x88 and byte 53 = 0x13 give
        // 0x13*256 + 0x88 = 5000.
        audioPort = convertShort(readCmdbuf[53], readCmdbuf[52])
        videoPort = convertShort(readCmdbuf[55], readCmdbuf[54])

        // The last two bytes of the reply hold the status; both zero means success, and anything
        // else is a definite rejection that leads to enterLoginFail.
        if ( readCmdbuf[len-2] == 0.toByte() && readCmdbuf[len-1] == 0.toByte() )
        {
            return LoginResult.OK //successfully logined
        }

        return LoginResult.FAIL
    }
    /**
     * Checks a V2 reply of at least 90 bytes starting 0x03 0x10. The account is compared at 4 and
     * the related account at 52, up to 31 bytes each. The password at 36 is compared up to 15, and
     * the ports sit at 84..87.
     */
    private fun checkLoginResultV2(len:Int): LoginResult {
        if ( len < 90 )
            return LoginResult.NO_REPLY
        if ( readCmdbuf[0] != 3.toByte() || ( readCmdbuf[1] != 16.toByte() ) )
            return LoginResult.NO_REPLY
        var i:Int = 0
        val acctMax: Int = 31
        var bytesAcct = acct!!.toByteArray(Charset.forName("US-ASCII"))
        while ( i < min(bytesAcct.size, acctMax) ) {
            if (bytesAcct[i] != readCmdbuf[4+i])
                return LoginResult.NO_REPLY
            i++
        }
        bytesAcct = acctPwd!!.toByteArray(Charset.forName("US-ASCII"))
        i = 0
        // The password field keeps its 15-byte limit even though the account fields grow to 31 in
        // this format.
        while ( i < min(bytesAcct.size,15) ) {
            if (bytesAcct[i] != readCmdbuf[36+i])
                return LoginResult.NO_REPLY
            i++
        }
        bytesAcct = relAcct!!.toByteArray(Charset.forName("US-ASCII"))
        i = 0
        while ( i < min(bytesAcct.size,acctMax) ) {
            if (bytesAcct[i]  != readCmdbuf[52+i])
                return LoginResult.NO_REPLY
            i++
        }
        audioPort = convertShort(readCmdbuf[85], readCmdbuf[84])
        videoPort = convertShort(readCmdbuf[87], readCmdbuf[86])

        if ( readCmdbuf[len-2] == 0.toByte() && readCmdbuf[len-1] == 0.toByte() )
        {
            return LoginResult.OK //successfully logined
        }

        return LoginResult.FAIL
    }

    /**
     * Reply of at least 106 bytes with code 0x1007. It has the V2 fields plus the related password
     * at 84, compared up to 15 bytes, and the ports at 100..103.
     */
    private fun checkLoginResultV3(len:Int): LoginResult {
        if ( len < 106 )
            return LoginResult.NO_REPLY
        if ( readCmdbuf[0] != 7.toByte() || ( readCmdbuf[1] != 16.toByte() ) )
            return LoginResult.NO_REPLY
        var i:Int = 0
        val acctMax: Int = 31
        var bytesAcct = acct!!.toByteArray(Charset.forName("US-ASCII"))
        while ( i < min(bytesAcct.size, acctMax) ) {
            if (bytesAcct[i] != readCmdbuf[4+i])
                return LoginResult.NO_REPLY
            i++
        }
        bytesAcct = acctPwd!!.toByteArray(Charset.forName("US-ASCII"))
        i = 0
        while ( i < min(bytesAcct.size,15) ) {
            if (bytesAcct[i] != readCmdbuf[36+i])
                return LoginResult.NO_REPLY
            i++
        }
        bytesAcct = relAcct!!.toByteArray(Charset.forName("US-ASCII"))
        i = 0
        while ( i < min(bytesAcct.size,acctMax) ) {
            if (bytesAcct[i]  != readCmdbuf[52+i])
                return LoginResult.NO_REPLY
            i++
        }
        // Same rule as the fields above: only the first 15 bytes of the related password must
        // match, and any difference yields NO_REPLY.
        bytesAcct = relAcctPwd!!.toByteArray(Charset.forName("US-ASCII"))
        i = 0
        while ( i < min(bytesAcct.size,15) ) {
            if (bytesAcct[i]  != readCmdbuf[84+i])
                return LoginResult.NO_REPLY
            i++
        }
        audioPort = convertShort(readCmdbuf[101], readCmdbuf[100])
        videoPort = convertShort(readCmdbuf[103], readCmdbuf[102])

        if ( readCmdbuf[len-2] == 0.toByte() && readCmdbuf[len-1] == 0.toByte() )
        {
            return LoginResult.OK //successfully logined
        }

        return LoginResult.FAIL
    }

    /**
     * Each expiry of loginTimeout adds one to tryCount. Counts 1 and 2 trigger a resend, and count
     * 3 moves to ERROR with LOGIN_TIMEOUT. So the request is sent three times and the wait lasts
     * about 15 s before failing.
     */
    private fun doLoginWaitReply() {
        if (SystemClock.uptimeMillis() - lastTick > loginTimeout) {
            tryCount++
            if ( tryCount > 2 ) {
                subStatus = SubStatus.ERROR
                errorCode = ErrorCode.LOGIN_TIMEOUT
                Log.i("MediaServer", "Login Timeout")
            } else {
                subStatus = SubStatus.SEND
            }
        }
    }

    private fun doLoinError() {

        enterLoginFail()
    }

    /**
     * Clearing isLogined here keeps send methods refusing work until this login completes.
     */
    private fun doLoginPrepare() {
        subStatus = SubStatus.SEND
        lastTick = SystemClock.uptimeMillis();
        isLogined = false
    }

    /**
     * Login sub-steps run one per doWork call: PREPARE → SEND → WAIT_REPLY, then DONE when a
     * processLoginRsp method accepts the reply, or ERROR on timeout.
     */
    private fun doLogin () {

        when ( subStatus ) {
            SubStatus.PREPARE -> {
                doLoginPrepare()
            }
            SubStatus.SEND -> {
                doLoginSend()
            }
            SubStatus.WAIT_REPLY -> {
                doLoginWaitReply()
            }
            SubStatus.ERROR -> {
                doLoinError()
            }
            // DONE is set only by a processLoginRsp method after a matching reply, so the ports
            // are already filled when listeners hear about the login.
            SubStatus.DONE -> {
                isLogined = true
                lastLoginedTick = SystemClock.uptimeMillis()
                Log.i("MediaServer", "Succeed login vp=" + videoPort + " ap=" + audioPort)
                notifyLogined()
                enterIdle()
            }
        }

    }

    private fun notifyLogined () {
       for ( l in mMediaServerListener)
           l.onLogined(audioPort, videoPort)
    }

    /**
     * Combines two bytes as a1 high and a2 low after masking off sign extension, so (0x10, 0x01)
     * gives 0x1001.
     */
    private fun convertShort(a1:Byte, a2:Byte): Int {
        val c1 = a1.toInt() and 0xff
        val c2 = a2.toInt() and 0xff
        return c1 * 256 + c2
    }

    /**
     * Builds a big-endian 32-bit value from four masked bytes, with a1 as the most significant.
     */
    private fun convertInt(a1:Byte, a2:Byte, a3:Byte, a4:Byte): Int {
        val c1 = a1.toInt() and 0xff
        val c2 = a2.toInt() and 0xff
        val c3 = a3.toInt() and 0xff
        val c4 = a4.toInt() and 0xff
        return (c1 shl 24) + (c2 shl 16) + (c3 shl 8) + c4
    }

    /**
     * Same sub-step sequence as login, but it drives the staged cmdSendData and ends in idle after
     * DONE.
     */
    private fun doSendCmd () {
        when ( subStatus ) {
            SubStatus.PREPARE -> {
                doSendCmdPrepare()
            }
            SubStatus.SEND -> {
                doSendCmdStr()
            }
            SubStatus.WAIT_REPLY -> {
                doSendCmdWaitReply()
            }
            SubStatus.ERROR -> {
                doSendCmdError()
            }
            SubStatus.DONE -> {
                doSendCmdDone()
                enterIdle()
            }
        }

    }

    private fun doSendCmdPrepare() {
        subStatus = SubStatus.SEND
        lastTick = SystemClock.uptimeMillis();
    }

    /**
     * A retry resends the same sendData bytes, because nothing rebuilds the slot between attempts.
     */
    private fun doSendCmdStr() {
        printSendBuf()
        var len = cmdSendData.sendLen

        serverThread.write(cmdSendData.sendData, len)

        lastTick = SystemClock.uptimeMillis()
        subStatus = SubStatus.WAIT_REPLY;
    }

    /**
     * With try_count 1, as every send method sets it, the first expiry of the timeout ends the
     * command. The slot becomes TIMEOUT and the callback gets -1. The machine then returns
     * straight to idle, so the DONE branch is not reached on this path.
     */
    private fun doSendCmdWaitReply() {
        if (SystemClock.uptimeMillis() - lastTick > cmdSendData.timeout) {
            tryCount++
            if ( tryCount >= cmdSendData.try_count ) {
                cmdSendData.sendStatus = CmdSendStatus.TIMEOUT
                subStatus = SubStatus.DONE
                errorCode = ErrorCode.CMD_TIMEOUT
                if ( cmdSendData.callBack != null )
                    notifyCmdTimout()
                Log.i("MediaServer", "cmd Timeout")
                enterIdle()
            } else {
                subStatus = SubStatus.SEND
            }
        }
    }

    private fun doSendCmdError() {
    }

    private fun doSendCmdDone() {
    }


    /**
     * A reply matches when its first byte equals the request's first byte plus one and its second
     * byte is the same. Request 0x10 0x10 is answered by 0x11 0x10, and processReplyCmd reads that
     * as code 0x1011. The whole reply is then copied into replyData.
     */
    private fun checkCmdSendReturn(len:Int): CmdResult {
        if ( len < 2 )
            return CmdResult.NO_REPLY
        // Byte plus Int gives an Int, which is why the received byte is compared through toInt.
        val c1 = cmdSendData.sendData[0] + 1
        if (  ( readCmdbuf[0].toInt() ==  c1 )
                && ( readCmdbuf[1] == cmdSendData.sendData[1]) ) {

                cmdSendData.replyLen = len
                for ( i in 0 until cmdSendData.replyLen ) {
                    cmdSendData.replyData[i] = readCmdbuf[i]
                }

            return CmdResult.OK
        }
        return CmdResult.NO_REPLY
    }

    /**
     * The command code is read little-endian from bytes 0 and 1, the same way processReplyCmd
     * reads it, so the same three login codes are recognised here.
     */
    private fun printRecBuf() {
        val ct = convertShort(readCmdbuf[1], readCmdbuf[0])
        // login replies echo the credentials, so only their header is logged
        val shown = if ( ct == cmdCodeLoginRspV1 || ct == cmdCodeLoginRspV2 || ct == cmdCodeLoginRspV3 )
            min(recCmdLen, 4) else recCmdLen
        var str = ""
        for ( i in 0 until shown ) {
            val s1 = String.format("%02x", readCmdbuf[i])
            str += s1
        }
        Log.d("MediaServer", "CmdReceived:"+str)
    }

    private fun printSendBuf() {
        var str = ""
        for ( i in 0 until cmdSendData.sendLen ) {
            val s1 = String.format("%02x", cmdSendData.sendData[i])
            str += s1
        }
        Log.d("MediaServer", "CmdSend:"+str)
    }

    /**
     * Bit 0x40 of the second byte marks messages the server starts itself. Replies to this client
     * carry 0x10 there and fall through to processReplyCmd.
     */
    private fun isServerCmd () : Boolean {
       return (readCmdbuf[1].toInt() and 0x40) == 0x40
    }

    private fun processServerCmd () {
        for ( l in mMediaServerListener)
            l.onServerCmdRecv(readCmdbuf, recCmdLen)
    }

    /**
     * Routes by the little-endian code, with byte 1 as the high byte: bytes 0x03 0x10 give 0x1003
     * and go to the V2 login check. Every other code is treated as a command reply.
     */
    private fun processReplyCmd () {
        val ct = convertShort(readCmdbuf[1], readCmdbuf[0])
        if (  ct == cmdCodeLoginRspV1 )
            processLoginRspV1()
        else if (  ct == cmdCodeLoginRspV2 )
            processLoginRspV2()
        else if  (  ct == cmdCodeLoginRspV3 )
            processLoginRspV3()
        else
            processCmdRsp()

    }

    /**
     * Messages shorter than 4 bytes are dropped before recCmdLen is updated, so the previous
     * length is kept.
     */
    private fun doRecvPoll () {
        var len = serverThread.read(readCmdbuf)
        if (len < 4)
            return
        recCmdLen = len;
        printRecBuf()

        if ( isServerCmd() )
            processServerCmd()
        else
            processReplyCmd()

    }

    private fun doLoginFailed() {

    }

    /**
     * Dispatches on the top-level state; only UN_LOGIN and SEND_CMD time out or write, while IDLE
     * only watches for a staged command.
     */
    private fun doWorkPoll () {
        when ( workStatus ) {
            WorkStatus.IDLE -> {
                doIdle()
            }
            WorkStatus.UN_LOGIN -> {
                doLogin()
            }
            WorkStatus.SEND_CMD -> {
                doSendCmd()
            }
            WorkStatus.LOGIN_FAILED -> {
                doLoginFailed()
            }
        }
    }

    /**
     * Reading comes before the state step so a reply read in this call can move WAIT_REPLY to
     * DONE, and that is handled in the same call.
     */
    fun doWork() {
        doRecvPoll()
        doWorkPoll()
    }

    /**
     * Replies are only acted on while a login is waiting for one; a late or duplicate login reply
     * in any other state is ignored. NO_REPLY leaves the state alone so the timeout keeps running.
     */
    private fun processLoginRspV1 () {
        if ( workStatus != WorkStatus.UN_LOGIN )
            return
        if ( subStatus != SubStatus.WAIT_REPLY )
            return

        var result = checkLoginResultV1(recCmdLen)

        if ( result == LoginResult.OK ) {
            subStatus = SubStatus.DONE
        }
        else if ( result == LoginResult.FAIL ) {
            enterLoginFail()
        }

    }

    fun processLoginRspV2 () {
        if ( workStatus != WorkStatus.UN_LOGIN )
            return
        if ( subStatus != SubStatus.WAIT_REPLY )
            return

        var result = checkLoginResultV2(recCmdLen)

        if ( result == LoginResult.OK ) {
            subStatus = SubStatus.DONE
        }
        else if ( result == LoginResult.FAIL ) {
            enterLoginFail()
        }

    }

    private fun processLoginRspV3 () {
        if ( workStatus != WorkStatus.UN_LOGIN )
            return
        if ( subStatus != SubStatus.WAIT_REPLY )
            return

        val result = checkLoginResultV3(recCmdLen)

        if ( result == LoginResult.OK ) {
            subStatus = SubStatus.DONE
        }
        else if ( result == LoginResult.FAIL ) {
            enterLoginFail()
        }

    }

    /**
     * Passes result 0 together with the shared replyData buffer and the received length; the
     * buffer is reused by the next command.
     */
    fun notifyCmdReplyed (){
        val cbk = cmdSendData.callBack
        cbk?.let{it ( 0, cmdSendData.replyData, this.recCmdLen ) }
    }

    /**
     * Result -1 with length 0; replyData may still hold bytes from an earlier command.
     */
    fun notifyCmdTimout (){
        val cbk = cmdSendData.callBack
        cbk?.let{it ( -1, cmdSendData.replyData, 0 ) }
    }

    /**
     * Replies are only matched while a command is waiting, so an unexpected reply in idle is
     * ignored; a mismatched reply leaves the wait and its timeout running.
     */
    fun processCmdRsp () {
        if ( workStatus != WorkStatus.SEND_CMD )
            return
        if ( subStatus != SubStatus.WAIT_REPLY )
            return

        if ( checkCmdSendReturn(recCmdLen) == CmdResult.OK )  {
            cmdSendData.sendStatus = CmdSendStatus.REPLIED
            if ( cmdSendData.callBack != null )
                notifyCmdReplyed()

            subStatus = SubStatus.DONE
        }

    }

    /**
     * Resets every login and timing field and restarts the login sequence from PREPARE, then tells
     * listeners in the order they were added.
     */
    fun onConnected () {
        tryCount = 0
        workStatus = WorkStatus.UN_LOGIN
        subStatus = SubStatus.PREPARE
        errorCode = ErrorCode.NONE
        lastTick = SystemClock.uptimeMillis()
        isLogined = false
        connectedTick = SystemClock.uptimeMillis()
        lastLoginedTick = -1

        for ( l in mMediaServerListener)
            l.onConnected()
    }

    /**
     * A command still PLACED is marked TIMEOUT and its callback gets -1 before listeners hear of
     * the disconnect, so callers waiting on it are released. subStatus is left as it was;
     * onConnected resets it.
     */
    fun onDisconnected () {
        workStatus = WorkStatus.UN_LOGIN
        isLogined = false
        if ( !canSend() ) {
            cmdSendData.sendStatus = CmdSendStatus.TIMEOUT
            notifyCmdTimout()
        }
        for ( l in mMediaServerListener)
            l.onDisconnected()
    }

    /**
     * V1 request, 52 bytes: code 0x00 0x10, packet number 1 little-endian, then account at 4,
     * password at 20 and related account at 36, each zeroed and then filled with up to 15 ASCII
     * bytes. Longer values are cut off at 15 bytes.
     */
    private fun genLoginCmdV1() :Int {
        writeCmdbuf[0] = 0x00
        writeCmdbuf[1] = 0x10
        writeCmdbuf[2] = 0x01   //pkt no
        writeCmdbuf[3] = 0x00   //pkt no
        var i:Int = 0
        while ( i < 15 ) {
            writeCmdbuf[4 + i] = 0
            writeCmdbuf[20 + i] = 0
            writeCmdbuf[36 + i] = 0
            i++
        }
        var bytesAcct = acct!!.toByteArray(Charset.forName("US-ASCII"))
        i = 0
        while ( i < min(bytesAcct.size,15) ) {
            writeCmdbuf[4+i] = bytesAcct[i]
            i++
        }
        bytesAcct = acctPwd!!.toByteArray(Charset.forName("US-ASCII"))
        i = 0
        while ( i < min(bytesAcct.size,15) ) {
            writeCmdbuf[20+i] = bytesAcct[i]
            i++
        }
        bytesAcct = relAcct!!.toByteArray(Charset.forName("US-ASCII"))
        i = 0
        while ( i < min(bytesAcct.size,15) ) {
            writeCmdbuf[36+i] = bytesAcct[i]
            i++
        }

        return 52
    }

    /**
     * V2 request, 84 bytes: code 0x02 0x10, then account at 4 (31 bytes), password at 36 (15
     * bytes) and related account at 52 (31 bytes). Fields are zeroed first so shorter values end
     * in zero padding.
     */
    private fun genLoginCmdV2() :Int {
        writeCmdbuf[0] = 0x02
        writeCmdbuf[1] = 0x10
        writeCmdbuf[2] = 0x01   //pkt no
        writeCmdbuf[3] = 0x00   //pkt no
        var i:Int = 0
        while ( i < 15 ) {
            writeCmdbuf[36 + i] = 0
            i++
        }
        i = 0
        while ( i < 31 ) {
            writeCmdbuf[4 + i] = 0
            writeCmdbuf[52 + i] = 0
            i++
        }
        var bytesAcct = acct!!.toByteArray(Charset.forName("US-ASCII"))
        i = 0
        while ( i < min(bytesAcct.size,31) ) {
            writeCmdbuf[4+i] = bytesAcct[i]
            i++
        }
        bytesAcct = acctPwd!!.toByteArray(Charset.forName("US-ASCII"))
        i = 0
        while ( i < min(bytesAcct.size,15) ) {
            writeCmdbuf[36+i] = bytesAcct[i]
            i++
        }
        bytesAcct = relAcct!!.toByteArray(Charset.forName("US-ASCII"))
        i = 0
        while ( i < min(bytesAcct.size,31) ) {
            writeCmdbuf[52+i] = bytesAcct[i]
            i++
        }

        return 84
    }

    /**
     * V3 request, 106 bytes: the V2 layout with code 0x06, plus the related password at 84 (15
     * bytes). It ends with the video and audio flags as little-endian 16-bit values at 100 and 102
     * and two zero bytes.
     */
    private fun genLoginCmdV3() : Int {
        writeCmdbuf[0] = 0x06
        writeCmdbuf[1] = 0x10
        writeCmdbuf[2] = 0x01   //pkt no
        writeCmdbuf[3] = 0x00   //pkt no
        var i:Int = 0
        while ( i < 15 ) {
            writeCmdbuf[36 + i] = 0
            writeCmdbuf[84 + i] = 0
            i++
        }
        i = 0
        while ( i < 31 ) {
            writeCmdbuf[4 + i] = 0
            writeCmdbuf[52 + i] = 0
            i++
        }

        var bytesAcct = acct!!.toByteArray(Charset.forName("US-ASCII"))
        i = 0
        while ( i < min(bytesAcct.size,31) ) {
            writeCmdbuf[4+i] = bytesAcct[i]
            i++
        }
        bytesAcct = acctPwd!!.toByteArray(Charset.forName("US-ASCII"))
        i = 0
        while ( i < min(bytesAcct.size,15) ) {
            writeCmdbuf[36+i] = bytesAcct[i]
            i++
        }
        bytesAcct = relAcct!!.toByteArray(Charset.forName("US-ASCII"))
        i = 0
        while ( i < min(bytesAcct.size,31) ) {
            writeCmdbuf[52+i] = bytesAcct[i]
            i++
        }
        bytesAcct = relAcctPwd!!.toByteArray(Charset.forName("US-ASCII"))
        i = 0
        while ( i < min(bytesAcct.size,15) ) {
            writeCmdbuf[84+i] = bytesAcct[i]
            i++
        }
        if ( newVideoRTP )
           writeCmdbuf[100] = 1
        else
            writeCmdbuf[100] = 0
        writeCmdbuf[101] = 0

        if ( newAudioRTP  )
           writeCmdbuf[102] = 1
        else
            writeCmdbuf[102] = 0
        writeCmdbuf[103] = 0
        writeCmdbuf[104] = 0
        writeCmdbuf[105] = 0

        return 106
    }

    /**
     * Returns false when not logged in or when another command is PLACED or WAIT_REPLY. Otherwise
     * it stages an 8-byte request that is sent on a later doWork, and its outcome arrives only
     * through callBack.
     */
    fun sendUnlock(lockIndex:Int, callBack : ((Int, ByteArray, Int) -> Unit)? ) : Boolean {
        if ( !isLogined )
            return false

        if ( cmdSendData.sendStatus!= CmdSendStatus.NONE )
        {
            if ( cmdSendData.sendStatus != CmdSendStatus.REPLIED &&
                    cmdSendData.sendStatus != CmdSendStatus.TIMEOUT )
                return false

        }
        // Bytes 4..5 select the request and byte 6 carries lockIndex, cut to its low 8 bits. The
        // reply is matched only on bytes 0..1, so any 0x11 0x10 reply completes this command.
        cmdSendData.sendData[0] = 0x10
        cmdSendData.sendData[1] = 0x10
        cmdSendData.sendData[2] = 0x01
        cmdSendData.sendData[3] = 0x00
        cmdSendData.sendData[4] = 0x01
        cmdSendData.sendData[5] = 0x00
        cmdSendData.sendData[6] = lockIndex.toByte()
        cmdSendData.sendData[7] = 0x00
        cmdSendData.sendLen = 8
        cmdSendData.try_count = 1
        cmdSendData.callBack = callBack
        cmdSendData.sendStatus = CmdSendStatus.PLACED
        cmdSendData.timeout = 5000
        return true;
    }

    /**
     * Same staging rules as sendUnlock, with i cut to one byte at offset 6.
     */
    fun sendOpenLight(i:Int, callBack : ((Int,ByteArray, Int) -> Unit)? ) : Boolean
    {
        if ( !isLogined )
            return false

        if ( cmdSendData.sendStatus!= CmdSendStatus.NONE )
        {
            if ( cmdSendData.sendStatus != CmdSendStatus.REPLIED &&
                    cmdSendData.sendStatus != CmdSendStatus.TIMEOUT )
                return false

        }

        cmdSendData.sendData[0] = 0x10
        cmdSendData.sendData[1] = 0x10
        cmdSendData.sendData[2] = 0x01
        cmdSendData.sendData[3] = 0x00
        cmdSendData.sendData[4] = 0x07
        cmdSendData.sendData[5] = 0x00
        cmdSendData.sendData[6] = i.toByte()
        cmdSendData.sendData[7] = 0x00
        cmdSendData.sendLen = 8
        cmdSendData.try_count = 1
        cmdSendData.callBack = callBack
        cmdSendData.sendStatus = CmdSendStatus.PLACED
        cmdSendData.timeout = 5000

        return true
    }

    /**
     * Puts ctlcode's low byte at offset 4 and the ASCII digits from offset 6. For "123" the
     * request is 9 bytes long. The length comes from the string's character count, which equals
     * the encoded size for plain ASCII.
     */
    fun sendDTMFCode(ctlcode : Int, dtmfstr:String, callBack : ((Int,ByteArray, Int) -> Unit)? ) : Boolean
    {
        if ( !isLogined )
            return false

        if ( cmdSendData.sendStatus!= CmdSendStatus.NONE )
        {
            if ( cmdSendData.sendStatus != CmdSendStatus.REPLIED &&
                    cmdSendData.sendStatus != CmdSendStatus.TIMEOUT )
                return false

        }

        cmdSendData.sendData[0] = 0x10
        cmdSendData.sendData[1] = 0x10
        cmdSendData.sendData[2] = 0x01
        cmdSendData.sendData[3] = 0x00
        cmdSendData.sendData[4] = ctlcode.toByte()
        cmdSendData.sendData[5] = 0x00

        var dtmf = dtmfstr.toByteArray(Charset.forName("US-ASCII"))
        for ( i in 0 until dtmf.size  ) {
            cmdSendData.sendData[6+i] = dtmf[i]
        }
        cmdSendData.try_count = 1
        cmdSendData.sendLen = dtmfstr.length + 6
        cmdSendData.callBack = callBack
        cmdSendData.sendStatus = CmdSendStatus.PLACED
        cmdSendData.timeout = 5000

        return true
    }

    /**
     * Unlike the other senders, refusals also call the callback: -2 when not logged in and -3 when
     * a command is still pending. The md5 text is sent with a 4-byte length prefix.
     */
    fun getIPCList(md5:String, callBack: ((Int, ByteArray, Int) -> Unit)?) : Boolean{
        if ( !isLogined ) {
            callBack?.let {it (-2, cmdSendData.replyData, 0)}
            System.out.println("getIPCList not login")
            return false
        }
        if ( !( cmdSendData.sendStatus == CmdSendStatus.NONE || cmdSendData.sendStatus == CmdSendStatus.REPLIED
                || cmdSendData.sendStatus == CmdSendStatus.TIMEOUT)   ) {
            callBack?.let {it (-3, cmdSendData.replyData, 0)}
            System.out.println("getIPCList invalid state")
            return false
        }

        cmdSendData.sendData[0] = 0x10
        cmdSendData.sendData[1] = 0x10
        cmdSendData.sendData[2] = 0x01
        cmdSendData.sendData[3] = 0x00
        cmdSendData.sendData[4] = 0x05
        cmdSendData.sendData[5] = 0x00

        var md5len = 0

        if ( md5.isNotEmpty() ) {
            md5len = md5.length
        }
        // Length is little-endian over bytes 6..9: a 32-character md5 gives 0x20 0x00 0x00 0x00
        // and a 42-byte request. An empty md5 gives length 0 and a 10-byte request.
        cmdSendData.sendData[6] =  (md5len and 0xff).toByte()
        cmdSendData.sendData[7] =  ((md5len shr 8) and 0xff).toByte()
        cmdSendData.sendData[8] =  ((md5len shr 16) and 0xff).toByte()
        cmdSendData.sendData[9] =  ((md5len shr 24) and 0xff).toByte()

        if ( md5len > 0) {
            val md5byte = md5.toByteArray(Charset.forName("US-ASCII"))
            for ( i in 0 until md5byte.size )
                cmdSendData.sendData[10+i] = md5byte[i]
        }

        cmdSendData.try_count = 1
        cmdSendData.sendLen = md5len + 10
        cmdSendData.callBack = callBack
        cmdSendData.sendStatus = CmdSendStatus.PLACED
        // This request gets a 20 s timeout instead of the 5 s used elsewhere.
        cmdSendData.timeout = 20000
        System.out.println("getIPCList cmd sending")
        return true
    }

    /**
     * Same layout as getIPCList, with 0x06 at offset 4 and the ipc string as the length-prefixed
     * payload. It returns false without calling the callback when refused.
     */
    fun switchIPC(ipc:String, callBack: ((Int, ByteArray, Int) -> Unit)? ) : Boolean{
        if ( !isLogined )
            return false
        if ( cmdSendData.sendStatus == CmdSendStatus.NONE || cmdSendData.sendStatus == CmdSendStatus.REPLIED
                || cmdSendData.sendStatus == CmdSendStatus.TIMEOUT    ) {

        } else {

            return false
        }
        cmdSendData.sendData[0] = 0x10
        cmdSendData.sendData[1] = 0x10
        cmdSendData.sendData[2] = 0x01
        cmdSendData.sendData[3] = 0x00
        cmdSendData.sendData[4] = 0x06
        cmdSendData.sendData[5] = 0x00

        var ipclen = ipc.length


        cmdSendData.sendData[6] =  (ipclen and 0xff).toByte()
        cmdSendData.sendData[7] =  ((ipclen shr 8) and 0xff).toByte()
        cmdSendData.sendData[8] =  ((ipclen shr 16) and 0xff).toByte()
        cmdSendData.sendData[9] =  ((ipclen shr 24) and 0xff).toByte()

        if ( ipclen > 0) {
            val ipcbyte = ipc.toByteArray(Charset.forName("US-ASCII"))
            for ( i in 0 until ipcbyte.size )
                cmdSendData.sendData[10+i] = ipcbyte[i]
        }
        cmdSendData.try_count = 1
        cmdSendData.sendLen = ipclen + 10
        cmdSendData.callBack = callBack
        cmdSendData.sendStatus = CmdSendStatus.PLACED
        cmdSendData.timeout = 5000

        return true

    }

}
