/*
 * Keeps one TCP link to a remote peer and runs a one-command-at-a-time request/reply protocol over
 * it, with a heartbeat; subclasses supply the framing and encoding through the abstract hooks.
 * connect() opens the socket and starts a worker thread that calls doWork() repeatedly until
 * disconnect() raises its exit flag, and doWork does nothing unless state is ttsWorking. Callers
 * place a command with syncSendCmd or asyncSendCmd. The worker encodes and sends it, matches
 * incoming frames to it, re-sends it on timeout and finishes it either by callback or by leaving a
 * final state. Frames that are neither replies nor heartbeat answers are queued in recvCmdList for
 * callers to pick. sendCmd, sendState and the queue are shared between caller threads and the
 * worker, and most changes to them happen under lock.
 */
package com.pridator.vdp.cloud.transfer

import android.os.SystemClock
import com.pridator.vdp.cloud.cmd.TCPCmd
import com.pridator.vdp.cloud.cmd.TCPCmd.MultipReturnCount
import com.pridator.vdp.cloud.cmd.TCPCmd.MultipReturnType
import com.pridator.vdp.cloud.cmd.TCPCmd.TCPCmdSendState
import com.pridator.vdp.utils.AppUtils.Companion.toHexStr
import org.json.JSONException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketAddress

/**
 * TCP命令收发子基类
 * */
abstract class TCPCmdTransfer
{

    // Read only by connect(), so both must be set before it is called.
    var destIP: String = ""
    var destPort: Int = 0

    //连接线程
    private var workThread: WorkThread? = null

    // Set true only by a successful connect() and cleared by disconnect(); while false, both send
    // methods refuse new commands.
    var isConnected: Boolean = false
        private set

    // Set by cancelCurrentCmd() and cleared whenever a new command is placed; doWork acts on it
    // only for mpcMore commands, sending a cancel frame and freeing the slot.
    var isCancelCurrentCmd: Boolean = false

    // In the code shown, connect() moves this to ttsConnecting and then to ttsConnected or
    // ttsNetBreak, disconnect() sets ttsDisconnect, and a heartbeat timeout sets ttsNetBreak,
    // which makes doWork return at once and the send methods refuse.
    var state: TCPCmdTransferState = TCPCmdTransferState.ttsDisconnect
    // With the defaults, a heartbeat goes out after more than 2000 ms with no command in the slot,
    // and the link is marked broken after more than 6000 ms without a heartbeat reply or a frame
    // received while a command is pending.
    var heartbeatTimer: Int = 2 * 1000 //心跳包计时器设置
    var heartbeatTimeout: Int = 6 * 1000 //心跳包超时时间设置
    var heartbeatTick: Long = 0
    var heartbeatRspTick: Long = 0 //收到心跳包回复的时刻

    //传输状态变化事件
    var onTransferStateEvent: TransferStateEvent? = null

    //发送命令
    protected var socket: Socket? = null

    protected var outStream: OutputStream? = null
    // The single in-flight command slot, where null means free; sendState tracks the slot's
    // progress and tssNone means nothing is pending.
    var sendCmd: TCPCmd? = null
    var sendState: TCPCmdSendState = TCPCmdSendState.tssNone
        private set
    // Set on each placement and re-placement; checkSendTimeout measures from the later of this and
    // lastRecvTick.
    private var placeTick: Long = 0 //TCP放入发送缓冲的时刻
    var lastSendTick: Long = 0 //最后一次发送的时刻
    var lastRecvTick: Long = 0 //最后一次接收数据的时刻

    // Pre-incremented by getNextCmdID, so the first ID is 1, and after 65535 the UShort wraps to
    // 0.
    private var nextCmdID: UShort = 0u

    //接收的命令
    protected var inStream: InputStream? = null
    // Holds received bytes that have not yet been split into frames, kept across reads; recvBuffer
    // caps a single read at 4096 bytes.
    var recvBytes: ByteArray = byteArrayOf()
    var recvBuffer: ByteArray = ByteArray(4096)

