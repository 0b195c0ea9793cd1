package com.pridator.vdp.main.incomingcall.viewmodels

import androidx.lifecycle.MutableLiveData
import com.pridator.vdp.account.viewmodels.VtkAcct
import com.pridator.vdp.main.monitor.viewmodels.MonitorControlsFadingViewModel

/**
 * The monitor screens' controls model, plus the account the incoming call came in on.
 */
class IncomingControlsFadingViewModel : MonitorControlsFadingViewModel() {
    val acct = MutableLiveData<VtkAcct?>()
}
