package com.pridator.vdp.core

/**
 * Holds one monitor target's settings and its LogItem.
 */
class MonData {
    var name = ""
    var monType: MonitorType = MonitorType.MonType_None
    var monCode = ""
    var monIndex = -1
    var acct = ""
    var reMonitor = false
    var addr = ""
    var acctPwd:String? = null
    var channel:String? = null
    var logItem: LogItem = LogItem()
}
