/*
 * Runs one password-change exchange over the socket that SipRegisterServerThread owns, driven by
 * that thread's polling loop. The thread calls onConnected once the socket is up and then calls
 * doWork on each pass; doWork sends one 64-byte request and then polls for a 64-byte reply. Before
 * a connection exists, doStateWaitConnect handles the timeout instead. Success, a failure code and
 * a 10-second timeout each set serverThread.exit to end the loop and report through
 * onChgPwdCallBack.
 */
package com.pridator.vdp.core

import android.os.SystemClock

import java.nio.charset.Charset

class SipRegisterServer(private val serverThread: SipRegisterServerThread) {
    // 主动登记的状态
    enum class WorkState {
        /**
         * wsSucc, wsFail and wsTimeout are end states; doWork does nothing in them or in
         * wsWaitConnect.
         */
        wsWaitConnect, // 等待连接状态
        wsSendReq, // 发送请求
        wsWaitRsp, // 等待应答
        wsSucc,
        wsFail,
        wsTimeout
    }

    interface OnChgPwdCallBack {
        fun onReturn(state: WorkState, code: Int)
    }

    private var workState = WorkState.wsWaitConnect
    /**
     * Set when the object is built and reset only when the request is sent, so both 10-second
     * timeouts count from one of those two moments.
     */
    private var lastTick: Long = SystemClock.uptimeMillis()
    /**
     * packChgPwdCmd replaces this with a fresh 64-byte array, and checkRSP compares the reply
     * against its bytes 8..59.
     */
    var sendData = UByteArray(512)
    /**
     * Counts every byte read across polls and decides when checkRSP runs.
     */
    var recvLen = 0
    var recvData: UByteArray = UByteArray(512)
    var recvBuf = ByteArray(512)
    var acct: String = ""
    var oldPass: String = ""
    var newPass: String = ""
    var onChgPwdCallBack: OnChgPwdCallBack? = null

    /**
     * 当连接成功建立
     */
    fun onConnected() {
        workState = WorkState.wsSendReq
    }

    /**
     * 子线程执行函数
     */
    fun doWork() {
        when (workState) {
            // 发送登记信息
            WorkState.wsSendReq -> {
                doStateSendReq()
            }

            // 等待登记应答
            WorkState.wsWaitRsp -> {
                doStateWaitRsp()
            }

            else -> {}
        }
    }

    /**
     * 发送登记信息
     */
    fun doStateSendReq() {
        packChgPwdCmd()
        // Emptied so the reply's first byte lands at index 0, where checkRSP expects it.
        recvData = byteArrayOf().asUByteArray() // 接收数据清零
        serverThread.write(sendData.toByteArray(), sendData.size)
        workState = WorkState.wsWaitRsp
        // The 10-second reply timeout counts from the moment of sending.
        lastTick = SystemClock.uptimeMillis()
    }

    /**
     * 当等待应答操作时
     */
    fun doStateWaitRsp() {
        WaitRSP()
        // WaitRSP may already have moved the state to wsSucc or wsFail, so the timeout is only
        // checked while still waiting.
        if (workState == WorkState.wsWaitRsp) {
            // 已经等待超过10秒
            if ((SystemClock.uptimeMillis() - lastTick) > 10000) {
                workState = WorkState.wsTimeout // 超时了
                serverThread.exit = true
                // -1 is the code for a timeout, because a reply's result is only reported from
                // checkRSP.
                onChgPwdCallBack?.onReturn(workState, -1)
            }
        }
    }

    /**
     * Gives up, as an unanswered request does, once no connection is made within 10 seconds.
     */
    fun doStateWaitConnect() {
        // Until a request is sent, lastTick still holds the time the object was built. This
        // timeout therefore includes time spent in blocking connect attempts.
        if ((SystemClock.uptimeMillis() - lastTick) > 10000) {
            workState = WorkState.wsTimeout
            serverThread.exit = true
            onChgPwdCallBack?.onReturn(workState, -1)
        }
    }

