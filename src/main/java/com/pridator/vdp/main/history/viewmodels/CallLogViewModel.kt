/*
 * Wraps one LogItem for a history row. Its action type becomes an icon and a content-description
 * string resource, and its description and start time are exposed as they are.
 */
package com.pridator.vdp.main.history.viewmodels

import androidx.lifecycle.ViewModel

import com.pridator.vdp.R
import com.pridator.vdp.core.LogItem

class CallLogViewModel (val item: LogItem) : ViewModel() {

    /**
     * Any action type other than the four listed, unLock included, gets the unlock icon; the value
     * is worked out once, on first read.
     */
    val statusIconResource: Int by lazy {
        when (item.actionType) {
            LogItem.ActionType.monitorDS-> R.drawable.icon_dark_his_ds
            LogItem.ActionType.monitorIPC -> R.drawable.icon_dark_his_ipc
            LogItem.ActionType.incomingCall -> R.drawable.icon_dark_his_incoming
            LogItem.ActionType.missedCall -> R.drawable.icon_dark_his_miss
            else -> R.drawable.icon_dark_his_unlock
        }
    }

    val iconContentDescription: Int by lazy {
        when (item.actionType) {
            LogItem.ActionType.monitorDS-> R.string.content_description_monitor_ds
            LogItem.ActionType.monitorIPC-> R.string.content_description_monitor_ipc
            LogItem.ActionType.incomingCall -> R.string.content_description_incoming_call
            LogItem.ActionType.missedCall -> R.string.content_description_missed_call
            else -> R.string.content_description_unlock
        }
    }

    /**
     * Read from item only on first access, as logTime is.
     */
    val actionDescription: String by lazy {
        item.actionDesc
    }

    val logTime: String by lazy {
        item.startTime
    }
}
