package app.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import co.codemind.meridianbet.com.cy.R

/**
 * The bank account sheet (BankAccountDialogFragment, layout dialog_bank_account): the account list with its texts, the
 * delete confirmation for one account, the buttons and the progress bar. [accountsList] is BankAccountCallback's name of
 * the list.
 */
class DialogBankAccountBinding(@JvmField val root: View) : ViewBinding {
    @JvmField val accountsLayout: ConstraintLayout = root.requireViewById<ConstraintLayout>(R.id.accounts_layout)
    /** The account number's icon, shown while the number is not empty (UiActionHandler kind 8). */
    @JvmField val iconView: View = root.requireViewById<View>(R.id.icon_view)
    @JvmField val bankAccountsText: TextView = root.requireViewById<TextView>(R.id.bank_accounts_text)
    @JvmField val titleText: TextView = root.requireViewById<TextView>(R.id.title_text)
    @JvmField val descriptionText: TextView = root.requireViewById<TextView>(R.id.description_text)
    @JvmField val bankAccountsRecycler: RecyclerView = root.requireViewById<RecyclerView>(R.id.bank_accounts_recycler)
    @JvmField val accountsList: RecyclerView = bankAccountsRecycler
    @JvmField val confirmLayout: ConstraintLayout = root.requireViewById<ConstraintLayout>(R.id.confirm_layout)
    @JvmField val deleteAccountText: TextView = root.requireViewById<TextView>(R.id.delete_account_text)
    @JvmField val areYouSureText: TextView = root.requireViewById<TextView>(R.id.are_you_sure_text)
    @JvmField val accountNumberText: TextView = root.requireViewById<TextView>(R.id.account_number_text)
    @JvmField val progressBar: ProgressBar = root.requireViewById<ProgressBar>(R.id.progress_bar)
    @JvmField val cancelButton: Button = root.requireViewById<Button>(R.id.cancel_button)
    @JvmField val approveButton: Button = root.requireViewById<Button>(R.id.approve_button)
    /** ToggleVisibilityListener's names: the delete confirmation and the account list it switches between. */
    @JvmField val container: ConstraintLayout = confirmLayout
    @JvmField val recyclerView: RecyclerView = bankAccountsRecycler

    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): DialogBankAccountBinding =
            DialogBankAccountBinding(inflater.inflate(R.layout.dialog_bank_account, parent, false))
    }
}
