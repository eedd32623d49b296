/*
 * Shows a bottom sheet that lists the user's bank accounts, lets the user pick a different one and
 * confirms deleting an account. Its DocumentVerificationViewModel is created lazily from an owner
 * resolved on first use. It is first touched in onViewCreated, where three result streams are
 * observed and both buttons are wired to BankAccountClickListener. showSelectedAccount switches
 * between two modes: a set currentAccount shows the delete confirmation, and null shows the list.
 * binding is set in onCreateView and every method here dereferences it with !!, so none of them
 * may run before the view exists.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import app.adapters.BankAccountDropdownAdapter as BankAccountAdapter
import observers.observeResource
import app.owners.OwnerProducer
import app.deposit.ViewModelStoreAndExtrasProvider as ViewModelFactory
import app.ui.BankSheetDialogFragment as BaseSheetFragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui2.ViewUtils
import app.viewbinding.DialogBankAccountBinding
import app.viewmodel2.DocumentVerificationViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import sport.ResourceNames

class BankAccountDialogFragment : BaseSheetFragment() {

    val viewModel: ViewModelLazy<DocumentVerificationViewModel>
    @JvmField var binding: DialogBankAccountBinding? = null
    /**
     * Account the list started from; the approve button is enabled in list mode only when the
     * list's selection differs from it.
     */
    @JvmField var selectedAccount: BankAccountUI? = null
    /**
     * Non-null means delete confirmation mode; BankAccountClickListener reads it to choose delete
     * over update.
     */
    @JvmField var currentAccount: BankAccountUI? = null
    /** Told when the primary account was changed (BankAccountCallback kind 3) or the account deleted (kind 1), before the sheet closes. */
    @JvmField var accountPicker: (() -> Any?)? = null

    init {
        val fragmentProducer = OwnerProducer(this, 6)
        val lazy = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(fragmentProducer, 7) as () -> ViewModelStoreOwner)

        viewModel = ViewModelLazy(
            viewModelClass = DocumentVerificationViewModel::class,
            storeProducer  = ViewModelFactory(lazy, 10) as () -> ViewModelStore,
            factoryProducer = BankAccountFactoryProvider(this, lazy),
            extrasProducer  = ViewModelFactory(lazy, 11) as () -> CreationExtras
        )
    }

    /**
     * Example: account number "1234" gives "(1234)?"; a null ui gives "(null)?", because Kotlin
     * concatenates null as text.
     */
    fun showSelectedAccount(ui: BankAccountUI?) {
        val sb = StringBuilder()
        sb.append("(" + ui?.bankAccountNumber + ")")
        sb.append("?")
        binding!!.accountNumberText.text = sb.toString()
        currentAccount = ui
        ViewUtils.setVisible(binding!!.confirmLayout as ConstraintLayout, ui != null)
        ViewUtils.setVisible(binding!!.accountsLayout as ConstraintLayout, ui == null)

        val approveButton = binding!!.approveButton as Button
        // In list mode, equal ids or two null ids keep approve disabled; e.g. selectedAccount 4
        // with list selection 4 disables it, while selection 9 enables it.
        val showAccount = if (ui == null) {
            val selected = selectedAccount
            val updatedAdapter = (binding!!.bankAccountsRecycler.adapter as BankAccountAdapter?)
            selected?.bankAccountId != updatedAdapter?.selectedItem?.bankAccountId
        } else {
            true
        }
        approveButton.isEnabled = showAccount
    }

    fun setLoading(loading: Boolean) {
        // The progress bar and both buttons are always shown in opposite states, so neither button
        // can be tapped again while a request runs.
        ViewUtils.setDisplayed(binding!!.progressBar as ProgressBar, loading)
        val views = binding!!
        val shown = !loading
        ViewUtils.setDisplayed(views.cancelButton as Button, shown)
        ViewUtils.setDisplayed(views.approveButton as Button, shown)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogBankAccountBinding.inflate(layoutInflater, viewGroup)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val views = binding!!
        val context = requireContext()
        val instance = ResourceNames.instance

        val translate = ResourceNames.translator(context)
        (views.bankAccountsText as TextView).text = translate(R.string.ba_bank_accounts) as CharSequence
        (views.titleText as TextView).text = translate(R.string.ba_bank_accounts_title) as CharSequence
        (views.descriptionText as TextView).text = translate(R.string.ba_bank_accounts_desc) as CharSequence
        (views.approveButton as Button).text = translate(R.string.bank_account_approve) as CharSequence
        (views.cancelButton as Button).text = translate(R.string.bank_account_cancel) as CharSequence
        views.deleteAccountText.text = translate(R.string.ba_delete_account) as CharSequence
        (views.areYouSureText as TextView).text = translate(R.string.ba_are_you_sure) as CharSequence

        val buttons = binding!!
        (buttons.cancelButton as Button).setOnClickListener(BankAccountClickListener(this, 0))
        (buttons.approveButton as Button).setOnClickListener(BankAccountClickListener(this, 1))

        val lazyViewModel = viewModel

        // The list data goes to callback kind 0; kinds 1 and 3 are the first handlers for the
        // delete and update results, and kinds 2 and 4 are the second.
        observeResource(this, lazyViewModel.value.bankAccountsData, BankAccountCallback(this, 0)::invoke)
        observeResource(this, lazyViewModel.value.deleteAccountResult, BankAccountCallback(this, 1)::invoke, BankAccountCallback(this, 2)::invoke)
        observeResource(this, lazyViewModel.value.updateAccountResult, BankAccountCallback(this, 3)::invoke, BankAccountCallback(this, 4)::invoke)
        // Applies the mode once the view exists, so a currentAccount set before showing opens the
        // confirmation directly.
        showSelectedAccount(currentAccount)
    }
}
