/*
 * Listens on a UDP port for replies and sends search and stop requests, all as packets that start
 * with the ASCII text SWITCH. bind takes a Wi-Fi multicast lock, opens a non-blocking channel on
 * port and starts a ReceiveThread that polls that channel. stop undoes these steps in reverse
 * order, so bind must come first for replies to be seen, and stop should follow to release the
 * lock. Each received packet is parsed into an id, command codes and an optional payload, and
 * response packets go to the application core context. Each sender builds a 32-byte packet on its
 * own fresh channel in its own thread and sends it three times.
 */
package com.pridator.vdp.core

import android.content.Context
import android.net.wifi.WifiManager
import android.os.SystemClock
import android.util.Log
import com.pridator.vdp.VDPApplication
import java.io.IOException
import java.net.DatagramPacket
import java.net.InetSocketAddress
import java.net.SocketAddress
import java.nio.ByteBuffer
import java.nio.channels.DatagramChannel
import java.nio.charset.Charset

/**
 * Holds at most one lock, one channel and one receive thread at a time; the null checks in bind
 * and stop keep these from being created or released twice.
 */
class MulticastSearch() {
    private var multicastLock: WifiManager.MulticastLock? = null

    private var channel: DatagramChannel? = null
    private var recvThread: ReceiveThread? = null

    /**
     * Read only by bind; since bind returns early while a channel is open, a new value takes
     * effect only after stop and another bind.
     */
    var port: Int = 25007

    /**
     * Polls the shared channel until exit is set or the thread is interrupted; exit is volatile
     * because stop sets it from another thread.
     */
    private class ReceiveThread() : Thread() {
        @Volatile
        var exit = false
        /**
         * Set true on entering run and false on leaving it, so stop can wait for the loop to
         * finish.
         */
        var isRunning = false
        var channel: DatagramChannel? = null
        private val readBuf = ByteArray(1024)
        private val readPacket = DatagramPacket(readBuf, readBuf.size)

        /**
         * Copies the bytes between position and limit and moves position to limit; called after
         * flip, so a 40-byte datagram gives a 40-byte array.
         */
        fun bytebuffer2ByteArray(buffer: ByteBuffer): ByteArray {
            val data = ByteArray(buffer.limit() - buffer.position())
            for (index in data.indices) {
                data[index] = buffer.get()
            }
            return data
        }

        override fun run() {
            isRunning = true
            // One buffer is reused for every packet; a datagram longer than 1024 bytes is cut to
            // fit, because DatagramChannel discards the excess.
            val buf = ByteBuffer.allocate(1024)
            var clientAddr: SocketAddress? = null
            while (!isInterrupted && !exit) {
                try {
                    // The channel is non-blocking, so receive returns null at once when nothing is
                    // waiting, and the 20 ms sleep below keeps the loop from spinning.
                    clientAddr = channel!!.receive(buf)
                    if (clientAddr != null) {
                        //收到数据包
                        buf.flip()
                        notifyReceived(clientAddr as InetSocketAddress, bytebuffer2ByteArray(buf))
                        // clear resets position and limit so the next receive writes from the
                        // start of the buffer.
                        buf.clear()
                    } else {
                        // 没有收到数据包
                        sleep(20)
                    }
                } catch (e: IOException) {
                }
            }
            buf.clear()
            isRunning = false
        }

        /*
         * 两个字节是Short型，高位在前
         * */
        private fun convertShort(a1: Byte, a2: Byte): Int {
            // Masking with 0xFF makes each byte unsigned, so the bytes 0x01 and 0xFF give
            // 1*256+255 = 511 rather than a negative value.
            val aa1 = a1.toInt() and 0xFF
            val aa2 = a2.toInt() and 0xFF
            val ret = aa1 * 256 + aa2
            return ret
        }

