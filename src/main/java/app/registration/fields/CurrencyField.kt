/*
 * Drives a registration row for picking a currency by its alphabetic code. bindModel must run
 * first: with exactly one currency it fills the row and hides it, and otherwise it fills an
 * autocomplete list and preselects the first entry without opening the list. Tapping the input
 * toggles the list, and selectCurrency stores the chosen code and sends a validation event.
 * getValue looks the stored code up in the currency list to build the request it reports.
 */
package app.registration.fields

import app.viewbinding.CountryFieldBinding as CurrencyFieldBinding
import form.AutocompleteHandler
import app.events3.ValidateForm as EmptyValueEvent
import translation.ContextTranslator
import app.ui2.ViewUtils

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.CurrencyRegisterRequest
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.room.model.CurrencyModel

class CurrencyField(
    context: Context,
) : BaseRegistrationField(context, null, 0) {

    val translator: (Int?) -> String = ContextTranslator(context, 10)

    private lateinit var binding: CurrencyFieldBinding
    private lateinit var fieldModel: DefaultEditTextUI
    /**
     * Only the code is kept; getCurrencyRequest looks up the full currency from it again.
     */
    var selectedAlphabeticCode: String? = null
    var recyclerVisible = false

    var currency: List<CurrencyModel> = listOf()

    /**
     * Returns null when no code is chosen or the code is not in currency; with duplicate codes,
     * the first match wins.
     */
    private fun getCurrencyRequest(): CurrencyRegisterRequest? {
        return currency.find { it.alphabeticCode == selectedAlphabeticCode }
            ?.let {
                CurrencyRegisterRequest(it.alphabeticCode, it.numericCode)
            }
    }

    override fun getItemId(): String? {
        return fieldModel.id
    }

    override fun getValue(): RegistrationFilledRow {
        return RegistrationFilledRow(
            fieldModel.id,
            fieldModel.required ?: false,
            0,
            getCurrencyRequest(),
            fieldModel.unique ?: false
        )
    }

    /**
     * currency must be set before this runs, since the single-entry and preselection checks read
     * it only here.
     */
    override fun bindModel(model: DefaultEditTextUI) {
        fieldModel = model
        binding = CurrencyFieldBinding
            .inflate(LayoutInflater.from(context), this)
        binding.labelText.text =
            "${translator.invoke(fieldModel.hint)}${fieldModel.getRequiredOrOptional(shouldHaveOptionalOrRequired)}"
        // A single currency is stored directly and the row is hidden, since there is nothing to
        // choose.
        if (currency.size == 1) {
            binding.inputField.setText(currency[0].alphabeticCode)
            binding.inputField.setEnabled(false)
            selectedAlphabeticCode = currency[0].alphabeticCode
            binding.arrowImage.visibility = View.GONE
            event?.invoke(EmptyValueEvent(null, null))
            binding.root.visibility = View.GONE
        } else {
            if (binding.recyclerView.adapter == null) {
                binding.recyclerView.adapter =
                    AutocompleteHandler(ForgotPasswordClickListener(this, 1))
            }
            (binding.recyclerView.adapter as? AutocompleteHandler)?.submitList(currency.map {
                AutocompleteUI(
                    it.alphabeticCode,
                    it.alphabeticCode
                )
            })
            // refresh false keeps the list closed while the first currency is preselected; the
            // validation event is still sent.
            if (currency.isNotEmpty()) {
                selectCurrency(
                    item = AutocompleteUI(
                        currency[0].alphabeticCode,
                        currency[0].alphabeticCode
                    ),
                    refresh = false
                )
            }
        }

        // The input itself opens and closes the list; no click listener is set on the arrow here.
        binding.inputField.setOnClickListener { toggleDropdown() }
    }

    /**
     * Closes the list and resets the arrow icon; value is not used.
     */
    override fun collapse(value: String) {
        recyclerVisible = false
        ViewUtils.setVisible(binding.recyclerView, recyclerVisible)
        binding.arrowImage.setImageDrawable(context.getDrawable(if (recyclerVisible) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme))
    }

    override fun clearError() {
        binding.errorText.text = ""
        binding.errorText.setTextColor(context.getColor(R.color.secondary_text_color))
        binding.inputField.setBackgroundResource(R.drawable.background_edit_text_unfocused)
    }

    override fun showError(message: String) {
        binding.errorText.text = message
        binding.errorText.setTextColor(context.getColor(R.color.red_dark))
        binding.inputField.setBackgroundResource(R.drawable.payment_row_red)
    }

    override fun onFinishInflate() {
        binding = CurrencyFieldBinding
            .inflate(LayoutInflater.from(context), this)
        super.onFinishInflate()
    }


    /**
     * Flips visibility and icon together; opening the list hides the keyboard, and closing it does
     * not.
     */
    fun toggleDropdown() {
        recyclerVisible = !recyclerVisible
        ViewUtils.setVisible(binding.recyclerView, recyclerVisible)
        binding.arrowImage.setImageDrawable(context.getDrawable(if (recyclerVisible) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme))
        if (recyclerVisible) ViewUtils.hideKeyboard(context, binding.recyclerView)
    }

    /**
     * refresh toggles the list rather than forcing it closed, so it closes the list only when the
     * list is open.
     */
    fun selectCurrency(item: AutocompleteUI, refresh: Boolean) {
        clearError()
        if (refresh) {
            toggleDropdown()
        }
        selectedAlphabeticCode = item.id
        binding.inputField.setText(item.id)
        event?.invoke(EmptyValueEvent(null, null))
    }
}
