// Stand-in for the door station's media/control server (TCP 8850) that MediaServer and
// MediaServerThread talk to: logins V1, V2 and V3 checked against the accounts and door stations it
// is given, the unlock, light, DTMF, IPC list and IPC switch commands, and the "new RTP" notice.
// Frames have no length field: each read is taken as one frame and each frame goes out in one write.
package com.pridator.vdp.standins

import org.json.JSONArray
import org.json.JSONObject
import java.net.Socket
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList

class DoorStationServer(
    /** Own account -> password. */
    val accounts: MutableMap<String, String>,
    /** Door-station (or home) account -> password. */
    val doorStations: MutableMap<String, String>,
    port: Int = 8850
) : TcpStandIn(port) {
    /** Relay ports handed out by a login. */
    var audioPort = 20000
    var videoPort = 20002
    @Volatile var refuseUnlock = false

    /** "V<n> <acct> <relAcct> <result>" for each login received. */
    val logins = CopyOnWriteArrayList<String>()
    val unlocks = CopyOnWriteArrayList<Int>()
    val lights = CopyOnWriteArrayList<Int>()
    val dtmf = CopyOnWriteArrayList<String>()
    /** The MD5 strings sent with each IPC list request. */
    val ipcListRequests = CopyOnWriteArrayList<String>()
    val switchedIpcs = CopyOnWriteArrayList<String>()
    val cameras = CopyOnWriteArrayList<JSONObject>()

    fun addCamera(id: String, name: String, videoType: String) {
        cameras += JSONObject().put("ID", id).put("NAME", name).put("VIDEO_TYPE", videoType)
    }

    /** Sends the device-control notice (code 1 = new RTP) to every connected client. */
    fun notifyNewRtp(code: Int = 1) {
        val frame = ByteArray(10).put16(0, 0x4000).put16(2, 1).put16(4, 1).put16(8, code)
        clients.forEach { send(it, frame) }
    }

    override fun serve(socket: Socket) {
        val buf = ByteArray(4096)
        while (true) {
            val n = socket.getInputStream().read(buf)
            if (n < 0) return
            if (n < 4) continue
            val frame = buf.copyOf(n)
            val reply = when (frame.u16(0)) {
                0x1000 -> login(frame, 1, 15, 20, 36, 15, 52)
                0x1002 -> login(frame, 2, 31, 36, 52, 31, 84)
                0x1006 -> login(frame, 3, 31, 36, 52, 31, 100)
                0x1010 -> command(frame)
                else -> null
            }
            if (reply != null) send(socket, reply)
        }
    }

    /** The reply echoes the request's fields, then the audio and video ports and the result (0 = OK). */
    private fun login(f: ByteArray, ver: Int, acctLen: Int, pwdAt: Int, relAt: Int, relLen: Int, portsAt: Int): ByteArray? {
        if (f.size < portsAt) return null
        val acct = f.field(4, acctLen)
        val rel = f.field(relAt, relLen)
        val result = when {
            accounts[acct]?.take(15) != f.field(pwdAt, 15) -> 1
            rel !in doorStations -> 2
            ver == 3 && doorStations[rel]!!.take(15) != f.field(84, 15) -> 2
            else -> 0
        }
        logins += "V$ver $acct $rel $result"
        return f.copyOf(portsAt + 6).put16(0, f.u16(0) + 1).put16(portsAt, audioPort).put16(portsAt + 2, videoPort).put16(portsAt + 4, result)
    }

    /** Replies carry code 0x1011, the subcommand and its argument byte, and the result u16 at 8 (0 = OK). */
    private fun command(f: ByteArray): ByteArray {
        val sub = f.u16(4)
        val text = if (f.size > 10) String(f, 10, minOf(f.size - 10, f.u16(6)), Charsets.US_ASCII) else ""
        var result = 0
        when (sub) {
            1 -> { unlocks += f[6].toInt(); if (refuseUnlock) result = 1 }
            7 -> lights += f[6].toInt()
            2, 4 -> dtmf += String(f, 6, f.size - 6, Charsets.US_ASCII)
            5 -> { ipcListRequests += text; return ipcList() }
            6 -> {
                switchedIpcs += text
                val id = runCatching { JSONObject(text).getString("ID") }.getOrNull()
                if (cameras.none { it.getString("ID") == id }) result = 1
            }
            else -> result = 0xff
        }
        return byteArrayOf(0x11, 0x10, 1, 0, f[4], f[5], f.getOrElse(6) { 0 }, 0, 0, 0).put16(8, result)
    }

    /** Type 1 at byte 6, the MD5 of the list as 16 raw bytes at 12, the JSON from 28. */
    private fun ipcList(): ByteArray {
        val json = JSONObject().put("ipcs", JSONArray(cameras)).toString().toByteArray()
        val head = byteArrayOf(0x11, 0x10, 1, 0, 5, 0, 1, 0, 0, 0, 0, 0)
        return head + MessageDigest.getInstance("MD5").digest(json) + json
    }
}
