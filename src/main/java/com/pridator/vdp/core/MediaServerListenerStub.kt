package com.pridator.vdp.core

/**
 * Gives every MediaServerListener callback an empty body, so a subclass overrides only the events
 * it needs.
 */
open class MediaServerListenerStub: MediaServerListener {

    override fun onConnected() {
    }

    override fun onServerCmdRecv(cmdBuf: ByteArray, cmdLen: Int) {
    }

    override fun onLogined(audioPort: Int, videoPort: Int) {
    }

    override fun onLoginFail() {
    }

    override fun onUnlockReturn(lockIndex: Int, lockResult: Boolean) {
    }

    override fun onDisconnected() {
    }
}
