package com.pridator.vdp.core

import com.pridator.vdp.account.viewmodels.VtkAcctManagement
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Keeps the push registration marks of the accounts current. Once Firebase has handed over a
 * token, the accounts deleted since the last update leave the queue and every account whose mark
 * is missing or older than 7 days is marked again, so isNeedUpdateRegister turns false.
 */
class TokenReg {
    companion object {
        fun UpdateRegister() {
            val acctManagement = VtkAcctManagement.getInstance()
            if (VDPPreferences.instance().pushNotificationRegistrationID.isNullOrEmpty()) return
            if (!acctManagement.isNeedUpdateRegister()) return

            while (acctManagement.pendingDelAccts.size > 0) {
                acctManagement.removeTopDelPending()
            }
            val now = SimpleDateFormat("dd-MM-yyyy-HH-mm-ss").format(Date())
            for (acct in acctManagement.acctMap.values) {
                if (acct.getTokenNeedUpdate()) {
                    acct.tokenSaved = true
                    acct.tokenSavedTime = now
                    acct.saveTokenMark()
                }
            }
            acctManagement.saveTokenMark()
        }
    }
}