    /**
     * 打包修改密码请求命令
     */
    fun packChgPwdCmd() {
        // 通信包固定为64个字节
        sendData = UByteArray(64)

        // 命令子命令赋值
        sendData[0] = 0x03u
        // Packet layout: bytes 0..1 are the command, 2..7 the result (zero in a request), 8..27
        // the account, 28..43 the old password, 44..59 the new password and 60..63 the checksum.
        sendData[1] = 0x00u
        // 返回结果字段清零
        sendData[2] = 0x00u
        sendData[3] = 0x00u
        sendData[4] = 0x00u
        sendData[5] = 0x00u
        sendData[6] = 0x00u
        sendData[7] = 0x00u
        // 账号字段赋值(最大19字节这里去除结束符就是18了)
        var t_pa = acct.toByteArray(charset("US-ASCII"))
        // An account of up to 19 bytes is copied whole, which leaves byte 27 as the terminator. A
        // longer one is cut to 18 bytes.
        if (t_pa.size > 19) {
            t_pa = t_pa.copyOfRange(0, 18) // 有效字符串后需要添加结束符,至少需要1个字节,最后这里只赋值18个字符
        }
        // 旧密码字段赋值(最大15字节这里去除结束符就是14了)
        var t_op = oldPass.toByteArray(charset("US-ASCII"))
        if (t_op.size > 15) {
            t_op = t_op.copyOfRange(0, 14) // 有效字符串后需要添加结束符,至少需要1个字节,最后这里只赋值14个字符
        }
        // 新密码字段赋值(最大15字节这里去除结束符就是14了)
        var t_np = newPass.toByteArray(charset("US-ASCII"))
        if (t_np.size > 15) {
            t_np = t_np.copyOfRange(0, 14) // 有效字符串后需要添加结束符,至少需要1个字节,最后这里只赋值14个字符
        }
        // 字段清零
        for (i in 8..<28) {
            sendData[i] = 0x00u
        }
        // 复制账号
        for (i in t_pa.indices) {
            sendData[i + 8] = t_pa[i].toUByte()
        }
        // 字段清零
        for (i in 28..<44) {
            sendData[i] = 0x00u
        }
        // 复制旧密码
        for (i in t_op.indices) {
            sendData[i + 28] = t_op[i].toUByte()
        }
        // 字段清零
        for (i in 44..<60) {
            sendData[i] = 0x00u
        }
        // 复制新密码
        for (i in t_np.indices) {
            sendData[i + 44] = t_np[i].toUByte()
        }
        // 计算校验(前60个字节累加求和,然后乘以端口号)
        val t_sum = calcSum(sendData, 60)
        // The checksum is stored little-endian. For example, with empty strings the sum is 3, and
        // with port 5060 that gives 15180 = 0x00003B4C, so bytes 60..63 are 4C 3B 00 00.
        sendData[60] = (t_sum and 0xffu).toUByte()
        sendData[61] = ((t_sum shr 8) and 0xffu).toUByte()
        sendData[62] = ((t_sum shr 16) and 0xffu).toUByte()
        sendData[63] = ((t_sum shr 24) and 0xffu).toUByte()
    }

    /**
     * 计算校验(前几个字节累加求和,然后乘以端口号)
     */
    fun calcSum(bytes: UByteArray, len: Int): UInt {
        var t_sum = 0u
        for (i in 0..<len) {
            t_sum += bytes[i].toUInt()
        }
        // UInt arithmetic wraps modulo 2^32, so only the low 32 bits of the product are kept,
        // matching the four bytes stored.
        t_sum *= serverThread.port.toUInt()
        return t_sum
    }

    /**
     * 等待应答处理
     */
    fun WaitRSP() {
        // The socket's 10 ms read timeout makes this return quickly. A timeout or failure yields
        // -1, and this poll then does nothing.
        val rc = serverThread.read(recvBuf)
        if (rc > 0) {
            // Bytes accumulate across polls because a reply can arrive in several pieces.
            recvData += recvBuf.copyOfRange(0, rc).toUByteArray()
            recvLen += rc
            // checkRSP runs once 64 bytes are in. If its checks fail, it runs again on each later
            // read that adds data.
            if (recvLen >= 64) {
                checkRSP()
            }
        }
    }

    /**
     * Accepts the reply only when its checksum, computed as for requests, matches and its bytes
     * 8..59 echo the request. Otherwise it returns without changing anything, and the state stays
     * wsWaitRsp until more data or the timeout arrives.
     */
    fun checkRSP() {
        // 固定通信包64个字节
        // 检查校验(小端序存放在60..63)
        val t_sum = calcSum(recvData, 60)
        val t_cs1 = recvData[63].toUInt() and 0xffu
        val t_cs3 = recvData[62].toUInt() and 0xffu
        val t_cs4 = recvData[61].toUInt() and 0xffu
        val t_cs5 = recvData[60].toUInt() and 0xffu
        val t_cs = (t_cs1 shl 24) + (t_cs3 shl 16) + (t_cs4 shl 8) + t_cs5
        if (t_cs != t_sum) {
            return
        }
        // 检查是一样的
        for (i in 8..<60) {
            if (recvData[i] != sendData[i]) return
        }
        // 检查结果(小端序存放在4..7)
        val t_r7 = recvData[7].toUInt() and 0xffu
        val t_r6 = recvData[6].toUInt() and 0xffu
        val t_r5 = recvData[5].toUInt() and 0xffu
        val t_r4 = recvData[4].toUInt() and 0xffu
        // The result is read little-endian from bytes 4..7. Zero means success; any other value
        // goes to the callback as the failure code.
        val t_result = (t_r7 shl 24) + (t_r6 shl 16) + (t_r5 shl 8) + t_r4
        if (t_result == 0u) {
            workState = WorkState.wsSucc
            serverThread.exit = true
        } else {
            workState = WorkState.wsFail
            serverThread.exit = true
        }
        onChgPwdCallBack?.onReturn(workState, t_result.toInt())
    }
}