        /**
         * Expects at least 34 bytes: a 6-byte header, a command at 6..7 with the high byte first,
         * a 20-byte id at 8..27, three 2-byte values at 28..29, 30..31 and 32..33 stored low byte
         * first, then the payload.
         */
        private fun notifyReceived(recvAddr: InetSocketAddress, data: ByteArray) {
            if (data.size < 34) {
                Log.i(
                    "Multicast RecvThread",
                    "bad pack received ${recvAddr.hostString} from ${recvAddr.port} len=${data.size}"
                )
            } else {
                val head = String(data, 0, 6)
                if (head == "SWITCH") {
                    // length of the id field up to its last zero byte
                    var len = 0
                    // If bytes 8..27 hold no zero, len stays 0 and the id is empty. For "abc"
                    // followed by zeros, the last zero is at 27, so len is 19, and the trailing
                    // NULs are blanked and trimmed below.
                    for (i in 8..27) {
                        if (data[i].toInt() == 0) {
                            len = i - 8
                        }
                    }
                    val did = String(data, 8, len)
                        .replace('\u0000', ' ')
                        .trimEnd()

                    val cmdHigh = convertShort(data[6], data[7])
                    // The later byte is taken as high: byte 28 = 0x02 and byte 29 = 0x01 give
                    // 0x0102 = 258, the same order the senders use to write ctrlCode.
                    val cmdLow = convertShort(data[29], data[28])
                    val cmdStatus = convertShort(data[31], data[30])

                    val dataLen = convertShort(data[33], data[32])
                    var cmdData: ByteArray? = null
                    // The payload is kept only when the declared length equals exactly the bytes
                    // after the 34-byte header; otherwise cmdData stays null even when dataLen is
                    // non-zero.
                    if (dataLen > 0 && dataLen == data.size - 34) {
                        cmdData = data.copyOfRange(34, dataLen + 34)
                    }

                    Log.i(
                        "Multicast RecvThread",
                        "cmd received from ${recvAddr.hostString}:${recvAddr.port}${did} cmdCode = $cmdHigh$cmdLow$cmdStatus dataLen=$dataLen cmdData=$cmdData"
                    )

                    // Packets whose command field is not the response value are only logged.
                    if (cmdHigh == MulticastSendCmd.MulticastSendCmd_Rsp.value) {
                        VDPApplication.coreContext.OnLocalMediaMulticastSearchReturn(
                            recvAddr.hostString,
                            recvAddr.port,
                            did,
                            cmdLow,
                            cmdStatus,
                            dataLen,
                            cmdData
                        );
                    }
                } else {
                    Log.i(
                        "Multicast RecvThread",
                        "bad pack received ${recvAddr.hostString} from ${recvAddr.port} len=${data.size}"
                    )
                }
            }
        }

    }

    /**
     * Returns at once if a channel is already open. On IOException the channel field is reset, and
     * the lock taken before the failure is released only by stop.
     */
    fun bind() {
        if (channel != null) return
        try {
            val manager =
                VDPApplication.coreContext.applicationContext.getSystemService(
                    Context.WIFI_SERVICE
                ) as WifiManager
            // The lock lets the Wi-Fi interface pass multicast packets to the app; it stays held
            // until stop releases it.
            multicastLock = manager.createMulticastLock("multicast.vdp")
            multicastLock!!.acquire()

            channel = DatagramChannel.open()
            // Non-blocking mode lets the receive loop get null back and check exit between polls.
            channel!!.configureBlocking(false)
            channel!!.bind(InetSocketAddress(port))
            recvThread = ReceiveThread()
            // The thread shares this channel; stop closes it only after it has signalled the
            // thread to end.
            recvThread!!.channel = channel
            recvThread!!.start()

        } catch (e: IOException) {
            channel = null
            e.printStackTrace()
        }
    }

    /**
     * Signals the thread, waits up to 500 ms for its loop to end, then interrupts it. It closes
     * the channel only after that and releases the lock last. Each step checks for null first, so
     * calling stop twice or before bind does nothing further.
     */
    fun stop() {
        if (recvThread != null) {
            recvThread!!.exit = true
            val tm = SystemClock.uptimeMillis()
            // Checked every 5 ms; if the thread is still running after 500 ms, the interrupt below
            // is sent anyway.
            while (recvThread!!.isRunning && SystemClock.uptimeMillis() - tm < 500) {
                Thread.sleep(5)
            }
            recvThread!!.interrupt()
            recvThread = null
        }
        if (channel != null) {
            channel!!.close()
            channel = null
        }
        if (multicastLock != null) {
            multicastLock!!.release()
            multicastLock = null
        }
    }

    /**
     * Returns a buffer with position 0 and limit at the end, ready for send; 32 bytes give
     * position 0 and limit 32.
     */
    fun byte2Byffer(bytes: ByteArray): ByteBuffer {
        val buffer = ByteBuffer.allocate(bytes.size)
        buffer.put(bytes)
        buffer.flip()
        return buffer
    }