    //主动命令列表（远程命令）*多包，数据接收后才能处理为完整的命令
    var recvCmdList: MutableList<TCPCmd> = ArrayList<TCPCmd>()
    // Guards sendCmd, sendState and recvCmdList between caller threads and the worker.
    val lock: Any = Object()


    //传输状态变化事件
    interface TransferStateEvent {
        fun filter(cmd: TCPCmd?, refObj: Any?): Boolean
    }

    //连接工作线程
    private class WorkThread : Thread() {
        /**
         * Volatile because disconnect() writes it from another thread while run() polls it.
         */
        @Volatile
        var exit: Boolean = false
        var isRunning: Boolean = false
        var transfer: TCPCmdTransfer? = null

        override fun run() {
            isRunning = true
            while (!this.exit) {
                // A failed read or a frame that does not parse costs only that pass, so the link
                // keeps its timeouts and disconnect() still finds the loop ending.
                try {
                    transfer!!.doWork()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Runs on the worker after the loop ends and before isRunning is cleared, so
            // disconnect()'s wait of up to 5 s also covers the subclass close work.
            transfer!!.closeConnect()
            isRunning = false
        }
    }

    //子类重写实现，关闭连接的相关操作
    open fun closeConnect() {
    }

    enum class TCPCmdTransferState {
        /**
         * 断开连接
         */
        ttsDisconnect,

        /**
         * 连接中
         */
        ttsConnecting,

        /**
         * 已经连接
         */
        ttsConnected,

        /**
         * 登陆服务器
         */
        ttsLogining,

        /**
         * 已经登录服务器
         */
        ttsLogined,

        /**
         * 登录服务器失败
         */
        ttsLoginFail,

        /**
         * 登录服务器超时
         */
        ttsLoginTimeout,

        /**
         * 绑定用户
         */
        ttsBinding,

        /**
         * 绑定用户失败
         */
        ttsBindFail,

        /**
         * 绑定用户超时
         */
        ttsBindTimeout,

        /**
         * 拨打号码（SP模式）发包进行电话请求
         */
        ttsSPReqWait,

        /**
         * 拨打电话回复
         */
        ttsSPReqReturn,

        /**
         * 拨打电话超时
         */
        ttsSPReqTimeout,

        /**
         * 工作状态
         */
        ttsWorking,

        /**
         * 连接中断
         */
        ttsNetBreak,
    }

    //得到下一个命令ID
    fun getNextCmdID(): UShort {
        // Increment comes before the read, so IDs start at 1 and wrap to 0 after 65535.
        this.nextCmdID++
        return nextCmdID
    }


    //连接
    open fun connect(): Boolean {
        this.state = TCPCmdTransferState.ttsConnecting
        try {
            var address: SocketAddress = InetSocketAddress(this.destIP, this.destPort)

            this.socket = Socket()
            try {
                // A failed or timed-out connect (10 s limit) is swallowed here; the result is
                // decided by isConnected on the next line.
                this.socket!!.connect(address, 10 * 1000)
            } catch (e: Exception) {
            }

            this.isConnected = this.socket!!.isConnected
            if (this.isConnected) {
                this.state = TCPCmdTransferState.ttsConnected
                this.heartbeatTick = SystemClock.uptimeMillis()
                this.heartbeatRspTick = SystemClock.uptimeMillis()
                // The 10 ms read timeout bounds any blocking read, so a worker pass cannot stall
                // on a quiet socket.
                this.socket!!.soTimeout = 10
                this.inStream = this.socket!!.getInputStream()
                this.outStream = this.socket!!.getOutputStream()

                // A new worker is created on each successful connect and shares this object's
                // state through its transfer field.
                this.workThread = WorkThread()
                this.workThread!!.transfer = this
                this.workThread!!.start()
                return true
            } else {
                // On failure the socket is closed, the streams are cleared, state becomes
                // ttsNetBreak and no worker is started.
                this.socket!!.close()
                this.inStream = null
                this.outStream = null
                this.state = TCPCmdTransferState.ttsNetBreak
                return false
            }
        } catch (e1: IOException) {
            // Reached for IOExceptions outside the inner connect, such as while opening the
            // streams; state stays ttsConnecting.
            this.socket = null
            e1.printStackTrace()
            return false
        }
    }

    //断开连接
    open fun disconnect() {
        if (this.workThread != null) {
            // Stops the loop, waits up to 5000 ms in 1 ms steps for run() to finish, then
            // interrupts the thread and drops the reference.
            this.workThread!!.exit = true

            //最多等待工作线程退出5秒
            var ms = SystemClock.uptimeMillis()
            while (this.workThread!!.isRunning) {
                if (SystemClock.uptimeMillis() - ms >= 5000) {
                    break
                }
                Thread.sleep(1)
            }

            this.workThread!!.interrupt()
            this.workThread = null
        }

        // The streams and socket are closed only if connect() had succeeded; state is reset to
        // ttsDisconnect in every case.
        if (this.isConnected) {
            try {
                if (this.inStream != null) {
                    this.inStream!!.close()
                }
                this.inStream = null
                if (this.outStream != null) {
                    this.outStream!!.close()
                }
                this.outStream = null
                if (this.socket != null) {
                    this.socket!!.close()
                }
                this.socket = null
            } catch (e: IOException) {
                e.printStackTrace()
            }
            this.isConnected = false
        }
        this.state = TCPCmdTransferState.ttsDisconnect
    }



    //基类处理命令收发
    open fun doWork() {

        // Each pass first reads and dispatches frames, then sends a placed command or a heartbeat,
        // then handles cancelling, heartbeat loss and send timeouts.
        if (this.state != TCPCmdTransferState.ttsWorking) {
            return
        }

        receiveProc()

        if ((this.sendCmd != null)
            && (this.sendState == TCPCmdSendState.tssPlaced)
        ) {
            val sendBytes: ByteArray = getTransCmdBytes(this.sendCmd!!)
            if (sendCmdToProxy(sendBytes)) {
                // A command that wants no reply is completed as soon as it is written and frees
                // the slot at once; otherwise it waits as tssSended.
                if (this.sendCmd!!.wantReturn) {
                    this.sendState = TCPCmdSendState.tssSended
                } else {
                    synchronized(lock) {
                        this.sendCmd!!.sendState = TCPCmdSendState.tssReturn
                        this.sendState = TCPCmdSendState.tssNone
                        this.sendCmd = null
                    }
                }
                // Both ticks restart at the send, so the reply timeout counts from the actual
                // write and not from placement.
                this.lastSendTick = SystemClock.uptimeMillis()
                this.lastRecvTick = SystemClock.uptimeMillis()
            } else {
                // tssError is final; checkSendTimeout ignores it, so there is no retry. As on a
                // timeout, a callback is told at once and frees the slot; a waiting syncSendCmd
                // frees it itself.
                synchronized(lock) {
                    this.sendCmd!!.sendState = TCPCmdSendState.tssError
                    this.sendState = TCPCmdSendState.tssError
                    if (this.sendCmd!!.callBack != null) {
                        this.sendCmd!!.notifyReturn(null)

                        this.sendState = TCPCmdSendState.tssNone
                        this.sendCmd = null
                    }
                }
            }
        } else if (this.sendCmd == null) {
            // Heartbeats go out only while the slot is empty; isTimeSendHeartbeat resets
            // heartbeatTick when it returns true.
            if (isTimeSendHeartbeat())
            {
                sendHeartbeat()
            }
        }

        synchronized(lock) {
            if (this.sendCmd != null) {
                if (this.sendCmd!!.multipReturnCount == MultipReturnCount.mpcMore) {
                    // Cancelling applies only to mpcMore commands; for other commands the flag
                    // stays set until the next placement clears it.
                    if (this.isCancelCurrentCmd) {
                        sendCancelCmd()
                        this.sendCmd!!.sendState = TCPCmdSendState.tssReturn
                        this.sendState = TCPCmdSendState.tssNone
                        this.sendCmd = null
                        this.isCancelCurrentCmd = false
                    }
                }
            }

            // Heartbeat loss is checked only with an empty slot; a pending command is instead
            // covered by checkSendTimeout, and its replies also refresh heartbeatRspTick.
            if (this.sendCmd == null) {
                checkHeartbeatRsp()
            }
            checkSendTimeout()
        }
    }

    //接收数据处理
    private fun receiveProc() {
        var recvLen: Int
        if (this.inStream == null) {
            return
        }
        // Checking available() first means the read below normally returns buffered data instead
        // of waiting out the socket timeout.
        recvLen = this.inStream!!.available()
        if (recvLen <= 0) {
            return
        }
        recvLen = this.inStream!!.read(this.recvBuffer)
        if (recvLen <= 0) {
            return
        }
        val bytes: ByteArray = this.recvBuffer.copyOfRange(0, recvLen)
        val s = this.recvBytes.plus(bytes)

        this.recvBytes = s
        println("TCP Recv: "+bytes.toHexStr())

        // The loop relies on extractRecvCmd to take frames out of recvBytes, and it stops on a
        // null or empty result or when fewer than 10 bytes remain; for example, 25 buffered bytes
        // holding one 14-byte frame yield that frame, and the 11 bytes left are kept if they are
        // not a full frame.
        while (this.recvBytes.size >= 10) {
            val cmdBytes = extractRecvCmd()
            if (cmdBytes == null || cmdBytes.isEmpty()) {
                break
            }
            println("Extract Recv: "+cmdBytes.toHexStr())

            // Heartbeat replies are recognised before anything else, so they never reach the
            // command matching or the proxy queue.
            if (isHeartBeatRsp(cmdBytes)) { //处理心跳包回复
                this.heartbeatRspTick = SystemClock.uptimeMillis()
                println("is Heart Beat Rsp")
                continue
            }

            //若发送命令上锁，先检测是否是该发送命令的回复
            if ((this.sendCmd != null) && (this.sendState == TCPCmdSendState.tssSended)) {
                this.heartbeatRspTick = SystemClock.uptimeMillis() //只要有回复收到就不处于等待状态
                if (isSendCmdReturn(cmdBytes)) {
                    println("is send cmd return")
                    if (this.sendCmd!!.multipReturnType == MultipReturnType.mptContinue) {
                        println("multi pack return")
                        markMultiPackReturn(extractCmdData(cmdBytes))
                    } else {
                        println("general cmd return")
                        markCmdReturn(genReturnCmd(cmdBytes))
                    }
                } else if (isProxyCmd(cmdBytes)) {
                    addProxyCmd(genProxyCmd(cmdBytes))
                    println("Proxy cmd")
                } else {
                    println("Discard Cmd")
                }
            } else if (isProxyCmd(cmdBytes)) {
                addProxyCmd(genProxyCmd(cmdBytes))
            }
        }
    }

    //发送心跳包
    private fun sendHeartbeat() {
        val buffer = getHeartbeatCmdBytes()
        // The send result is ignored; a lost heartbeat shows up later through checkHeartbeatRsp.
        sendCmdToProxy(buffer)
    }

    //是否到了发送心跳包的时间
    private fun isTimeSendHeartbeat(): Boolean {
        // The comparison is strict: with heartbeatTick at 1000 and the timer at 2000, this first
        // returns true at 3001 and resets the tick to now.
        if ((SystemClock.uptimeMillis() - this.heartbeatTick) > this.heartbeatTimer) {
            this.heartbeatTick = SystemClock.uptimeMillis()
            return true
        }

        return false
    }

    //检测心跳包回复
    private fun checkHeartbeatRsp() {
        // Example: a last reply at 10000 with the 6000 ms default means the link counts as broken
        // from 16001, and later doWork passes return early.
        if ((SystemClock.uptimeMillis() - this.heartbeatRspTick) > this.heartbeatTimeout) {
            //TCP信号丢失
            if (this.sendCmd != null) {
                this.sendState = TCPCmdSendState.tssTimeout
                this.sendCmd!!.sendState = TCPCmdSendState.tssTimeout
                if (this.sendCmd!!.callBack != null) {
                    this.sendCmd!!.notifyReturn(null)

                    this.sendState = TCPCmdSendState.tssNone
                    this.sendCmd = null
                }
            }

            this.state = TCPCmdTransferState.ttsNetBreak
        }
    }

    //主动发送命令超时检测
    private fun checkSendTimeout() {
        if (this.sendCmd == null) {
            return
        }
        // tssPlaced is skipped because the worker has not sent it yet. Timeout is measured from
        // the later of placeTick, reset on each re-placement, and lastRecvTick, which each send
        // and each reply to a multi-reply command restart, so a command still streaming replies
        // does not expire.
        if ((this.sendState == TCPCmdSendState.tssReturn)
            || (this.sendState == TCPCmdSendState.tssTimeout)
            || (this.sendState == TCPCmdSendState.tssError)
            || (this.sendState == TCPCmdSendState.tssPlaced)
        ) {
            return
        }
        val currentTime = SystemClock.uptimeMillis()
        // Example: placed at 1000, sent at 1005 (lastRecvTick 1005), with a timeout of 3000: at
        // 4006 the gap is 3001, so the command is re-placed and sent again by the next pass.
        val ms: Long = currentTime - maxOf(this.placeTick, this.lastRecvTick)
        if (ms > this.sendCmd!!.timeout) {
            synchronized(lock) {
                // The expiry that pushes trySendCount above 2 gives up; starting from 0 that is
                // the third, after three sends, and a callback is then told with null and the slot
                // is freed.
                this.sendCmd!!.trySendCount++
                if (this.sendCmd!!.trySendCount > 2) {
                    this.sendCmd!!.sendState = TCPCmdSendState.tssTimeout
                    this.sendState = TCPCmdSendState.tssTimeout
                    if (this.sendCmd!!.callBack != null) {
                        this.sendCmd!!.notifyReturn(null)

                        this.sendState = TCPCmdSendState.tssNone
                        this.sendCmd = null
                    }
                } else {
                    this.placeTick = SystemClock.uptimeMillis()
                    this.sendState = TCPCmdSendState.tssPlaced
                }
            }
        }
    }

    //标记主动命令收到回复
    private fun markCmdReturn(returnCmd: TCPCmd) {
        synchronized(lock) {
            // mpcOne stores the reply and finishes; with a callback the slot is freed here,
            // otherwise tssReturn is left for syncSendCmd to collect.
            if (this.sendCmd!!.multipReturnCount == MultipReturnCount.mpcOne) {
                this.sendCmd!!.returnCmd = returnCmd

                this.sendCmd!!.sendState = TCPCmdSendState.tssReturn
                if (this.sendCmd!!.callBack != null) {
                    this.sendCmd!!.notifyReturn(returnCmd)

                    this.sendState = TCPCmdSendState.tssNone
                    this.sendCmd = null
                } else {
                    this.sendState = TCPCmdSendState.tssReturn
                }
            } else if (this.sendCmd!!.multipReturnCount == MultipReturnCount.mpcTwo) {
                this.lastRecvTick = SystemClock.uptimeMillis()

                this.sendCmd!!.addMultiReturnCmd(returnCmd)

                if (returnCmd.rspID == 0.toUShort()) {
                    this.sendCmd!!.sendState = TCPCmdSendState.tssReturn
                    this.sendState = TCPCmdSendState.tssReturn
                } else {
                    if (this.sendCmd!!.multipRetCmdList.size > 1) {
                        this.sendCancelCmd()
                        this.sendCmd!!.sendState = TCPCmdSendState.tssReturn
                        this.sendState = TCPCmdSendState.tssReturn
                    }
                }
                // Once complete, a callback gets the last reply and frees the slot, as for mpcOne.
                if ((this.sendState == TCPCmdSendState.tssReturn) && (this.sendCmd!!.callBack != null)) {
                    this.sendCmd!!.notifyReturn(returnCmd)

                    this.sendState = TCPCmdSendState.tssNone
                    this.sendCmd = null
                }
            } else {
                // For any other count, a command without a callback finishes on its first reply,
                // while one with a callback receives each reply and ends only on rspID 0, a cancel
                // or a timeout.
                if (this.sendCmd!!.callBack == null) {
                    this.sendCmd!!.returnCmd = returnCmd

                    this.sendCmd!!.sendState = TCPCmdSendState.tssReturn
                    this.sendState = TCPCmdSendState.tssReturn
                } else {
                    this.lastRecvTick = SystemClock.uptimeMillis()

                    this.sendCmd!!.notifyReturn(returnCmd)

                    if (returnCmd.rspID == 0.toUShort()) {
                        this.sendCmd!!.sendState = TCPCmdSendState.tssReturn
                        this.sendState = TCPCmdSendState.tssNone
                        this.sendCmd = null
                    }
                }
            }
        }
    }

    //标记分包发送命令回复
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
        JSONException::class
    )
    // Partial payloads are accumulated; once isAllPackRet holds, buildPackReturn must leave
    // returnCmd set, because the !! below would otherwise throw into the worker loop.
    private fun markMultiPackReturn(bytes: ByteArray) {
        synchronized(lock) {
            this.sendCmd!!.addPartPackBytes(bytes)
            if (this.sendCmd!!.isAllPackRet()) {
                //数据接收完毕
                this.sendCmd!!.buildPackReturn()

                val returnCmd = this.sendCmd!!.returnCmd!!

                this.sendCmd!!.notifyReturn(returnCmd)

                this.sendCmd!!.sendState = TCPCmdSendState.tssReturn
                // The slot is freed even without a callback; syncSendCmd treats tssNone as
                // finished and returns cmd.returnCmd.
                this.sendState = TCPCmdSendState.tssNone
                this.sendCmd = null
            }
        }
    }

