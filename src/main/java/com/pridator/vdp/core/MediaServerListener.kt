/*
 * Callbacks a media server connection uses to report connection, login, unlock and command events.
 */
package com.pridator.vdp.core

interface MediaServerListener {
    //回调处理来自服务器返回的指令
    fun onConnected()
    fun onServerCmdRecv(cmdBuf: ByteArray, cmdLen: Int)
    fun onLogined(audioPort: Int, videoPort: Int)
    fun onLoginFail()
    fun onUnlockReturn(lockIndex: Int, lockResult: Boolean)
    fun onDisconnected()
}
