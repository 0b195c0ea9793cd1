package com.pridator.vdp.core

/**
 * Direction of a "SWITCH" packet, sent big-endian at bytes 6-7: a request from the app or a reply to it.
 */
enum class MulticastSendCmd(val value: Int) {
    MulticastSendCmd_Req(1),
    MulticastSendCmd_Rsp(2)
}
