/*
 * Lets the user rename the account named by the "acct" intent extra through a data-bound view
 * model, then saves the change. onCreate looks up the account, binds the layout and fills the view
 * model with the account and its current name. saveAcct copies the edited name back, writes the
 * account to file and closes with RESULT_OK.
 */
package com.pridator.vdp.account

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.pridator.vdp.R
import com.pridator.vdp.account.viewmodels.AcctEditViewModel
import com.pridator.vdp.account.viewmodels.VtkAcct
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import com.pridator.vdp.activities.SnackBarActivity
import com.pridator.vdp.activities.VDPGenericActivity
import com.pridator.vdp.databinding.EditAcctActivityBinding

class EditAcctActivity : VDPGenericActivity(), SnackBarActivity {
    private lateinit var vtkAcct: VtkAcct
    private lateinit var viewModel: AcctEditViewModel
    private lateinit var binding: EditAcctActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The caller must pass the name of an existing account under "acct". If the extra is
        // missing or no account matches, the `!!` throws and the screen never opens.
        val acctName = intent.getStringExtra("acct")!!
        vtkAcct = VtkAcctManagement.getInstance().getAcctByName(acctName)!!

        binding = DataBindingUtil.setContentView(this, R.layout.edit_acct_activity)
        binding.setLifecycleOwner(this)

        viewModel = ViewModelProvider(this).get(AcctEditViewModel::class.java)
        binding.viewModel = viewModel

        binding.setBackClickListener {
            this.finish()
        }
        binding.setSaveClickListener{ this.saveAcct() }
        // postValue delivers these values to observers later on the main thread, so the bound
        // fields fill in after onCreate returns.
        viewModel.acct.postValue(vtkAcct)
        viewModel.name.postValue(vtkAcct.name)
    }

    fun saveAcct() {
        vtkAcct.name = viewModel.name.value.toString()
        // A cleared name falls back to the account identifier. For example, if acct is "1001" and
        // the field is emptied, name becomes "1001".
        if (vtkAcct.name == "") vtkAcct.name = vtkAcct.acct

        vtkAcct.saveToFile()
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showSnackBar(resourceId: Int) {
        Snackbar.make(binding.container,resourceId, Snackbar.LENGTH_LONG).show()
    }

}
