/*
 * Handles the cancel and approve buttons of the bank account sheet: action 0 closes the sheet, and
 * any other action starts a request on the sheet's DocumentVerificationViewModel. Which request is
 * sent depends on the sheet's mode. A non-null currentAccount means the delete confirmation is
 * showing, so that account is deleted. Otherwise the account list is showing, and a changed
 * selection is sent as an update.
 */
package app.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import app.adapters.BankAccountDropdownAdapter as BankAccountAdapter
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BankAccountClickListener(val dialog: BankAccountDialogFragment, val action: Int) : View.OnClickListener {
    override fun onClick(ignored: View) {
        when (action) {
            0 -> dialog.dismiss()
            else -> {
                val lazyViewModel = dialog.viewModel
                // Loading is switched on before the branch checks, so the buttons are hidden even
                // when no request ends up being sent.
                dialog.setLoading(true)

                if (dialog.currentAccount != null) {
                    val value = lazyViewModel.value
                    val accountId = dialog.currentAccount?.bankAccountId ?: 0L
                    value.deleteBankAccount(accountId)
                } else {
                    val adapter     = dialog.binding!!.bankAccountsRecycler.adapter as BankAccountAdapter?
                    val selected = adapter?.selectedItem
                    val accountId = dialog.selectedAccount?.bankAccountId

                    // Example: selectedAccount id 5 and list selection 7 sends an update built
                    // from the item with id 7, while equal ids send nothing.
                    if (accountId != selected?.bankAccountId) {
                        val adapter2     = dialog.binding!!.bankAccountsRecycler.adapter as BankAccountAdapter?
                        val newSelected = adapter2?.selectedItem

                        if (newSelected != null) {
                            val selectedId = newSelected.bankAccountId

                            val request = CreateBankAccountValue(
                                selectedId,
                                newSelected.bankId,
                                newSelected.bankAccountName,
                                newSelected.bankAccountNumber,
                                newSelected.iban,
                                true,
                            )
                            val value = lazyViewModel.value
                            value.updateBankAccount(request)
                        }
                    }
                }
            }
        }
    }
}