    /**
     * Sends a search request for sipAcct. Replies come back only through the receive thread, so
     * bind must have run for them to be seen.
     */
    fun searchBysipID(enableMulticast: Boolean, sipAcct: String, videoPort: Int, audioPort: Int) {
        val ctrlCode = MulticastCmd.MulticastCmd_SearchLocalMedia_Req.value
        object : Thread() {
            override fun run() {

                val channel = DatagramChannel.open()
                // The 32 bytes are a 6-byte header, a 2-byte command, a 20-byte id, a 2-byte
                // control code and a 2-byte status, with no length field or payload.
                val packetLen = 32 + 0

                val str = "SWITCH";
                var i = 0

                var newdata = ByteArray(packetLen)
                newdata[i++] = str[0].code.toByte()
                newdata[i++] = str[1].code.toByte()
                newdata[i++] = str[2].code.toByte()
                newdata[i++] = str[3].code.toByte()
                newdata[i++] = str[4].code.toByte()
                newdata[i++] = str[5].code.toByte()
                // The command value is split high byte first into bytes 6 and 7, the order
                // convertShort expects when the packet is received.
                newdata[i++] = (MulticastSendCmd.MulticastSendCmd_Req.value shr 8 and 0xff).toByte()
                newdata[i++] = (MulticastSendCmd.MulticastSendCmd_Req.value and 0xff).toByte()
                // Zeroes the 20-byte id field 8..27, so an account shorter than 20 bytes is
                // followed by zeros, which the receiver uses to find its length.
                for (index in 0..19) newdata[i++] = 0
                var tt = sipAcct.toByteArray(Charset.forName("US-ASCII"))
                for (index in tt.indices) {
                    newdata[index + 8] = tt[index]
                }
                // The control code is written low byte at 28 and high byte at 29, the reverse of
                // the command field; 0x0102 puts 0x02 at 28 and 0x01 at 29.
                newdata[29] = (ctrlCode shr 8 and 0xff).toByte()
                newdata[28] = (ctrlCode and 0xff).toByte()

                // Status is zero in both bytes.
                newdata[30] = (0 shr 8 and 0xff).toByte()
                newdata[31] = (0 and 0xff).toByte()
                var datastr = ""
                tt = datastr.toByteArray(Charset.forName("US-ASCII"))
                var len = tt.size
                for (index in 0 until len) {
                    newdata[index + 32] = tt[index]
                }

                var socketAddress = InetSocketAddress("", 25007);
                val buffer = byte2Byffer(newdata)
                try {
                    channel.send(buffer, socketAddress)
                    // Each send moves position to limit; flip resets position to 0 and keeps limit
                    // at 32, so the same packet goes out again, three times in all.
                    buffer.flip()

                    channel.send(buffer, socketAddress)
                    buffer.flip()

                    channel.send(buffer, socketAddress)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                buffer.clear()
                // Each call opens and closes its own channel, separate from the one bind opened.
                channel.close()
            }
        }.start()
    }

    /**
     * Builds the same 32-byte layout as searchBysipID but with the stop control code, then sends
     * it three times on its own thread.
     */
    fun StopRemoteMedia(sipAcct: String) {
        val ctrlCode = MulticastCmd.MulticastCmd_StopRemoteMeida_Req.value
        object : Thread() {
            override fun run() {

                val channel = DatagramChannel.open()
                val packetLen = 32 + 0

                val str = "SWITCH";
                var i = 0

                var newdata = ByteArray(packetLen)
                newdata[i++] = str[0].code.toByte()
                newdata[i++] = str[1].code.toByte()
                newdata[i++] = str[2].code.toByte()
                newdata[i++] = str[3].code.toByte()
                newdata[i++] = str[4].code.toByte()
                newdata[i++] = str[5].code.toByte()
                newdata[i++] = (MulticastSendCmd.MulticastSendCmd_Req.value shr 8 and 0xff).toByte()
                newdata[i++] = (MulticastSendCmd.MulticastSendCmd_Req.value and 0xff).toByte()
                for (index in 0..19) newdata[i++] = 0
                var tt = sipAcct.toByteArray(Charset.forName("US-ASCII"))
                for (index in tt.indices) {
                    newdata[index + 8] = tt[index]
                }
                newdata[29] = (ctrlCode shr 8 and 0xff).toByte()
                newdata[28] = (ctrlCode and 0xff).toByte()

                newdata[30] = (0 shr 8 and 0xff).toByte()
                newdata[31] = (0 and 0xff).toByte()

                var socketAddress = InetSocketAddress("", 25007);
                val buffer = byte2Byffer(newdata)
                try {
                    channel.send(buffer, socketAddress)
                    buffer.flip()

                    channel.send(buffer, socketAddress)
                    buffer.flip()

                    channel.send(buffer, socketAddress)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                buffer.clear()
                channel.close()
            }
        }.start()

    }

    private fun printPacket(recvPacket: DatagramPacket) {
        var CmdReceived = ""
        for (ls in recvPacket.data) {
            CmdReceived += "" + String.format("", ls)
        }
        Log.d("MulticastSearch", "CmdReceived:" + CmdReceived)
    }
}
