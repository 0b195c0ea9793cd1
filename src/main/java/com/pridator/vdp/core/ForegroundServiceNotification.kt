package com.pridator.vdp.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Gives a call that just ended time to be followed by another before the service notification goes.
fun checkIfForegroundServiceNotificationCanBeRemovedAfterDelayLambda(delayInMs: Long, coreContext: VDPContext): suspend CoroutineScope.() -> Unit = {
    delay(delayInMs)
    coreContext.notificationManager.stopForegroundNotificationIfPossible()
}
