/*
 * Runs a client session with a directory server over serverThread: each doWork call reads one
 * incoming message, then advances a two-level state machine (workStatus with subStatus). After
 * onConnected it logs in by sending a 52-byte frame holding the account and password. It resends
 * after each 5-second silence, goes to idle on a matching accepted reply, and goes to LOGIN_FAILED
 * on rejection or a third timeout. From idle, a command in cmdSendData marked PLACED is sent,
 * resent on timeout and finished by a matching reply, and the result is reported through its
 * callback. The receive and work steps share readCmdbuf, recCmdLen and the two status fields.
 */
package com.pridator.vdp.core

import android.os.SystemClock
import android.util.Log

class DirServer(private val serverThread: DirServerThread) {

    /**
     * Codes are read low byte first, so a login reply starting 0x01,0x10 gives convertShort(0x10,
     * 0x01) = 16*256+1 = 0x1001.
     */
    private  val cmdCodeLoginRsp = 0x1001
    private  val cmdCodeDirRsp = 0x3000

    private enum class LoginResult{
        NO_REPLY,
        OK,
        FAIL
    }

    /**
     * The single instance is reused for every command, so a new command overwrites the previous
     * reply. The callback gets 0 and the reply length on a reply, or -1 and 0 on timeout.
     */
    class CMDSendData{
        var sendLen = 0
        var replyLen = 0
        var sendData = ByteArray(4096)
        var replyData =  ByteArray(4096)
        var callBack: ((Int, ByteArray, Int)->Unit)? = null
        /**
         * Total number of sends before the command times out. init sets it to 3.
         */
        var try_count=0
        var timeout = 5000
        var sendStatus: CmdSendStatus? = null
    }

    private  val cmdSendData = CMDSendData()

    private enum class CmdResult{
        NO_REPLY,
        OK
    }


    enum class ErrorCode {
        NONE,
        ACCT_ERROR,
        LOGIN_TIMEOUT,
        CMD_TIMEOUT
    }

    private enum class WorkStatus{
        UN_LOGIN,
        IDLE,
        SEND_CMD,
        LOGIN_FAILED
    }

    private enum class SubStatus{
        PREPARE,
        SEND,
        WAIT_REPLY,
        ERROR,
        DONE
    }

    private  val loginTimeout = 5000

    enum class CmdSendStatus{
        NONE,
        PLACED,
        WAIT_REPLY,
        REPLIED,
        TIMEOUT
    }

    /**
     * readCmdbuf holds the latest received message, of length recCmdLen, for the reply handlers.
     * writeCmdbuf is used only for the login frame.
     */
    private  val readCmdbuf = ByteArray(4096)
    private  val writeCmdbuf = ByteArray(4096)

    private val mDirServerListener = ArrayList<DirServerListener>()

    var isLogined: Boolean = false
        private set
    private var workStatus = WorkStatus.UN_LOGIN
    private var subStatus = SubStatus.PREPARE
    private var errorCode = ErrorCode.NONE
    var netBreak: Boolean = false
    private var tryCount = 0
    /**
     * Start of the current wait; each send or state entry resets it, and the login and command
     * timeouts measure from it.
     */
    private var lastTick = SystemClock.uptimeMillis()
    private var connectedTick = SystemClock.uptimeMillis()
    private var lastLoginedTick:Long = -1

    private var recCmdLen = 0

    var acct: String? = null

    var acctPwd: String? = null


    fun addListener(listener: DirServerListener) {
        mDirServerListener.add(listener)
    }

    fun removeListener(listener: DirServerListener) {
        mDirServerListener.remove(listener)
    }

    private fun enterIdle() {
        workStatus = WorkStatus.IDLE
        subStatus = SubStatus.PREPARE
        tryCount = 0
        errorCode = ErrorCode.NONE
        lastTick = SystemClock.uptimeMillis()
    }

    private fun enterLoginFail() {
        workStatus = WorkStatus.LOGIN_FAILED
        subStatus = SubStatus.PREPARE
        lastTick = SystemClock.uptimeMillis()
    }

    private fun enterCmdSend() {
        workStatus = WorkStatus.SEND_CMD
        subStatus = SubStatus.PREPARE
        lastTick = SystemClock.uptimeMillis()
    }

