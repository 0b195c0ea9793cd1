/*
 * Call view model for monitoring that adds bindable name and title to GenericCallViewModel;
 * nothing here sets them.
 */
package com.pridator.vdp.main.monitor.viewmodels

import androidx.lifecycle.MutableLiveData

import com.pridator.vdp.call.viewmodels.GenericCallViewModel

import org.linphone.core.Call

open class MonitorViewModel(call: Call) :
    GenericCallViewModel(call) {

    var name = MutableLiveData<String>()
    var title = MutableLiveData<String>()
}
