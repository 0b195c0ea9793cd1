// Stand-in for the password-change server (TCP 8848) that SipRegisterServer talks to: fixed 64-byte
// frames, checksum = (sum of bytes 0..59) x port at 60..63. The password of a known account is changed
// when the old one matches (as the client cuts it: over 15 bytes to 14); the reply echoes the request
// with the result at 4..7 (0 = success, 1 = unknown account or wrong password, 2 = bad frame).
package com.pridator.vdp.standins

import java.io.DataInputStream
import java.net.Socket

class PasswordServer(
    /** Account -> password; changed in place. */
    val accounts: MutableMap<String, String>,
    port: Int = 8848
) : TcpStandIn(port) {

    override fun serve(socket: Socket) {
        val input = DataInputStream(socket.getInputStream())
        while (true) {
            val f = ByteArray(64).also { input.readFully(it) }
            val acct = f.field(8, 20)
            val result = when {
                f.u16(0) != 3 || checksum(f) != f.u32(60) -> 2
                accounts[acct]?.let { if (it.length > 15) it.take(14) else it } != f.field(28, 16) -> 1
                else -> { accounts[acct] = f.field(44, 16); 0 }
            }
            f.put16(4, result).put16(6, 0)
            val sum = checksum(f)
            f.put16(60, sum.toInt()).put16(62, (sum shr 16).toInt())
            send(socket, f)
        }
    }

    private fun checksum(f: ByteArray) = (0 until 60).sumOf { f[it].toLong() and 0xff } * port and 0xffffffffL

    private fun ByteArray.u32(at: Int) = u16(at).toLong() or (u16(at + 2).toLong() shl 16)
}