    private fun doIdle(): Boolean {
        // A command is picked up only when its status is PLACED, so one already in progress is not
        // sent again.
        if (cmdSendData.sendStatus === CmdSendStatus.PLACED) {
            enterCmdSend()
        }
        return true
    }

    /**
     * Sends the frame and returns to WAIT_REPLY, so each resend from doLoginWaitReply re-arms the
     * 5-second timer.
     */
    private fun doLoginSend(): Boolean {
        val loginCmdlen = genLoginCmd()

        var writeCmdStr = ""
        for (i in 0 until loginCmdlen) {
            // the password field is masked in the log
            writeCmdStr += if (i in 34 until 49) "**" else String.format("%02x", writeCmdbuf[i])
        }
        Log.d(tag,"LoginSend:$writeCmdStr")


        serverThread.write(writeCmdbuf, loginCmdlen)
        lastTick = SystemClock.uptimeMillis()
        subStatus = SubStatus.WAIT_REPLY
        return true
    }

    /**
     * A reply must be at least 54 bytes, start 0x01,0x10 and echo the account at bytes 2..33 and
     * the password at 34..48. A mismatch counts as NO_REPLY, so waiting goes on. Only zero status
     * bytes 52 and 53 mean OK.
     */
    private fun checkLoginResult(len: Int): LoginResult {

        if (len < 54)
            return LoginResult.NO_REPLY

        if (readCmdbuf[0].toInt() != 1 || readCmdbuf[1].toInt() != 0x10)
            return LoginResult.NO_REPLY

        for (i in acct!!.toByteArray(charset("US-ASCII")).indices) {
            if (i >= 32)
                break
            if (acct!!.toByteArray(charset("US-ASCII"))[i] != readCmdbuf[i + 2])
                return LoginResult.NO_REPLY
        }

        for (i in acctPwd!!.toByteArray(charset("US-ASCII")).indices) {
            if (i >= 15)
                break
            if (acctPwd!!.toByteArray(charset("US-ASCII"))[i] != readCmdbuf[i + 2 + 32])
                return LoginResult.NO_REPLY
        }
        return if (readCmdbuf[52].toInt() == 0 && readCmdbuf[53].toInt() == 0)
            LoginResult.OK
        else
            LoginResult.FAIL
    }

    /**
     * tryCount is not reset between tries, so with the counts 1 and 2 the frame is resent, and on
     * the third silence, 15 s after the first send, the state becomes ERROR and then LOGIN_FAILED.
     */
    private fun doLoginWaitReply() {
        if (SystemClock.uptimeMillis() - lastTick > loginTimeout) {
            tryCount++
            if (tryCount > 2) {
                subStatus = SubStatus.ERROR
                errorCode = ErrorCode.LOGIN_TIMEOUT
                Log.i(tag, "Login Timeout")
            } else
                subStatus = SubStatus.SEND

        }
    }

    private fun doLoinError() {
        enterLoginFail()
    }

    private fun doLoginPrepare() {
        subStatus = SubStatus.SEND
        lastTick = SystemClock.uptimeMillis()
        isLogined = false
    }


    private fun doLogin() {
        when (subStatus) {
            SubStatus.PREPARE -> doLoginPrepare()
            SubStatus.SEND -> doLoginSend()
            SubStatus.WAIT_REPLY -> doLoginWaitReply()
            SubStatus.ERROR -> doLoinError()
            SubStatus.DONE -> {
                isLogined = true
                lastLoginedTick = SystemClock.uptimeMillis()
                Log.i(tag, "Succeed login")
                notifyLogined()
                enterIdle()
            }
        }
    }


    private fun notifyLogined() {
        for (listener in mDirServerListener) {
            listener.onLogined()
        }
    }

    private fun convertShort(b1: Byte, b2: Byte): Int {
        return (b1.toInt() and 0xff) * 256 + (b2.toInt() and 0xff)
    }

    /**
     * Big-endian: bytes 0x00,0x00,0x01,0x02 give 256+2 = 258.
     */
    private fun convertInt(b1: Byte, b2: Byte, b3: Byte, b4: Byte): Int {
        return ((((b1.toInt() and 0xff) shl 24) + (b2.toInt() and 0xff shl 16)
                + (b3.toInt() and 0xff shl 8)) + (b4.toInt() and 0xff))
    }

