/*
 * Runs a background loop that keeps one TCP connection to host:port. When not connected it tries
 * at most once per second; when connected it hands each pass to mediaServer.doWork(). read and
 * write turn stream errors into a disconnect, which clears the socket state and calls
 * mediaServer.onDisconnected, so the next pass reconnects. Setting exit or interrupting the thread
 * ends the loop, and any open streams are then closed.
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
import java.net.SocketTimeoutException

class MediaServerThread(var host:String, var port:Int) : Thread() {
    //公共成员
    val mediaServer = MediaServer(this)
    var isRunning = false
        private set
    var isConnected = false
        private set
    var serverAddrIPV4:Inet4Address? = null
    var serverAddrIPV6:Inet6Address? = null
        private set
    /**
     * Volatile so that a stop request set on another thread is seen by run's loop.
     */
    @Volatile var exit = false

    //私有成员
    private var socket: Socket? = null
    private var inStream:InputStream? = null
    private var outStream:OutputStream? = null
    private var linkTick:Long = SystemClock.uptimeMillis()

    //私有函数
    private fun isTimeConnect():Boolean
    {
        // Limits reconnect attempts. With linkTick at 0 and uptime at 5000, it returns true and
        // sets linkTick to 5000, so a call at 5500 returns false.
        var bRet = false
        if (SystemClock.uptimeMillis() - linkTick > 1000) { //每秒连接一次
            linkTick = SystemClock.uptimeMillis()
            bRet = true
        }
        return bRet
    }

    private fun doConnected() {
        mediaServer.doWork()
    }

    private fun doDisconnected() {
        try {
            socket?.close()
        } catch (ex: IOException) {
        }
        socket = null
        inStream = null
        outStream = null
        isConnected = false
        mediaServer.onDisconnected()
    }

    /**
     * Waits up to 10 seconds for the connection. An IOException leaves socket null and isConnected
     * false, so the loop tries again after the next one-second gap.
     */
    private fun doTryConnected() {
        try {
            val socketAddress = InetSocketAddress(host, port)
            socket= Socket()
            socket!!.connect(socketAddress, 10*1000)
            isConnected = socket!!.isConnected

            if (!isConnected) {
                socket!!.close()
                inStream = null
                outStream = null
            } else {
                // A 10 ms read timeout keeps read from holding up the loop.
                socket!!.soTimeout = 10 //毫秒
                inStream = socket!!.getInputStream()
                outStream = socket!!.getOutputStream()
                mediaServer.onConnected()
            }
        } catch(ex: IOException) {
            socket = null
            ex.printStackTrace()
        }
    }

    /**
     * Returns the byte count, or -1 after a timeout, end of stream or failure; only end of stream
     * and failure disconnect.
     */
    fun read(readBuf: ByteArray):Int {
        var count = -1
        try {
            inStream?.run {
                count = inStream!!.read(readBuf)
                if (count < 0) doDisconnected()
            }
        } catch (ex: SocketTimeoutException) {
        } catch (ex:IOException) {
            doDisconnected()
        }
        return count
    }

    fun write(writeBuf: ByteArray, length:Int):Boolean {
        var bRet = false
        if (outStream != null) {
            try {
                outStream!!.write(writeBuf, 0, length)
                outStream!!.flush()
                bRet = true
            } catch (ex: IOException) {
                doDisconnected()
            }
        }
        return bRet
    }

    override fun run() {
        isRunning = true
        // A value of 0 lets the first isTimeConnect check pass at once, as soon as uptime is past
        // one second.
        linkTick = 0

        while (!isInterrupted && !exit) {
            try {
                when {
                    isConnected -> {
                        //当前已经连接
                        doConnected()
                    }
                    isTimeConnect() -> {
                        //当前尚未连接，需要尝试连接
                        doTryConnected()
                    }
                }
                // Each pass pauses 50 ms, and an interrupt during the pause ends the loop.
                sleep(50)
            } catch (e: InterruptedException) {
                e.printStackTrace()
                break
            }
        }

        if (isConnected) {
            try {
                inStream?.close()
                inStream = null
                outStream?.close()
                outStream = null
                socket?.close()
                socket = null
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }

        isRunning = false
    }
}
