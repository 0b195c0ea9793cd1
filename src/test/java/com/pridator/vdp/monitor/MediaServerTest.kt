package com.pridator.vdp.monitor

import com.pridator.vdp.AppTestBase
import com.pridator.vdp.core.MediaServer
import com.pridator.vdp.core.MediaServerListenerStub
import com.pridator.vdp.core.MediaServerThread
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test

/** MediaServer's login and command rules, against a door station whose replies each test writes. */
class MediaServerTest : AppTestBase() {
    /**
     * reuseAddress lets each new test instance bind the same fixed port again while the previous
     * socket is still closing.
     */
    private val device = ServerSocket().apply { reuseAddress = true; bind(InetSocketAddress("127.0.0.1", 8850)) }
    private val frames = CopyOnWriteArrayList<ByteArray>()
    @Volatile private var answer: (ByteArray) -> ByteArray? = { loginReply(it, 0) }
    /**
     * This holds the most recently accepted connection, which tests write to or close to inject
     * notices, replies or a drop.
     */
    @Volatile private var socket: Socket? = null
    private val threads = mutableListOf<MediaServerThread>()

    @Before
    fun listen() {
        thread(isDaemon = true) {
            // When close() shuts the server socket, accept throws; runCatching swallows that and
            // ends the loop.
            runCatching {
                while (true) {
                    val s = device.accept().also { socket = it }
                    thread(isDaemon = true) {
                        runCatching {
                            val buf = ByteArray(4096)
                            while (true) {
                                val n = s.getInputStream().read(buf)
                                if (n < 0) break
                                // Each read is recorded as one whole frame, so the assertions on
                                // frame counts and sizes rely on every request arriving in a
                                // single read.
                                frames += buf.copyOf(n)
                                answer(buf.copyOf(n))?.let { s.getOutputStream().write(it) }
                            }
                        }
                    }
                }
            }
        }
        idle(1000)
    }

    @After
    fun close() {
        // Each client thread is flagged to exit, interrupted and then joined for at most 1 s, so a
        // stuck thread cannot hang teardown.
        threads.forEach { it.exit = true; it.interrupt(); it.join(1000) }
        device.close()
    }

    /** The request echoed with code + 1, audio port 8000, video port 8002 and [result] at the end. */
    private fun loginReply(f: ByteArray, result: Int): ByteArray? {
        // Only request codes 0x00, 0x02 and 0x06 are answered; their result bytes start at offsets
        // 52, 84 and 100, and any other first byte gets no reply.
        val at = mapOf(0x00 to 52, 0x02 to 84, 0x06 to 100)[f[0].toInt()] ?: return null
        // copyOf pads with zeros or truncates to at+6 bytes. For example, a 52-byte 0x00 request
        // becomes a 58-byte 0x01 reply, and a 106-byte 0x06 request keeps all 106 bytes as a 0x07
        // reply.
        return f.copyOf(at + 6).also {
            it[0]++; it[at] = 0x40; it[at + 1] = 0x1f; it[at + 2] = 0x42; it[at + 3] = 0x1f; it[at + 4] = result.toByte()
        }
    }


    /**
     * Every client logs in as the same account and station; only the system type, version and
     * station password vary, and relPwd may be null.
     */
    private fun connect(type: String = "DX", version: String = "1.0", relPwd: String? = "dp"): MediaServer {
        val t = MediaServerThread("127.0.0.1", 8850)
        t.mediaServer.apply { acct = "0e0011"; acctPwd = "pw"; sysType = type; sysVersion = version; relAcct = "0e0021"; relAcctPwd = relPwd }
        threads += t
        t.start()
        return t.mediaServer
    }

    /**
     * Waiting for login here makes frames[0] the login request, so the first command a test sends
     * is frames[1].
     */
    private fun loggedIn() = connect().also { ms -> waitFor("login") { ms.isLogined } }

