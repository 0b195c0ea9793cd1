package com.pridator.vdp.main.monitor.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import org.linphone.core.Call

/**
 * Builds the MonitorViewModel of the given call.
 */
class MonitorViewModelFactory(private val call: Call) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MonitorViewModel(call) as T
    }
}
