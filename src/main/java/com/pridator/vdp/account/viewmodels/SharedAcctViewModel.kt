package com.pridator.vdp.account.viewmodels

import androidx.lifecycle.ViewModel

/**
 * Activity-wide model of the account screens; it holds no state yet.
 */
class SharedAcctViewModel : ViewModel()
