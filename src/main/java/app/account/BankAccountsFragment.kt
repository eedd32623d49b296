package app.account

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.emoji.callbacks.CallbackAdapter
import app.lifecycle.observeResult
import app.ui2.ViewUtils
import app.viewbinding.BottomBarItemBinding
import app.viewmodel2.DocumentVerificationViewModel
import bankaccount.BankAccountAdapter
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import co.codemind.meridianbet.com.cy.R as AppR

/**
 * The user's bank accounts (menu 1024): the list (BankAccountAdapter; its events go to BankFragmentHandler 0), the add button
 * (up to the bank configuration's maxNumberOfBankAccounts) and the upload of a verification document for an account.
 */
class BankAccountsFragment : HiltDialogBaseTwo() {
    /** The screen's views (fragment_bank_accounts). */
    class Views(root: View) {
        @JvmField val root: View = root
        @JvmField val header: BottomBarItemBinding = BottomBarItemBinding.bind(root.requireViewById<View>(AppR.id.cardview_header))
        @JvmField val recyclerAccounts: RecyclerView = root.requireViewById(AppR.id.recycler_view)
        @JvmField val groupAccounts: Group = root.requireViewById(AppR.id.group_accounts)
        @JvmField val groupNoAccounts: Group = root.requireViewById(AppR.id.group_empty)
        @JvmField val empty: TextView = root.requireViewById(AppR.id.text_view_empty)
        @JvmField val addButton: Button = root.requireViewById(AppR.id.button_add)
        @JvmField val retryButton: Button = root.requireViewById(AppR.id.button_retry)
        @JvmField val progressBar: ProgressBar = root.requireViewById(AppR.id.progress_bar)
        /** The accounts list, as CallbackAdapter 9 names it. */
        val documentList: RecyclerView get() = recyclerAccounts
    }

    lateinit var binding: Views
    val viewModel: DocumentVerificationViewModel by viewModels()
    fun viewModel(): DocumentVerificationViewModel = viewModel
    fun documentViewModel(): DocumentVerificationViewModel = viewModel

    @JvmField var maxAccounts: Int = 0
    /** Whether an account may be deleted (the bank configuration's canDeleteBankAccount; true until it is known). */
    @JvmField var loaded: Boolean? = true
    @JvmField var accounts: List<BankAccountUI>? = null
    @JvmField var primaryAccount: BankAccountUI? = null
    /** The number of accounts (BankFragmentHandler 2 sets it, 6 reads it). */
    @JvmField var selectedIndex: Int = 0

    /** The document picker (BankFragmentHandler 0's DocumentSelected launches it): CallbackAdapter 9 attaches the picked file to the account's row. */
    @JvmField val documentPicker: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.GetContent(), CallbackAdapter(this, 9)::onActivityResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val views = Views(inflater.inflate(AppR.layout.fragment_bank_accounts, container, false))
        binding = views
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = binding
        views.header.nameView.text = getLocalizedString(R.string.my_bank_accounts)
        views.header.iconView.setOnClickListener(DialogButtonListener(this, 1))
        views.empty.text = getLocalizedString(R.string.bank_add_new_desc)
        views.addButton.text = getLocalizedString(R.string.bank_account_add_new)
        views.addButton.setOnClickListener { BankFragmentHandler(this, 6).invoke(true) }
        views.retryButton.setOnClickListener(DialogButtonListener(this, 0))
        views.recyclerAccounts.adapter = BankAccountAdapter(BankFragmentHandler(this, 0))
        observeResult(this, viewModel.banksData, BankFragmentHandler(this, 1), BankFragmentHandler(this, 7))
        observeResult(this, viewModel.bankAccountsData, BankFragmentHandler(this, 2), BankFragmentHandler(this, 7))
        observeResult(this, viewModel.uploadDocumentResult, BankFragmentHandler(this, 4), BankFragmentHandler(this, 5))
        viewModel.loadPage()
    }

    fun showUploading(uploading: Boolean) {
        ViewUtils.setVisible(binding.progressBar, uploading)
    }

    /** Shows the accounts and offers the add button while fewer than the configured maximum exist. */
    fun updateAccounts() {
        val views = binding
        (views.recyclerAccounts.adapter as? BankAccountAdapter)?.submitList(accounts)
        ViewUtils.setVisible(views.addButton, selectedIndex < maxAccounts)
    }

    companion object {
        /** The picked file's display name, or null when the provider gives none. */
        @JvmStatic
        fun getFileName(context: Context, uri: Uri): String? =
            context.contentResolver.query(uri, arrayOf("_display_name"), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }
    }
}