    private fun doSendCmd() {
        when (subStatus) {
            SubStatus.PREPARE -> doSendCmdPrepare()
            SubStatus.SEND -> doSendCmdStr()
            SubStatus.WAIT_REPLY -> doSendCmdWaitReply()
            SubStatus.ERROR -> doSendCmdError()
            SubStatus.DONE -> {
                doSendCmdDone()
                enterIdle()
            }
        }
    }

    private fun doSendCmdError() {

    }


    private fun doSendCmdDone() {}

    private fun doSendCmdPrepare() {
        subStatus = SubStatus.SEND
        lastTick = SystemClock.uptimeMillis()

    }

    private fun doSendCmdStr() {

        printSendBuf()
        serverThread.write(cmdSendData.sendData, cmdSendData.sendLen)
        lastTick = SystemClock.uptimeMillis()
        subStatus = SubStatus.WAIT_REPLY
    }

    private fun doSendCmdWaitReply() {
        // With try_count 3, the first two timeouts resend and the third sets TIMEOUT, calls the
        // callback with -1 and returns straight to idle.
        if (SystemClock.uptimeMillis() - lastTick > cmdSendData.timeout) {
            tryCount++
            if (tryCount >= cmdSendData.try_count) {
                cmdSendData.sendStatus = CmdSendStatus.TIMEOUT
                subStatus = SubStatus.DONE
                errorCode = ErrorCode.CMD_TIMEOUT
                if (cmdSendData.callBack != null) {
                    notifyCmdTimout()
                }
                Log.i(tag, "cmd Timeout")
                enterIdle()
            } else
                subStatus = SubStatus.SEND
        }
    }

    /**
     * A reply matches when its first byte equals the sent first byte plus one and its second byte
     * is the same. For example, a command 0x00,0x30 is answered by 0x01,0x30. The reply is then
     * copied into replyData.
     */
    private fun checkCmdSendReturn(len: Int): CmdResult {
        if (len < 2)
            return CmdResult.NO_REPLY

        if (readCmdbuf[0].toInt() == cmdSendData.sendData[0] + 1 && readCmdbuf[1] == cmdSendData.sendData[1]) {
            cmdSendData.replyLen = len
            for (i in 0 until cmdSendData.replyLen) {
                cmdSendData.replyData[i] = readCmdbuf[i]
            }
            return CmdResult.OK
        } else
            return CmdResult.NO_REPLY
    }

    private fun printRecBuf() {
        val isLoginRsp = convertShort(readCmdbuf[1], readCmdbuf[0]) == cmdCodeLoginRsp
        var readCmdStr = ""
        for (i in 0 until recCmdLen) {
            // the echoed password of a login reply is masked in the log
            readCmdStr += if (isLoginRsp && i in 34 until 49) "**" else String.format("%02x", readCmdbuf[i])
        }
        Log.d(tag, "CmdReceived:$readCmdStr")
    }

    private fun printSendBuf() {
        var sendCmdStr = ""
        for (i in 0 until cmdSendData.sendLen) {
            sendCmdStr += String.format("%02x", cmdSendData.sendData[i])
        }
        Log.d(tag, "CmdSend:$sendCmdStr")
    }

    private fun isServerCmd(): Boolean {
        // Bit 0x40 of byte 1 marks a message the server started, not a reply to ours.
        return readCmdbuf[1].toInt() and 0x40 == 0x40
    }

    private fun processReplyCmd() {
        val cmdCode = convertShort(readCmdbuf[1], readCmdbuf[0])
        if (cmdCode == cmdCodeLoginRsp) {
            processLoginRsp()
        } else {
            processCmdRsp()
        }

    }

    private fun processServerCmd() {
        val cmdCode = convertShort(readCmdbuf[1], readCmdbuf[0])

    }

    private fun doRecvPoll() {

        val len = serverThread.read(readCmdbuf)

        // Reads shorter than 4 bytes, including empty ones, are dropped without changing
        // recCmdLen.
        if (len < 4)
            return

        recCmdLen = len
        printRecBuf()

        if (isServerCmd()) {
            processServerCmd()
        } else {
            processReplyCmd()
        }

    }

    private fun doWorkPoll() {
        when (workStatus) {
            WorkStatus.IDLE -> doIdle()
            WorkStatus.UN_LOGIN -> doLogin()
            WorkStatus.SEND_CMD -> doSendCmd()
            WorkStatus.LOGIN_FAILED -> doLoginFailed()
        }
    }

