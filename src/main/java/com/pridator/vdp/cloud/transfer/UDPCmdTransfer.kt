/*
 * Abstract contract for moving UDPCmd objects over UDP. Subclasses supply start and stop, a
 * suspending and a blocking send, a running check, command picking and a status lookup for
 * synchronous replies.
 */
package com.pridator.vdp.cloud.transfer

import com.pridator.vdp.cloud.cmd.UDPCmd
import kotlinx.coroutines.sync.Semaphore

abstract class UDPCmdTransfer {

    /**
     * As an inner class, each instance is tied to its outer transfer. It records one command with
     * its send time, IP and error flag, plus a coroutine Semaphore with a single permit.
     */
    inner class ReplyWait {
        var cmd: UDPCmd? = null
        var sendTick: Long = 0
        var ip: String = ""
        var cmdError: Boolean = false
        var semaphore = Semaphore(1)
    }

    abstract fun start(): Boolean
    abstract fun stop()
    abstract suspend fun sendCmd(transCode: UByte, cmd: UDPCmd, destIP: String, destPort: Int): Boolean
    abstract fun synSendCmd(transCode: UByte, cmd: UDPCmd, destIP: String, destPort: Int): Boolean
    abstract fun running(): Boolean
    /**
     * The base contract allows null here, and a subclass may narrow it to non-null.
     */
    abstract fun pickCmd(): UDPCmd?
    abstract fun checkSynCmdReturn(cmd: UDPCmd): UDPCmd.UDPCmdStatus

}
