// Stand-in for a door station's LAN discovery responder (UDP 25007) that MulticastSearch asks for a
// device's local media. It answers a "SWITCH" search request for a known sipID with the 34-byte reply
// header and that device's data. The app sends to 127.0.0.1:25007 and listens on MulticastSearch.port
// (25007 too); both can't be bound on one host, so the app's port is set to [appPort] and replies go there.
// The command codes are the app's MulticastSendCmd/MulticastCmd values, handed in by the caller.
package com.pridator.vdp.standins

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

class LocalMediaResponder(
    val appPort: Int,
    val sendRsp: Int,
    val searchReq: Int,
    val searchRsp: Int,
    val port: Int = 25007
) {
    /** sipID -> the data its reply carries. */
    val devices = ConcurrentHashMap<String, ByteArray>()
    /** "<sipID> <ctrlCode>" of each request received. */
    val requests = CopyOnWriteArrayList<String>()
    private var socket: DatagramSocket? = null

    fun start() {
        val udp = DatagramSocket(InetSocketAddress(InetAddress.getLoopbackAddress(), port))
        socket = udp
        thread(isDaemon = true, name = "LocalMediaResponder") {
            val packet = DatagramPacket(ByteArray(1024), 1024)
            while (!udp.isClosed) {
                runCatching { udp.receive(packet) }.onFailure { return@thread }
                val req = packet.data.copyOf(packet.length)
                if (req.size < 32 || String(req, 0, 6) != "SWITCH") continue
                val sipID = req.field(8, 20)
                requests += "$sipID ${req.u16(28)}"
                val data = devices[sipID]
                if (req.u16(28) != searchReq || data == null) continue
                val reply = ByteArray(34 + data.size)
                req.copyInto(reply, 0, 0, 28)
                reply[6] = (sendRsp shr 8).toByte()
                reply[7] = sendRsp.toByte()
                reply.put16(28, searchRsp).put16(30, 0).put16(32, data.size)
                data.copyInto(reply, 34)
                udp.send(DatagramPacket(reply, reply.size, InetAddress.getLoopbackAddress(), appPort))
            }
        }
    }

    fun stop() {
        socket?.close()
        socket = null
    }
}
