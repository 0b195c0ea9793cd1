/*
 * Callbacks through which DirServer reports connection, login and command events.
 */
package com.pridator.vdp.core

interface DirServerListener {

    fun onLogined()

    fun onLoginFail()

    fun onCmdRecv(cmdBuf: ByteArray, cmdLen: Int)

    fun onCmdReply(cmdBuf: ByteArray, cmdLen: Int)

    fun onDisconnected()

    fun onConnected()
}
