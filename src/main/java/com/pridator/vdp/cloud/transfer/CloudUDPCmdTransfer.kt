/*
 * Declares the cloud variant of UDPCmdTransfer. It adds a remote port, a nullable reference to a
 * CloudTCPCmdTransfer and four private mutable lists of UDPCmd. It also has helpers that build
 * CloudTCPCmd and UDPCmd objects.
 */
package com.pridator.vdp.cloud.transfer

import com.pridator.vdp.cloud.cmd.CloudTCPCmd
import com.pridator.vdp.cloud.cmd.UDPCmd

class CloudUDPCmdTransfer : UDPCmdTransfer() {
    /**
     * Holds 0 until a caller assigns a port.
     */
    var remotePort : Int  = 0
    override fun start(): Boolean {
        TODO("Not yet implemented")
    }

    override fun stop() {
        TODO("Not yet implemented")
    }

    override suspend fun sendCmd(transCode: UByte, cmd: UDPCmd, destIP: String, destPort: Int): Boolean {
        TODO("Not yet implemented")
    }

    override fun synSendCmd(transCode: UByte, cmd: UDPCmd, destIP: String, destPort: Int): Boolean {
        TODO("Not yet implemented")
    }

    fun getTCPTransCmd(cmd: UDPCmd, transCode: Byte, ip: String, port: Int): CloudTCPCmd {
        val rs = CloudTCPCmd()
        return rs
    }

    fun getTCPTransCmd2(cmdStr: String): CloudTCPCmd {
        val rs = CloudTCPCmd()
        return rs
    }

    fun convertTCPCmdToUDPCmd(tcpCmd: CloudTCPCmd): UDPCmd {
        val rs = UDPCmd()
        return rs
    }

    /**
     * This is null by default, so any code that reads it must handle the unset case.
     */
    var cloudTCPCmdTransfer : CloudTCPCmdTransfer? = null
    /**
     * All four lists are private and start empty, so only this class can add to them.
     */
    private val cmdList = mutableListOf<UDPCmd>()
    private val returnList = mutableListOf<UDPCmd>()
    private val synSendedList = mutableListOf<UDPCmd>()
    private val synRetList = mutableListOf<UDPCmd>()

    override fun running(): Boolean {
        TODO("Not yet implemented")
    }

    override fun pickCmd(): UDPCmd {
        TODO("Not yet implemented")
    }
    override fun checkSynCmdReturn(cmd: UDPCmd): UDPCmd.UDPCmdStatus {
        TODO("Not yet implemented")
    }

    fun procCmdReturn(cmd: UDPCmd): Boolean {
        return false
    }

    fun proceCmdRecv(aCmd: UDPCmd) {
        return
    }

    fun sendUdpCmd(cmdStr: String) {
        return
    }

}
