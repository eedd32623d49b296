/*
 * Lists the user's bank accounts in a dropdown, offers an add-new-account action and reports
 * through a single listener. setAccounts, which needs the binding made in onFinishInflate, picks
 * the initial account and hands the list to the dropdown. Choosing an account in the dropdown
 * replaces bankAccount. Both paths send a BankAccountValidEvent telling whether an account is
 * chosen, and both add-new controls send AddNewBankAccountClick.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.BankAccountValidEvent
import app.ui2.ViewUtils
import app.viewbinding.MainBankTransferBinding
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import co.codemind.meridianbet.com.cy.R
import sport.ResourceNames

class MainBankTransferWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: MainBankTransferBinding
    private var listeners: ((Event) -> Unit)? = null
    private val translator = ResourceNames.translator(context)
    private var accounts: List<BankAccountUI> = listOf()
    @get:JvmName("bankAccount")
    var bankAccount: BankAccountUI? = null

    /** The chosen account (the withdraw form's name for [bankAccount]). */
    fun getBankAccount() = bankAccount
    private var firstLoad = true


    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.widget_main_bank_transfer, this, false)
        addView(view)
        binding = MainBankTransferBinding.bind(view)

        with(binding){
            textViewBankAccountTitle.text = translator(be.evvaria.meridianbet.common.R.string.bank_account_title)
            textViewAddNewAccount.text = translator(be.evvaria.meridianbet.common.R.string.bank_account_add_new)
            textViewAddNewAccount.setOnClickListener {
                listeners?.invoke(AddNewBankAccountClick)
            }
            imageAddNewAccount.setOnClickListener {
                listeners?.invoke(AddNewBankAccountClick)
            }
            // The dropdown also fires this while preselecting inside setAccounts, so a non-empty
            // load reaches listeners twice: once from here and once from setAccounts.
            binding.accountsDropDown.event = {
                bankAccount = it as BankAccountUI
                listeners?.invoke(BankAccountValidEvent(bankAccount != null))
            }
        }
    }


    fun setAccounts(accounts: List<BankAccountUI>) {
        this.accounts = accounts
        accounts.isEmpty()

        // On the first load the primary account is preferred
        val bank  = if(accounts.isEmpty()) null else if(firstLoad) accounts.firstOrNull { it.primary } ?: accounts[0] else accounts[0]
        firstLoad = false
        this.bankAccount = bank

        ViewUtils.setVisible(binding.accountsDropDown, accounts.isNotEmpty())

        binding.accountsDropDown.setAccounts(accounts, bankAccount)

        listeners?.invoke(BankAccountValidEvent(bankAccount != null))

    }


    /** The withdraw method's bank transfer type (WithdrawEventHandler kind 16 hands it; the add-account dialog gets it from the form). */
    var transferType: String? = null
        private set

    fun setBankTransferType(type: String?) {
        transferType = type
    }

    /**
     * Only one listener is kept at a time, and events raised before it is set are dropped.
     */
    fun setListeners(event: (Event) -> Unit) {
        listeners = event
    }
}
