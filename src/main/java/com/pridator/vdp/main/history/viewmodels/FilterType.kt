package com.pridator.vdp.main.history.viewmodels

/**
 * Which call logs the history list shows.
 */
enum class FilterType {
    filterAll, filterMonitorDS, filterMonitorIPC, filterIncomingCall, filterMissed, filterUnlock
}
