/*
 * Owns the TCP socket for SipRegisterServer and runs its polling loop on its own thread. run ticks
 * every 50 ms. While unconnected, it tries to connect at most once a second and lets
 * SipRegisterServer track the connection timeout. Once connected, it hands each tick to
 * SipRegisterServer.doWork, which uses read and write here. The loop ends on interruption or when
 * exit is set, which SipRegisterServer does on each outcome; the streams and socket are then
 * closed.
 */
package com.pridator.vdp.core

import android.os.SystemClock

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketAddress

class SipRegisterServerThread(var host: String, var port: Int) : Thread() {
    /**
     * Built with this thread, so the server object reaches the socket streams and the exit flag
     * through it.
     */
    val sipServer: SipRegisterServer = SipRegisterServer(this)
    private var socket: Socket? = null
    private var linkTick: Long = SystemClock.uptimeMillis()
    private var outStream: OutputStream? = null

    /**
     * Volatile so that a value set from another thread is seen by the loop.
     */
    @Volatile
    var exit = false
    private var isConnected = false
    private var inStream: InputStream? = null

    /**
     * 当连接之后
     */
    private fun doConnected() {
        sipServer.doWork()
    }

    private fun doTryConnected() {
        var t_socket_addr: SocketAddress? = null
        try {
            t_socket_addr = InetSocketAddress(host, port)
            socket = Socket()
            // Blocks for up to 10 seconds. A refused or timed-out attempt throws IOException and
            // leaves isConnected false.
            socket!!.connect(t_socket_addr, 10000)
            isConnected = socket!!.isConnected
            if (!isConnected) {
                socket!!.close()
                inStream = null
                outStream = null
            } else {
                // A 10 ms read timeout keeps read from stalling the 50 ms loop. Each timeout
                // surfaces as an IOException, which read turns into -1.
                socket!!.soTimeout = 10
                inStream = socket!!.getInputStream()
                outStream = socket!!.getOutputStream()
                // Moves the server into wsSendReq, so the next tick sends the request.
                sipServer.onConnected()
            }
        } catch (e: IOException) {
            socket = null
            e.printStackTrace()
        }
    }

    /**
     * Returns the number of bytes read, or -1 when there is no stream, the stream has ended, or
     * the read failed or timed out.
     */
    fun read(readBuf: ByteArray): Int {
        try {
            if (inStream != null) {
                return inStream!!.read(readBuf)
            }
        } catch (e: IOException) {
        }
        return -1
    }

    /**
     * Returns whether the bytes were written and flushed; SipRegisterServer does not check the
     * result.
     */
    fun write(writeBuf: ByteArray, length: Int): Boolean {
        if (outStream != null) {
            try {
                outStream!!.write(writeBuf, 0, length)
                outStream!!.flush()
                return true
            } catch (e: IOException) {
            }
        }
        return false
    }

    private var isRunning: Boolean = false

    override fun run() {
        isRunning = true
        // Zeroing linkTick makes the first isTimeConnect check pass once uptime exceeds one
        // second, so the first connect attempt happens on the first tick.
        linkTick = 0
        while (!this.isInterrupted && !exit) {
            try {
                if (isConnected) {
                    doConnected()
                } else {
                    if (isTimeConnect()) {
                        doTryConnected()
                    }
                    if (!isConnected) {
                        // Called on each unconnected tick so that the loop ends once 10 seconds
                        // pass without a connection.
                        sipServer.doStateWaitConnect()
                    }
                }
                sleep(50)
            } catch (e: InterruptedException) {
                e.printStackTrace()
                break
            }
        }
        // Cleanup runs only after a connection was made; a failed attempt has already closed the
        // socket or set it to null in doTryConnected.
        if (isConnected) {
            try {
                if (inStream != null) inStream!!.close()
                inStream = null
                if (outStream != null) outStream!!.close()
                outStream = null
                if (socket != null) socket!!.close()
                socket = null
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        isRunning = false
    }

    /**
     * Returns true at most once per second and resets linkTick each time, which limits how often
     * connection is attempted.
     */
    private fun isTimeConnect(): Boolean {
        var ret = false
        if ((SystemClock.uptimeMillis() - linkTick) > 1000) {
            linkTick = SystemClock.uptimeMillis()
            ret = true
        }
        return ret
    }

    fun isConnected() = isConnected

    fun isRunning() = isRunning
}