    @Test
    fun loginVersionFollowsSystemTypeVersionAndStationPassword() {
        // Each case pairs the login arguments with the expected first byte and length of the login
        // request. For example, DX 2.0 with an empty station password sends the same 84-byte 0x02
        // request as IX 1.0.
        for ((args, sent) in listOf(
            listOf("DX", "1.0", "dp") to (0x00 to 52), listOf("IX", "1.0", "dp") to (0x02 to 84),
            listOf("DX", "2.0", "") to (0x02 to 84), listOf("DX", "2.0", "dp") to (0x06 to 106),
            // A station password is sent and compared in its first 15 bytes only.
            listOf("DX", "2.0", "0123456789abcdef") to (0x06 to 106)
        )) {
            frames.clear()
            val ms = connect(args[0], args[1], args[2])
            waitFor("login") { ms.isLogined }
            // Clearing frames before each connect means exactly one request must arrive per login.
            assertEquals(args.toString(), sent, frames.single()[0].toInt() to frames.single().size)
            assertEquals(8000 to 8002, ms.getAudioPort() to ms.getVideoPort())
        }
    }

    @Test
    fun loginRepliesForAnotherAccountAreIgnoredAndARefusalIsFinal() {
        // Overwriting byte 5 of the echoed request makes every reply mismatch the request, so none
        // of them may count as a login.
        answer = { f -> loginReply(f, 0)!!.also { it[5] = 'x'.code.toByte() } }
        val ms = connect()
        waitFor("request") { frames.size == 1 }
        idle(1000)
        assertFalse(ms.isLogined)
        // Unanswered, the request goes out again after 5 s.
        answer = { loginReply(it, 1) }
        idle(5001)
        waitFor("second request") { frames.size == 2 }
        // After 16 s more with a refusal (result 1) as the reply, no third request may go out and
        // the client must stay logged out.
        idle(16000)
        Thread.sleep(200)
        assertFalse(ms.isLogined)
        assertEquals(2, frames.size)
    }

    @Test
    fun aCommandTakesOnlyItsOwnReplyAndTimesOutAlone() {
        val ms = loggedIn()
        val results = CopyOnWriteArrayList<Pair<Int, Int>>()
        val notices = CopyOnWriteArrayList<Int>()
        ms.addListener(object : MediaServerListenerStub() {
            override fun onServerCmdRecv(cmdBuf: ByteArray, cmdLen: Int) { notices += cmdLen }
        })
        answer = { null }
        // The station stays silent from here on, so the unlock keeps waiting for a reply.
        assertTrue(ms.sendUnlock(2, { code, _, len -> results += code to len }))
        waitFor("unlock") { frames.size == 2 }
        assertEquals(listOf(0x10, 0x10, 1, 0, 1, 0, 2, 0), frames[1].map { it.toInt() })
        // While it waits, another command is refused and a server notice is not its reply.
        assertFalse(ms.sendOpenLight(1, null))
        // This request arrives while the unlock is still waiting, so its callback fires with -3.
        ms.getIPCList("") { code, _, _ -> results += code to -1 }
        // This 10-byte frame goes straight to the client without passing through answer; it must
        // reach listeners as a notice and must not complete the unlock.
        socket!!.getOutputStream().write(byteArrayOf(0, 0x40, 1, 0, 1, 0, 0, 0, 1, 0))
        waitFor("notice") { notices.isNotEmpty() }
        socket!!.getOutputStream().write(byteArrayOf(0x11, 0x10, 1, 0, 1, 0, 2, 0, 0, 0))
        waitFor("reply") { results.size == 2 }
        // The refused IPC request reports -3 first; the unlock then completes with code 0 and
        // length 10, the size of the frame written above.
        assertEquals(listOf(-3 to -1, 0 to 10), results)
        assertEquals(listOf(10), notices)

        assertTrue(ms.sendOpenLight(1, { code, _, len -> results += code to len }))
        waitFor("light") { frames.size == 3 }
        idle(5001)
        waitFor("timeout") { results.size == 3 }
        // A command with no reply ends with code -1 and length 0 after 5 s. canSend turning true
        // again shows the timeout releases the busy state.
        assertEquals(-1 to 0, results[2])
        assertTrue(ms.canSend())
    }

    @Test
    fun aDroppedConnectionEndsTheLoginAndTheWaitingCommand() {
        val ms = loggedIn()
        val results = CopyOnWriteArrayList<Pair<Int, Int>>()
        answer = { null }
        assertTrue(ms.sendUnlock(1, { code, _, len -> results += code to len }))
        waitFor("unlock") { frames.size == 2 }
        // Closing the station side of the connection must fail the waiting command with -1 and
        // also drop the login.
        socket!!.close()
        waitFor("the command's end") { results.isNotEmpty() }
        assertEquals(listOf(-1 to 0), results)
        assertFalse(ms.isLogined)
    }
}
