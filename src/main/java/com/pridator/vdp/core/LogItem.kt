/*
 * Plain holder for one call-log row, with enums that map the stored integer codes to action types
 * and states and back.
 */
package com.pridator.vdp.core

class LogItem{
    /**
     * Codes are single powers of two; fromInt matches exact values only, so a value such as 3
     * finds nothing and first throws NoSuchElementException.
     */
    enum class ActionType(var value:Int) {
        monitorDS(1),monitorIPC(2),
        incomingCall(4),missedCall(8),
        unLock(16);
        companion object {
            fun fromInt(value: Int) = values().first { it.value == value }
        }
    }
    /**
     * Codes run 1–5 for monitoring, 17–21 for unlock and light, and 33–37 for incoming calls; an
     * unknown code makes fromInt throw.
     */
    enum class ActionState(var value:Int) {
        monitorConnecting(1), monitorConnected(2), monitorFinished(3),
        monitorCancel(4), monitorError(5),
        unlockSend(17), unlockSucc(18), unlockFail(19),
        turnOnLightSucc(20), turnOnLightFail(21),
        incomingmWait(33),incomingRefuse(34),incomingAccept(35), incomingFinished(36), incomingMissed(37);

        companion object {
            fun fromInt(value: Int) = ActionState.values().first { it.value == value }
        }
    }

    var logId = -1
    var actionType = ActionType.monitorDS
    var state = ActionState.monitorConnecting
    var ioType = 0
    var actionDesc=""
    var startTime = ""
    var endTime=""
    var objId = 0
    var name = ""
    var haveVideo = false
    var fileName = ""
    var acct = ""

}