    //将接收到的转发命令添加列表
    private fun addProxyCmd(proxyCmd: TCPCmd?) {
        // genProxyCmd may return null for frames it cannot build, and those are dropped here.
        if (proxyCmd == null) {
            return
        }
        synchronized(lock) {
            this.recvCmdList.add(proxyCmd)
        }
    }

    //发送取消当前命令
    private fun sendCancelCmd() {
        // Uses the pending command to build the cancel frame and ignores whether the write
        // succeeded.
        sendCmdToProxy(getCancelCmdBytes(this.sendCmd!!))
    }

    //同步调用
    @Throws(Exception::class)
    fun syncSendCmd(cmd: TCPCmd): TCPCmd? {
        // Returns null if the link is down or broken and throws if another command holds the slot;
        // otherwise it places the command for the worker and polls every 50 ms until a final
        // state.
        synchronized(lock) {
            if (!this.isConnected) {
                return null
            }

            if (this.state == TCPCmdTransferState.ttsNetBreak) {
                return null
            }

            this.isCancelCurrentCmd = false

            if (this.sendCmd != null) {
                throw Exception("multi cmd send")
            }
            cmd.returnCmd = null
            this.sendCmd = cmd
            this.placeTick = SystemClock.uptimeMillis()
            this.sendState = TCPCmdSendState.tssPlaced
        }

        while ((this.sendState != TCPCmdSendState.tssNone)
            && (this.sendState != TCPCmdSendState.tssReturn)
            && (this.sendState != TCPCmdSendState.tssTimeout)
            && (this.sendState != TCPCmdSendState.tssError)
        ) {
            Thread.sleep(50)
        }
        synchronized(lock) {
            // tssNone means the worker already freed the slot; any other final state is cleared
            // here so the next command can be placed.
            if (this.sendState != TCPCmdSendState.tssNone) {
                this.sendState = TCPCmdSendState.tssNone
                this.sendCmd = null
            }
        }

        // Null after a timeout or an error, and also for a command that wants no reply.
        return cmd.returnCmd
    }

