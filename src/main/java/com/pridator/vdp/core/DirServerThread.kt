/*
 * Keeps a TCP connection to host and port open on a background thread and passes work to DirServer
 * while the connection is up. The run loop repeats every 50 ms. When connected it calls
 * dirServer.doWork(). Otherwise it tries to connect, at most once per second through
 * isTimeConnect. A successful connect stores the streams and calls dirServer.onConnected(). End of
 * stream in read clears the connection and calls onDisconnected, after which the loop reconnects.
 * Setting exit or interrupting the thread ends the loop, and if still connected the streams and
 * socket are closed.
 */
package com.pridator.vdp.core

import android.os.SystemClock
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketAddress

class DirServerThread(var host: String, var port: Int) : Thread() {
    private var socket: Socket? = null
    private var inStream: InputStream? = null
    private var outStream: OutputStream? = null

    var isRunning = false
        private set

    var serverAddrIPV4: Inet4Address? = null
    var serverAddrIPV6: Inet6Address? = null
        private set

    @Volatile
    var exit = false

    private var linkTick = SystemClock.uptimeMillis()
    var isConnected = false
        private set

    val dirServer = DirServer(this)

    private fun doConnected() {
        dirServer.doWork()
    }

    private fun doTryConnected() {
        try {
            val sockAddr: SocketAddress = InetSocketAddress(host, port)
            socket = Socket()
            // Waits up to 10 s; a refused or timed-out connect throws IOException, leaving socket
            // null and isConnected false so the next one-second slot retries.
            socket!!.connect(sockAddr, 10000)
            isConnected = socket!!.isConnected
            if (!isConnected) {
                socket!!.close()
                inStream = null
                outStream = null
            } else {
                // A 10 ms read timeout keeps read from blocking the 50 ms loop; the timeout
                // surfaces in read as an IOException, so it returns -1 without dropping the
                // connection.
                socket!!.soTimeout = 10
                inStream = socket!!.getInputStream()
                outStream = socket!!.getOutputStream()
                dirServer.onConnected()
            }
        } catch (e: IOException) {
            socket = null
            e.printStackTrace()
        }
    }

    /**
     * Returns the byte count, or -1 for no stream, a 10 ms timeout or end of stream; only end of
     * stream (n < 0 from the stream itself) marks the link closed.
     */
    fun read(readBuf: ByteArray): Int {
        try {
            if (inStream != null) {
                val n = inStream!!.read(readBuf)
                if (n < 0) {
                    isConnected = false
                    inStream = null
                    outStream = null
                    socket?.close()
                    dirServer.onDisconnected()
                }
                return n
            }
        } catch (ignored: IOException) {
        }
        return -1
    }

    /**
     * Returns true only when all length bytes were written and flushed; a failed write returns
     * false but leaves isConnected unchanged.
     */
    fun write(writeBuf: ByteArray, length: Int): Boolean {
        var ret = false
        if (outStream != null) {
            try {
                outStream!!.write(writeBuf, 0, length)
                outStream!!.flush()
                ret = true
            } catch (e: IOException) {
            }
        }
        return ret
    }

    override fun run() {
        isRunning = true
        // Zeroing linkTick makes the first isTimeConnect check pass at once, since uptime is then
        // already past 1000 ms.
        linkTick = 0
        while (!isInterrupted && !exit) {
            try {
                if (isConnected) {
                    doConnected()
                } else if (isTimeConnect) {
                    doTryConnected()
                }
                sleep(50)
            } catch (e: InterruptedException) {
                e.printStackTrace()
                break
            }
        }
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
     * Has a side effect: a true result moves linkTick to now, e.g. linkTick 5000 and now 6001
     * gives true and linkTick 6001, so the next true comes after 7001.
     */
    private val isTimeConnect: Boolean
        get() {
            var ret = false
            if (SystemClock.uptimeMillis() - linkTick > 1000) {
                linkTick = SystemClock.uptimeMillis()
                ret = true
            }
            return ret
        }
}
