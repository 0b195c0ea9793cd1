// Stand-in for the cloud relay (TCP 8864, "VTEK" frames) that CloudTCPCmdTransfer, TCPCmdTransfer and
// NetProxy talk to, with the FTP server the app downloads from (the served Apache FtpServer, port 21,
// user "userota" / "FTP_PASSWORD", files under /home/userota/RECORDS_ROOT/<homeId>/). It checks login
// and bind, answers heartbeats, and serves the relayed record commands: the call-record log upload,
// the recording upload (each followed by its UPLOAD_OK event) and call divert. Replies are split into
// parts of at most [partSize] data bytes.
package com.pridator.vdp.standins

import org.apache.ftpserver.FtpServer
import org.apache.ftpserver.FtpServerFactory
import org.apache.ftpserver.listener.ListenerFactory
import org.apache.ftpserver.usermanager.impl.BaseUser
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.Socket
import java.nio.file.Files
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class CloudRelayServer(
    /** Account -> password, for login. */
    val accounts: MutableMap<String, String>,
    /** Home id -> home password, for bind. */
    val homes: MutableMap<String, String>,
    port: Int = 8864,
    val ftpPort: Int = 21
) : TcpStandIn(port) {
    class Record(val homeId: String, val callId: String, val time: String, val recFile: String, val sourceName: String, val contents: ByteArray)

    val records = CopyOnWriteArrayList<Record>()
    /** Divert STATE per target account ("OFF" until set). */
    val divert = ConcurrentHashMap<String, String>()
    var partSize = 1024
    lateinit var ftpRoot: File
        private set
    private var ftp: FtpServer? = null
    private var eventID = 0x8000

    /** [recFile] is the path the app keeps, "video/<dir>/<name>.mp4"; the log names it under /mnt/sdcard/. */
    fun addRecord(homeId: String, callId: String, time: String, recFile: String, sourceName: String, contents: ByteArray) {
        records += Record(homeId, callId, time, recFile, sourceName, contents)
    }

    /** Where the FTP server holds [name] for [homeId]. */
    fun ftpFile(homeId: String, name: String) = File(ftpRoot, "home/userota/RECORDS_ROOT/$homeId/$name").apply { parentFile.mkdirs() }

    override fun start() {
        ftpRoot = Files.createTempDirectory("ftp").toFile()
        val factory = FtpServerFactory()
        factory.addListener("default", ListenerFactory().apply { port = ftpPort; serverAddress = "127.0.0.1" }.createListener())
        factory.userManager.save(BaseUser().apply { name = "userota"; password = "FTP_PASSWORD"; homeDirectory = ftpRoot.path })
        ftp = factory.createServer().apply { start() }
        super.start()
    }

    override fun stop() {
        super.stop()
        val server = ftp ?: return
        server.stop()
        ftp = null
        ftpRoot.deleteRecursively()
    }

    override fun serve(socket: Socket) {
        var acct: String? = null
        var home: String? = null
        var buf = ByteArray(0)
        val chunk = ByteArray(4096)
        while (true) {
            val n = socket.getInputStream().read(chunk)
            if (n < 0) return
            buf += chunk.copyOf(n)
            while (true) {
                val at = String(buf, Charsets.ISO_8859_1).indexOf("VTEK")
                if (at < 0 || buf.size < at + 12 || buf.size < at + 12 + buf.u16(at + 10)) break
                val code = (buf[at + 5].toInt() and 0xff) shl 8 or (buf[at + 4].toInt() and 0xff)
                val id = buf.u16(at + 6)
                val data = buf.copyOfRange(at + 12, at + 12 + buf.u16(at + 10))
                buf = buf.copyOfRange(at + 12 + data.size, buf.size)
                when (code) {
                    0x1000 -> if (data.u16(0) == 1) {
                        val user = data.field(2, 32)
                        val ok = accounts[user] == data.field(34, 18)
                        acct = if (ok) user else null
                        send(socket, frame(0x1001, id, data.copyOf(54).put16(52, if (ok) 0 else 1)))
                    } else acct = null
                    0x1004 -> if (data.u16(0) == 1) {
                        val homeId = data.field(2, 32)
                        val ok = acct != null && homes[homeId] == data.field(34, 16)
                        home = if (ok) homeId else null
                        val ftpInfo = if (ok) "userota:FTP_PASSWORD:$homeId".toByteArray() else ByteArray(0)
                        send(socket, frame(0x1005, id, data.copyOf(54).put16(52, if (ok) 0 else 1) + ftpInfo))
                    } else home = null
                    0x1006 -> send(socket, frame(0x1007, id, data))
                    0x1008 -> if (home != null && data.size > 12) relay(socket, id, data.copyOfRange(2, data.size), home)
                }
            }
        }
    }

    /** Serves one relayed command: [inner] is main, sub, cmdID BE, rspID, length, sum, then the JSON. */
    private fun relay(socket: Socket, id: Int, inner: ByteArray, home: String) {
        val req = JSONObject(String(inner, 10, inner.size - 10, Charsets.US_ASCII))
        val rsp = JSONObject()
        var after: (() -> Unit)? = null
        when ((inner[0].toInt() and 0xff) shl 8 or (inner[1].toInt() and 0xff)) {
            0x0403 -> {
                for (key in listOf("SERVER", "Phone_Acc", "LAST_CALL_ID", "PHONE_ID", "TARGET")) rsp.put(key, req.optString(key))
                val last = req.optString("LAST_CALL_ID")
                val newer = records.filter { it.homeId == home && newer(it.callId, last) }
                rsp.put("RESULT", if (newer.isEmpty()) "UP_TO_DATE" else "UPDATE_OK")
                if (newer.isNotEmpty()) after = {
                    val name = req.optString("Phone_Acc") + "_" + req.optString("PHONE_ID") + ".json"
                    ftpFile(home, name).writeText(callLog(newer))
                    event(socket, "/home/userota/RECORDS_ROOT/$home/$name", req)
                }
            }
            0x0401 -> {
                for (key in listOf("SERVER", "SOURCE", "TARGET")) rsp.put(key, req.optString(key))
                val record = records.find { it.homeId == home && "/mnt/sdcard/" + it.recFile == req.optString("SOURCE") }
                rsp.put("RESULT", if (record == null) "NOT_FOUND" else "START")
                if (record != null) after = {
                    ftpFile(home, record.recFile).writeBytes(record.contents)
                    event(socket, req.optString("SOURCE"), req)
                }
            }
            0x0402 -> {
                val target = req.optString("TARGET")
                if (req.optString("STATE") != "CHECK") divert[target] = req.optString("STATE")
                rsp.put("RESULT", "SUCCESS").put("STATE", divert[target] ?: "OFF").put("SOURCE", req.optString("SOURCE"))
                    .put("TARGET", target).put("INFO", "")
            }
            else -> return
        }
        val body = rsp.toString().toByteArray()
        val parts = body.toList().chunked(partSize)
        parts.forEachIndexed { i, part ->
            val head = innerHead(inner[0].toInt() or 0x80, inner[1].toInt(), inner.u16be(2), byteArrayOf((i + 1).toByte(), parts.size.toByte()) + part)
            send(socket, frame(0x1008, id, ByteArray(2) + head))
        }
        after?.invoke()
    }

    /** The UPLOAD_OK event: inner 05 01 with data 00 01 + JSON, in a 0x1008 frame of the relay's own id. */
    private fun event(socket: Socket, source: String, req: JSONObject) {
        val json = JSONObject().put("RESULT", "UPLOAD_OK").put("SOURCE", source).put("SERVER", req.optString("SERVER"))
            .put("TARGET", req.optString("TARGET"))
        send(socket, frame(0x1008, eventID++ and 0xffff, ByteArray(2) + innerHead(5, 1, 0, byteArrayOf(0, 1) + json.toString().toByteArray())))
    }

    private fun callLog(list: List<Record>) = JSONObject().put("TB_DAT", JSONArray(list.map {
        JSONObject().put("Time", it.time).put("Call_ID", it.callId).put("Rec_File", "/mnt/sdcard/" + it.recFile)
            .put("Unread", true).put("Miss", false).put("Delete", false)
            .put("Call_Source", JSONObject().put("NAME", it.sourceName))
            .put("Call_Target", JSONObject().put("Call_Tar_IxDev", JSONArray().put(JSONObject().put("IX_ADDR", it.homeId))))
    })).toString()

    private fun newer(callId: String, last: String): Boolean {
        val a = callId.toLongOrNull()
        val b = last.toLongOrNull()
        return if (a != null && b != null) a > b else callId > last
    }

    /** Inner header, big-endian: main, sub, cmdID, rspID 0, total length, data sum. */
    private fun innerHead(main: Int, sub: Int, cmdID: Int, data: ByteArray): ByteArray {
        val len = 10 + data.size
        val sum = data.sumOf { it.toInt() and 0xff }
        return byteArrayOf(main.toByte(), sub.toByte(), (cmdID shr 8).toByte(), cmdID.toByte(), 0, 0,
            (len shr 8).toByte(), len.toByte(), (sum shr 8).toByte(), sum.toByte()) + data
    }

    /** "VTEK", sub, main, id LE, version 01 00, data length LE, data. */
    private fun frame(code: Int, id: Int, data: ByteArray) =
        "VTEK".toByteArray() + ByteArray(8).put16(0, code).put16(2, id).put16(4, 1).put16(6, data.size) + data

    private fun ByteArray.u16be(at: Int) = (this[at].toInt() and 0xff) shl 8 or (this[at + 1].toInt() and 0xff)
}