    private fun doLoginFailed() {

    }

    /**
     * Receiving comes first, so a reply that sets subStatus to DONE is acted on in the same call.
     */
    fun doWork() {
        doRecvPoll()
        doWorkPoll()
    }


    /**
     * Replies are ignored unless a login is awaiting one. NO_REPLY leaves the wait running until
     * timeout.
     */
    private fun processLoginRsp() {
        if (workStatus != WorkStatus.UN_LOGIN) {
            // wrong status
            return
        }

        if (subStatus != SubStatus.WAIT_REPLY) {
            // wrong subStatus
            return
        }

        val result = checkLoginResult(recCmdLen)
        if (result == LoginResult.OK) {
            subStatus = SubStatus.DONE
        } else if (result == LoginResult.FAIL) {
            enterLoginFail()
        }
    }

    fun notifyCmdReplyed() {
        if (cmdSendData.callBack != null)
            cmdSendData.callBack!!(0, cmdSendData.replyData, recCmdLen)
    }

    fun notifyCmdTimout() {
        if (cmdSendData.callBack != null)
            cmdSendData.callBack!!(-1, cmdSendData.replyData, 0)
    }

    /**
     * On a match it marks the command REPLIED, calls its callback with the reply and lets the next
     * work step return to idle.
     */
    fun processCmdRsp() {
        if (workStatus != WorkStatus.SEND_CMD) {
            // wrong status
            return
        }

        if (subStatus != SubStatus.WAIT_REPLY) {
            // wrong subStatus
            return
        }

        val result = checkCmdSendReturn(recCmdLen)
        if (result == CmdResult.OK) {
            cmdSendData.sendStatus = CmdSendStatus.REPLIED
            if (cmdSendData.callBack != null)
                notifyCmdReplyed()
            subStatus = SubStatus.DONE
        }
    }

    /**
     * Resets everything, including tryCount and the login timing, so the next doWork starts a
     * fresh login.
     */
    fun onConnected() {
        tryCount = 0
        workStatus = WorkStatus.UN_LOGIN
        subStatus = SubStatus.PREPARE
        errorCode = ErrorCode.NONE
        lastTick = SystemClock.uptimeMillis()
        isLogined = false
        connectedTick = SystemClock.uptimeMillis()
        lastLoginedTick = -1

        for (listener in mDirServerListener) {
            listener.onConnected()
        }
    }

    /**
     * The state returns to login, so a later onConnected or doWork logs in again. LOGIN_FAILED is
     * left only through this method or onConnected, because doLoginFailed does nothing.
     */
    fun onDisconnected() {
        workStatus = WorkStatus.UN_LOGIN
        subStatus = SubStatus.PREPARE
        isLogined = false
        for (listener in mDirServerListener) {
            listener.onDisconnected()
        }
    }


    init {
        cmdSendData.sendLen = 0
        cmdSendData.replyLen = 0
        cmdSendData.try_count = 3
        cmdSendData.timeout = 5000
        cmdSendData.sendStatus = CmdSendStatus.NONE
    }


    /**
     * Layout: bytes 0..1 are 0x00,0x10, 2..33 hold the account (at most 32 bytes), 34..48 hold the
     * password (at most 15 bytes), and the rest up to byte 51 is zero. Throws if acct or acctPwd
     * is null.
     */
    private fun genLoginCmd(): Int {
        writeCmdbuf[0] = 0
        writeCmdbuf[1] = 0x10

        for (i in 0..49) {
            writeCmdbuf[i + 2] = 0
        }

        for (i in acct!!.toByteArray(charset("US-ASCII")).indices) {
            if (i >= 32)
                break
            writeCmdbuf[i + 2] = acct!!.toByteArray(charset("US-ASCII"))[i]
        }

        for (i in acctPwd!!.toByteArray(charset("US-ASCII")).indices) {
            if (i >= 15)
                break
            writeCmdbuf[i + 2 + 32] = acctPwd!!.toByteArray(charset("US-ASCII"))[i]
        }

        return 52
    }


    val loginedTime: Long
        get() = if (isLogined) SystemClock.uptimeMillis() - lastLoginedTick else -1


    val connectedTime: Long
        get() = SystemClock.uptimeMillis() - connectedTick


    companion object {
        private const val tag = "DirServer"
    }
}
