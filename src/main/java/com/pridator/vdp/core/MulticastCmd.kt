package com.pridator.vdp.core

/**
 * Control codes of the LAN media search, sent little-endian at bytes 28-29 of a "SWITCH" packet.
 */
enum class MulticastCmd(val value: Int) {
    MulticastCmd_SearchLocalMedia_Req(1),
    MulticastCmd_SearchLocalMedia_Rsp(2),
    MulticastCmd_StopRemoteMeida_Req(3)
}
