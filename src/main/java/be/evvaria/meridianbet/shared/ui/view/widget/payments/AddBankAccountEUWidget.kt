/*
 * Form for adding a bank account, with a name field, an IBAN field and a bank chooser label. A tap
 * on the label sends a ChooseBankEvent with the current bank id to eventListener, and the host
 * answers through setBank, which enables the IBAN field, shows the bank and revalidates. Every
 * text change reruns validateInput, which reports through the listener given to
 * setValidityListener, and getRequest packs the chosen bank id and the field texts into a
 * CreateBankAccountValue.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2
import app.ui.ChooseBankEvent
import co.codemind.meridianbet.com.cy.R
import java.util.regex.Pattern
import kotlin.jvm.functions.Function1
import app.ui.BankAccountWidgetContract
import sport.ResourceNames
import viewbinding.WidgetAddBankAccountEuBinding
import app.ui2.ViewUtils

class AddBankAccountEUWidget(context: Context, attrs: AttributeSet): ConstraintLayout(context, attrs, 0), BankAccountWidgetContract {

    private lateinit var binding: WidgetAddBankAccountEuBinding
    var eventListener: ((Event) -> Unit)? = null
    private var validityListener: ((Boolean) -> Unit)? = null
    /** Set by AddBankAccountDialog once the account the form held was added. */
    var isBankAdded = false
    /**
     * validateInput reports the form as invalid while this is null, whatever the fields hold.
     */
    @JvmField var selectedBank: BankConfigItemUI? = null
    /**
     * Maps string resource ids to the texts that onFinishInflate sets on the labels.
     */
    private val stringProvider: (Int) -> String = ResourceNames.translator(context)

    override fun setValidityListener(validateAction: (Boolean) -> Unit) {
        validityListener = validateAction
    }

    /**
     * Reads the fields at call time, so the value reflects what is typed now; a missing bank gives
     * a null bank id rather than an error, and empty fields give empty strings.
     */
    override fun getRequest(): CreateBankAccountValue {
        return CreateBankAccountValue(
            null,
            selectedBank?.id,
            name,
            accountIban,
            accountIban,
            true
        )
    }

    private val accountIban: String
        get() = binding.editTextAccountIban.text?.toString() ?: ""

    private val accountNumber: String
        get() = binding.editTextAccountIban.text?.toString() ?: ""

    private val name: String
        get() = binding.editTextBankName.text?.toString() ?: ""

    override fun onFinishInflate() {
        super.onFinishInflate()

        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.widget_add_bank_account_eu, this, false)
        addView(rootView)

        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val editTextAccountIban =
            ViewBindings.findChildViewById<SharedCustomEditText2>(rootView, R.id.edit_text_account_iban)
                ?: throw missingView(R.id.edit_text_account_iban)
        val editTextBankName =
            ViewBindings.findChildViewById<SharedCustomEditText2>(rootView, R.id.edit_text_bank_name)
                ?: throw missingView(R.id.edit_text_bank_name)
        // The arrow image is only checked for presence; it isn't kept in the binding.
        ViewBindings.findChildViewById<ImageView>(rootView, R.id.image_arrow)
            ?: throw missingView(R.id.image_arrow)
        val textViewAccountIban = ViewBindings.findChildViewById<TextView>(rootView, R.id.text_view_account_iban)
            ?: throw missingView(R.id.text_view_account_iban)
        val textViewAccountName = ViewBindings.findChildViewById<TextView>(rootView, R.id.text_view_account_name)
            ?: throw missingView(R.id.text_view_account_name)
        val textViewBankPrefix = ViewBindings.findChildViewById<TextView>(rootView, R.id.text_view_bank_prefix)
            ?: throw missingView(R.id.text_view_bank_prefix)
        val textViewChooseBank = ViewBindings.findChildViewById<TextView>(rootView, R.id.text_view_choose_bank)
            ?: throw missingView(R.id.text_view_choose_bank)

        binding = WidgetAddBankAccountEuBinding(
            rootView as ConstraintLayout,
            editTextAccountIban,
            editTextBankName,
            textViewAccountIban,
            textViewAccountName,
            textViewBankPrefix,
            textViewChooseBank
        )

        // Both fields revalidate on each change, so the validity listener follows every keystroke.
        ViewUtils.onTextChanged(binding.editTextBankName) { validateInput() }
        ViewUtils.onTextChanged(binding.editTextAccountIban) { validateInput() }
        binding.textViewBankPrefix.setOnClickListener { eventListener?.invoke(ChooseBankEvent(selectedBank?.id)) }

        binding.textViewAccountName.text =
            stringProvider.invoke(be.evvaria.meridianbet.common.R.string.bank_account_name) as CharSequence
        binding.textViewChooseBank.text =
            stringProvider.invoke(be.evvaria.meridianbet.common.R.string.bank_choose_bank) as CharSequence
        binding.textViewAccountIban.text =
            stringProvider.invoke(be.evvaria.meridianbet.common.R.string.bank_account_iban) as CharSequence
        // The IBAN field is enabled here only if a bank was already chosen before inflation;
        // otherwise setBank enables it.
        binding.editTextAccountIban.isEnabled = selectedBank != null
    }

    override fun setListeners(event: (Event) -> Unit) {
        eventListener = event
    }

    // Valid when a name is entered, the IBAN fits the bank's regex (or is just non-empty) and a bank is chosen
    fun validateInput() {
        // With no regex on the bank, any non-empty IBAN passes; with a regex, matches requires the
        // whole text to match, not just a part of it. For example, name "Main" with some IBAN
        // typed and a bank chosen that has no regex gives true, while the same input with no bank
        // chosen gives false.
        val isValid = binding.editTextBankName.text.toString().length > 0 && (if (selectedBank?.validationRegex.isNullOrEmpty()) binding.editTextAccountIban.text.toString().length > 0 else Pattern.compile(
            selectedBank?.validationRegex ?: ""
        ).matcher(binding.editTextAccountIban.text.toString()).matches()) && selectedBank != null
        validityListener?.invoke(isValid)
    }

    override fun setBank(bankConfigItemUI: BankConfigItemUI) {
        selectedBank = bankConfigItemUI
        binding.editTextAccountIban.isEnabled = selectedBank != null
        // Prefix "X1" with bank name "First Bank" shows "X1 - First Bank"; a null or empty prefix
        // shows only the bank name.
        binding.textViewBankPrefix.text = (bankConfigItemUI.prefix ?: "") + (if (bankConfigItemUI.prefix.isNullOrEmpty()) "" else " - ") + bankConfigItemUI.bankName
        // Revalidating here lets a bank choice alone turn an already filled form valid.
        validateInput()
    }
}
