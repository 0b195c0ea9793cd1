/*
 * Empty implementations of every DirServerListener callback, so a subclass overrides only the ones
 * it needs.
 */
package com.pridator.vdp.core

open class DirServerListenerStub : DirServerListener {

    override fun onLogined() {
    }

    override fun onLoginFail() {
    }

    override fun onCmdRecv(cmdBuf: ByteArray, cmdLen: Int) {
    }

    override fun onCmdReply(cmdBuf: ByteArray, cmdLen: Int) {
    }

    override fun onDisconnected() {
    }

    override fun onConnected() {
    }
}
