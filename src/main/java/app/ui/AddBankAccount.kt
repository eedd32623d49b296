package app.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.viewmodel2.DocumentVerificationViewModel

/**
 * The add-bank-account forms' save (AddBankAccountDialog): the account the form holds, as the primary one when [primary], is
 * added through the view model of the sheet that shows the form (the dialog observes its answer in accountsLiveData).
 */
fun BankAccountWidgetContract.performAddNewBankAccount(primary: Boolean) {
    val owner = (this as View).findViewTreeViewModelStoreOwner() ?: return
    ViewModelProvider(owner)[DocumentVerificationViewModel::class.java].createBankAccount(getRequest().copy(primary = primary))
}
