/*
 * Shows the screen for one account, looked up by the name in the "acct" intent extra. The activity
 * binds an AcctViewModel for that account to the layout. The back button closes the screen, and
 * snackbars from SnackBarActivity appear in the binding's container.
 */
package com.pridator.vdp.account

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.google.android.material.snackbar.Snackbar
import com.pridator.vdp.R
import com.pridator.vdp.account.viewmodels.AcctViewModel
import com.pridator.vdp.account.viewmodels.SharedAcctViewModel
import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import com.pridator.vdp.activities.SnackBarActivity
import com.pridator.vdp.activities.VDPGenericActivity
import com.pridator.vdp.databinding.SipAcctActivityBinding

class AcctActivity : VDPGenericActivity(), SnackBarActivity {
    private lateinit var binding: SipAcctActivityBinding
    private lateinit var viewModel: AcctViewModel
    private lateinit var sharedViewModel: SharedAcctViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.sip_acct_activity)
        // Without a lifecycle owner, LiveData-backed bindings in the layout would not update.
        binding.lifecycleOwner = this

        // Scoped to this activity and not bound to the layout here.
        sharedViewModel = ViewModelProvider(this)[SharedAcctViewModel::class.java]
        // The initializer runs only when no AcctViewModel is stored for this activity, so after a
        // configuration change the existing model is reused and the lookup is skipped. A missing
        // extra or an unknown account name makes one of the !! calls throw.
        viewModel = ViewModelProvider(this, viewModelFactory { initializer { AcctViewModel(VtkAcctManagement.getInstance().getAcctByName(intent.getStringExtra("acct")!!)!!) } })[AcctViewModel::class.java]
        binding.viewModel = viewModel

        binding.backClickListener = View.OnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
    }
    /**
     * Uses a short duration and anchors the snackbar to binding.container.
     */
    override fun showSnackBar(resourceId: Int) {
        Snackbar.make(
            binding.container,
            resourceId,
            Snackbar.LENGTH_SHORT).show()
    }
}