    //异步调用
    fun asyncSendCmd(cmd: TCPCmd): Boolean {
        // Unlike syncSendCmd, a busy slot makes this return false instead of throwing; results
        // arrive through the command's callback or its sendState.
        synchronized(lock) {
            if (!this.isConnected) {
                return false
            }

            if (this.state == TCPCmdTransferState.ttsNetBreak) {
                return false
            }

            if (this.sendCmd != null) {
                return false
            }

            this.isCancelCurrentCmd = false

            this.sendCmd = cmd
            cmd.returnCmd = null
            this.placeTick = SystemClock.uptimeMillis()
            this.sendState = TCPCmdSendState.tssPlaced
        }
        return true
    }

    //提取收到的主动命令
    fun pickProxyCmd(): TCPCmd? {
        // Takes the oldest queued proxy command first (FIFO), or returns null when the queue is
        // empty.
        synchronized(lock) {
            if (this.recvCmdList.size <= 0) {
                return null
            }

            val proxyCmd: TCPCmd = this.recvCmdList.get(0)

            this.recvCmdList.removeAt(0)

            return proxyCmd
        }
    }

    //根据收到的命令的命令码进行提取
    fun pickProxyCmdByCode(cmdCode: UShort): TCPCmd? {
        // Returns right after removing the first match, so removing an element during the loop
        // never disturbs the iteration.
        synchronized(lock) {
            val count = this.recvCmdList.size
            for (i in 0..<count) {
                val cmd: TCPCmd = this.recvCmdList.get(i)
                if (cmd.getCmdCode() == cmdCode) {
                    this.recvCmdList.removeAt(i)
                    return cmd
                }
            }

            return null
        }
    }

