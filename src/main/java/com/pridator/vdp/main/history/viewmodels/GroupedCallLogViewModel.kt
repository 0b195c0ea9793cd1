/*
 * Starts a group of CallLogs that holds only callLog, which is also lastCallLog.
 */
package com.pridator.vdp.main.history.viewmodels

import org.linphone.core.CallLog

class GroupedCallLogViewModel(callLog: CallLog) {
    var lastCallLog: CallLog = callLog
    val callLogs = arrayListOf(callLog)
}
