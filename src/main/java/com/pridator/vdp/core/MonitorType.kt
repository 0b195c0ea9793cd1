package com.pridator.vdp.core

/**
 * Kinds of monitor target, with None meaning no type chosen.
 */
enum class MonitorType {
    MonType_None,
    MonType_Home,
    MonType_DS,
    MonType_IPC
}