    // Like pickProxyCmdByCode, but matches only commands flagged as events.
    fun pickEventByCode(eventCode: UShort): TCPCmd? {
        synchronized(lock) {
            val count = this.recvCmdList.size
            for (i in 0..<count) {
                val cmd: TCPCmd = this.recvCmdList.get(i)
                if (cmd.isEvent && (cmd.getCmdCode() == eventCode)) {
                    this.recvCmdList.removeAt(i)
                    return cmd
                }
            }

            return null
        }
    }

    //根据过滤函数找命令
    interface CMDFilterFunc {
        fun filter(cmd: TCPCmd?, refObj: Any?): Boolean
    }

    // The filter runs while lock is held, so a slow filter holds up the worker's reply handling
    // and queueing.
    fun pickProxyCmdByFilterFunc(filterFun: CMDFilterFunc, refObj: Any?): TCPCmd? {
        synchronized(lock) {
            val count = this.recvCmdList.size
            for (i in 0..<count) {
                val cmd: TCPCmd = this.recvCmdList.get(i)
                if (filterFun.filter(cmd, refObj)) {
                    this.recvCmdList.removeAt(i)
                    return cmd
                }
            }

            return null
        }
    }

    fun isSendBusy(): Boolean {
        return (this.sendCmd != null)
    }

    // Only raises the flag; doWork acts on it on its next pass and only for mpcMore commands.
    fun cancelCurrentCmd() {
        this.isCancelCurrentCmd = true
    }

    //抽象方法，子类实现
    internal abstract fun extractCmdData(cmdBytes: ByteArray): ByteArray

    internal abstract fun extractRecvCmd(): ByteArray?

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
        JSONException::class
    )
    internal abstract fun genProxyCmd(cmdBytes: ByteArray): TCPCmd?

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
        JSONException::class
    )
    internal abstract fun genReturnCmd(cmdBytes: ByteArray): TCPCmd

    internal abstract fun getCancelCmdBytes(cmd: TCPCmd): ByteArray

    internal abstract fun getHeartbeatCmdBytes(): ByteArray

    internal abstract fun getTransCmdBytes(cmd: TCPCmd): ByteArray

    internal abstract fun isHeartBeatRsp(cmdBytes: ByteArray): Boolean

    internal abstract fun isProxyCmd(cmdBytes: ByteArray): Boolean

    internal abstract fun isSendCmdReturn(cmdBytes: ByteArray): Boolean

    // A false return marks the pending command tssError, which is final and not retried.
    internal abstract fun sendCmdToProxy(buffer: ByteArray): Boolean
}
