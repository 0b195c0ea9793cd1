/*
 * Changes an account's password. It checks the old, new and confirm entries locally, then asks the
 * registration server at the account's rtpServer to make the change on a background thread. The
 * server answers through OnChgPwdCallBack. Code 0 stores and persists the new password; any other
 * code shows a failure toast. waitForServerAnswer is set true just before the thread starts and
 * false as soon as the callback fires, whatever the result.
 */
package com.pridator.vdp.account

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.pridator.vdp.R
import com.pridator.vdp.account.viewmodels.EditAcctPwdViewModel
import com.pridator.vdp.account.viewmodels.VtkAcct
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import com.pridator.vdp.activities.SnackBarActivity
import com.pridator.vdp.activities.VDPGenericActivity
import com.pridator.vdp.core.SipRegisterServer
import com.pridator.vdp.core.SipRegisterServerThread
import com.pridator.vdp.databinding.EditAcctPassActivityBinding

class EditAcctPassActivity : VDPGenericActivity(), SnackBarActivity {
    private lateinit var vtkAcct: VtkAcct
    private lateinit var viewModel: EditAcctPwdViewModel
    private lateinit var binding: EditAcctPassActivityBinding
    private var chgPassThread : SipRegisterServerThread? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val acctName = intent.getStringExtra("acct")!!
        vtkAcct = VtkAcctManagement.getInstance().getAcctByName(acctName)!!

        binding = DataBindingUtil.setContentView(this, R.layout.edit_acct_pass_activity)
        binding.setLifecycleOwner(this)

        viewModel = ViewModelProvider(this).get(EditAcctPwdViewModel::class.java)
        binding.viewModel = viewModel

        binding.setBackClickListener {
            this.finish()
        }
        binding.setSavePwdClickListener{ this.saveNewPass() }
        viewModel.acct.postValue(vtkAcct.acct)
    }

    fun saveNewPass() {
        val oldPass = viewModel.oldPass.value
        // The checks run in order, and the first one that fails shows a toast and stops. The old
        // password must equal the stored one exactly.
        if (oldPass != vtkAcct.acctPwd) {
            errorMsg(getString(R.string.wrong_old_pwd))
            return
        }

        if (viewModel.newPass.value == "") {
            errorMsg(getString(R.string.input_new_acct_pwd))
            return
        }

        if (viewModel.newConfirmPass.value == "") {
            errorMsg(getString(R.string.input_confirm_acct_pwd))
            return
        }

        if (viewModel.newPass.value != viewModel.newConfirmPass.value) {
            errorMsg(getString(R.string.new_pwd_is_not_same_confirm))
            return
        }

        // The password change is done by the registration server on port 8848
        chgPassThread = SipRegisterServerThread(vtkAcct.rtpServer!!, 8848)
        // The account, the old password, the new password and the callback are all set on the
        // server object before start().
        chgPassThread!!.sipServer.acct = vtkAcct.acct
        chgPassThread!!.sipServer.oldPass = vtkAcct.acctPwd!!
        chgPassThread!!.sipServer.newPass = viewModel.newPass.value!!
        chgPassThread!!.sipServer.onChgPwdCallBack = OnChgPwdCallBack()

        // This flag stays true until onReturn clears it.
        viewModel.waitForServerAnswer.postValue(true)
        chgPassThread!!.start()
    }

    /**
     * This is reached from the server callback, which may run off the main thread. The account
     * update, the file write and finish are therefore posted to the UI thread. The toast uses
     * applicationContext, so it still shows after finish().
     */
    fun saveAcctPass(newPass: String) {
        runOnUiThread {
            vtkAcct.acctPwd = newPass
            vtkAcct.saveToFile()
            setResult(Activity.RESULT_OK)
            finish()
            tipMsg(getString(R.string.chg_acct_pwd_succ))
        }
    }

    fun errorMsg(msg: String) {
        Toast.makeText(applicationContext,msg, Toast.LENGTH_LONG).show()
    }

    fun tipMsg(msg: String) {
        Toast.makeText(applicationContext,msg, Toast.LENGTH_LONG).show()
    }

    override fun showSnackBar(resourceId: Int) {
        Snackbar.make(binding.container,resourceId, Snackbar.LENGTH_LONG).show()
    }

    inner class OnChgPwdCallBack: SipRegisterServer.OnChgPwdCallBack {
        /**
         * The callback can run on a background thread, so the LiveData update goes through
         * postValue and the toast through runOnUiThread. For any non-zero code, the number is
         * appended to the failure text, e.g. code 3 gives "<fail message> 3".
         */
        override fun onReturn(state: SipRegisterServer.WorkState, code: Int) {
            viewModel.waitForServerAnswer.postValue(false)

            if (code == 0) {
                // The new password is read from the view model again here, at callback time, not
                // when the request was sent.
                saveAcctPass(viewModel.newPass.value!!)
            } else {
                runOnUiThread {
                    errorMsg(
                        String.format("%s %d", getString(R.string.chg_acct_pwd_fail), code)
                    )
                }
            }
        }
    }

}
