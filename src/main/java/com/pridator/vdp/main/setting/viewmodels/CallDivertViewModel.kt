package com.pridator.vdp.main.setting.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import com.pridator.vdp.cloud.cmd.TCPCmd
import com.pridator.vdp.cloud.parse.TCPParse_Set_Divert_Rsp
import com.pridator.vdp.cloud.transfer.TCPCmdTransfer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Turns call divert on or off, or checks it, for the default account over the cloud relay. The
 * relay is connected first when needed, as the recordings screen does.
 */
class CallDivertViewModel : ViewModel(), TCPCmd.TCPCmdCallBack {
    val callDivert = MutableLiveData<String>()

    // op is the STATE sent: "ON", "OFF" or "CHECK".
    fun divert(op: String) {
        val acct = VtkAcctManagement.getInstance().defAcct ?: return show(R.string.call_divert_fail)
        viewModelScope.launch(Dispatchers.IO) {
            val coreContext = VDPApplication.coreContext
            if (!coreContext.isCloudServerReady(acct)) coreContext.startCloudServer(acct)
            // Waits up to 5 s for the relay to log in and bind.
            for (tick in 0 until 250) {
                val proxy = VDPApplication.defNetProxy ?: break
                if (proxy.transfer?.state == TCPCmdTransfer.TCPCmdTransferState.ttsWorking) {
                    if (!proxy.reqDivertOp(acct.acct, op, this@CallDivertViewModel)) show(R.string.call_divert_fail)
                    return@launch
                }
                if (proxy.transfer != null && proxy.isConnectFail()) break
                delay(20)
            }
            coreContext.stopCloudServer()
            show(R.string.fail_connect_server)
        }
    }

    // A null reply means the command timed out.
    override fun onReturn(cmd: TCPCmd, retCmd: TCPCmd?) {
        val rsp = retCmd?.parse as? TCPParse_Set_Divert_Rsp
        if (rsp != null && rsp.succ) show(R.string.call_divert_state, rsp.state) else show(R.string.call_divert_fail)
    }

    private fun show(id: Int, vararg args: Any) {
        callDivert.postValue(VDPApplication.coreContext.applicationContext.getString(id, *args))
    }
}
