/*
 * Collects a new bank account as a prefix taken from the chosen bank configuration, a typed middle
 * and end part, and an account name, and reports after each edit whether the whole entry is valid.
 * onFinishInflate must run first, because it creates the lateinit binding that every other method
 * reads. setBank then supplies the configuration, unlocks the number fields and caps the middle
 * part's length. getRequest turns the current field contents into a CreateBankAccountValue.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.BankAccountParts
import app.ui.BankAccountWidgetContract
import app.ui2.ViewUtils
import app.viewbinding.AddBankAccountBinding
import be.evvaria.meridianbet.common.util.BankAccountUtil
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue
import co.codemind.meridianbet.com.cy.R
import sport.ResourceNames

class AddBankAccountWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = NONE
) : ConstraintLayout(context, attrs, defStyleAttr), BankAccountWidgetContract{

    private lateinit var binding: AddBankAccountBinding
    private var listeners: ((Event) -> Unit)? = null
    private var validityListener: ((Boolean) -> Unit)? = null
    /** Set by AddBankAccountDialog once the account the form held was added. */
    var isBankAdded = false
    private var bankConfig: BankConfigItemUI? = null
    private val translator = ResourceNames.translator(context)
    private var accountLength: Int = 11 // default account number length

    /**
     * Length used for the middle part whenever detection yields -1: it both caps the field and
     * sets the length at which focus moves to the end part.
     */
    private val defaultLength = 13

    /**
     * The leading empty string makes the three CharSequence texts join as a String, so prefix
     * "12", middle "345" and end "67" give "1234567".
     */
    private fun getAccountNumber() :String{
        return "" + binding.textViewBankPrefix.text + binding.editTextAccountMiddle.text + binding.editTextAccountEnd.text
    }

    private fun getAccountParts():BankAccountParts{
        return BankAccountParts(binding.textViewBankPrefix.text.toString(), binding.editTextAccountMiddle.text.toString(), binding.editTextAccountEnd.text.toString())
    }

    private fun getName():String{
        return binding.editTextBankName.text?.toString().orEmpty()
    }

    override fun setValidityListener(function: (Boolean) -> Unit) {
        validityListener = function as ((Boolean) -> Unit)?
    }

    override fun getRequest(): CreateBankAccountValue {
      // With no bank chosen, the bank id falls back to 0L.
      return  CreateBankAccountValue(null, bankConfig?.id ?: 0L, getName(), getAccountNumber(), null, true)
    }


    /**
     * onFinishInflate calls this while the configuration is still null, which leaves both number
     * fields disabled until setBank supplies one. With a detected length of 11 the middle field
     * accepts at most 11 characters, and a result of -1 falls back to defaultLength, 13.
     */
    private fun updateAccountFields() {
        binding.editTextAccountMiddle.isEnabled = bankConfig != null
        binding.editTextAccountEnd.isEnabled = bankConfig != null
        bankConfig?.let { config ->
            accountLength = BankAccountUtil.detectAccountBalkanLength(config.prefix.orEmpty(), config.validationRegex.orEmpty(), getAccountParts()).first

            binding.editTextAccountMiddle.filters = arrayOf(InputFilter.LengthFilter(if(accountLength == -1) defaultLength else accountLength))
        }
    }

    private fun validateAndNotify() {
        // Without a bank configuration the result is false. Otherwise the number must pass the
        // regex check and the name must be non-empty, and the control-number check applies only
        // when the bank has a validation regex.
        val isValid = bankConfig?.run {
            BankAccountUtil.isValidAccountNumber(
                validationRegex.orEmpty(),
                getAccountNumber(),
                getAccountParts()
            )
           && binding.editTextBankName.text.toString().isNotEmpty()
            && if(validationRegex.isNullOrEmpty()) true else BankAccountUtil.validateControlNumber(
                getAccountNumber()
            )
        } ?: false

        validityListener?.invoke(isValid)
    }

    companion object {
        const val NONE = 0
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.widget_add_bank_account, this, false)
        addView(view)
        binding = AddBankAccountBinding.bind(view)

        with(binding) {
            textViewBankPrefix.setOnClickListener {
            }

            imageArrow.setOnClickListener {
            }
        }

        ViewUtils.addTextWatcher(binding.editTextBankName) {
            validateAndNotify()
        }

        // With accountLength 11, typing the 11th character moves focus to the end part and puts
        // the cursor after its existing text. With -1 the jump happens at 13 characters.
        ViewUtils.addTextWatcher(binding.editTextAccountMiddle) { s ->
            // Jump to the last part once the middle part reaches the expected length
            if (accountLength == s.length || (accountLength == -1 && s.length == defaultLength)) {
                binding.editTextAccountEnd.requestFocus()
                binding.editTextAccountEnd.setSelection(binding.editTextAccountEnd.text?.toString()?.length ?: 0)
            }

            validateAndNotify()
        }

        ViewUtils.addTextWatcher(binding.editTextAccountEnd) {
            validateAndNotify()
        }

        with(binding) {
            textViewAccountName.text = translator(be.evvaria.meridianbet.common.R.string.bank_account_name)
            textViewAccountId.text = translator(be.evvaria.meridianbet.common.R.string.bank_account_id)
        }

        updateAccountFields()
    }

    override fun setBank(bank: BankConfigItemUI) {
        bankConfig = bank
        updateAccountFields()
        // The prefix is written before validation, so the check sees the new bank's prefix. Focus
        // then goes to the middle part with the cursor at its end.
        binding.textViewBankPrefix.setText(bank.prefix)

        validateAndNotify()
        binding.editTextAccountMiddle.requestFocus()
        binding.editTextAccountMiddle.setSelection(binding.editTextAccountMiddle.text?.toString()?.length ?: 0)
    }

    override fun setListeners(event: Function1<Event, Unit>) {
        listeners = event
    }
}
