package com.pridator.vdp.core

/**
 * Which side opened the current call screen: a door station calling in, or a monitor call made here.
 */
enum class CallViewType {
    INCOMING,
    OUTGOING
}
