// Shared part of the TCP stand-ins for the door-station and cloud servers (DoorStationServer,
// PasswordServer, CloudRelayServer): a listener on 127.0.0.1 that serves each connection on its own
// thread, and little-endian field helpers.
package com.pridator.vdp.standins

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

abstract class TcpStandIn(val port: Int) {
    private var server: ServerSocket? = null
    protected val clients = CopyOnWriteArrayList<Socket>()

    open fun start() {
        val listener = ServerSocket().apply { reuseAddress = true; bind(InetSocketAddress(InetAddress.getLoopbackAddress(), port)) }
        server = listener
        thread(isDaemon = true, name = javaClass.simpleName) {
            while (true) {
                val socket = try { listener.accept() } catch (e: IOException) { break }
                clients += socket
                thread(isDaemon = true) {
                    try { socket.use { serve(it) } } catch (_: IOException) { } finally { clients -= socket }
                }
            }
        }
    }

    /** Closes the listener and every connection, so that the port can be bound again at once. */
    open fun stop() {
        server?.close()
        server = null
        clients.forEach { it.close() }
        clients.clear()
    }

    protected abstract fun serve(socket: Socket)

    protected fun send(socket: Socket, frame: ByteArray) = synchronized(socket) {
        socket.getOutputStream().apply { write(frame); flush() }
    }
}

internal fun ByteArray.u16(at: Int) = (this[at].toInt() and 0xff) or ((this[at + 1].toInt() and 0xff) shl 8)

internal fun ByteArray.put16(at: Int, value: Int) = apply { this[at] = value.toByte(); this[at + 1] = (value shr 8).toByte() }

/** The zero-padded ASCII field at [at], up to its first zero byte. */
internal fun ByteArray.field(at: Int, len: Int) = String(this, at, minOf(len, size - at), Charsets.US_ASCII).substringBefore('\u0000')
