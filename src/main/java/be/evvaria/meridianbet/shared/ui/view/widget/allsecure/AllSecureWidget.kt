/*
 * Card-entry form for a payment method, with inputs for number, expiry month and year, CVV and
 * holder, optional terms and save-card checkboxes, and a chooser of saved cards. Each input's text
 * hook validates that one field, shows or clears its error, then calls notifyValidityIfChanged.
 * That method reruns isValid and fires onValidityChanged only when the result flips. The binding
 * exists only after onFinishInflate, so bindPaymentMethod, updateSavedCards and setOnCardSelected
 * must come after it. bindPaymentMethod should come before updateSavedCards, which reads the
 * saved-card limit from it. getData packs the fields into an AllSecureValue, and a chosen saved
 * card replaces the manual fields.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.allsecure

import dk.AllSecureCardCallback
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AllSecureCardUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.usecase.model.AllSecureValue
import java.util.Calendar
import sport.ResourceNames
import cards.CardNumberFormatter
import cards.CvvTextWatcher
import app.ui2.ViewUtils
import validation.errors.AllSecureValidationError
import viewbinding.AllSecureBinding

class AllSecureWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    /**
     * Stored callback, invoked only from the chooser's new-card click with a card whose
     * referenceUuid is "new".
     */
    private var chooseCardCallback: ((AllSecureCardUI) -> Unit)? = null
    private lateinit var binding: AllSecureBinding
    /** A saved card's delete button in the chooser: the form asks before the card is forgotten. */
    var onCardDelete: AllSecureCardCallback?
        get() = binding.chooseCard.onCardDelete
        set(value) { binding.chooseCard.onCardDelete = value }
    /**
     * Maps string resource ids to display text; assigned in init so it is ready before inflation
     * sets the labels.
     */
    private val translator: (Int) -> String

    /**
     * Null until the chooser reports a pick; a referenceUuid of "new" means the user enters a new
     * card.
     */
    private var selectedCard: AllSecureCardUI? = null
    private var paymentMethod: PaymentMethodUI? = null
    private var saveCardEnabled = false
    private var termsRequired = false

    /** Called whenever overall form validity changes. */
    var onValidityChanged: ((Boolean) -> Unit)? = null
    /**
     * Starts false, so an initially invalid form fires nothing and the first valid state fires
     * true.
     */
    private var lastValid = false
    var termsClickListener: ((String) -> Unit)? = null
    /** The deposit form's names for [termsClickListener] and [getData]. */
    var onTermsClick: ((String) -> Unit)?
        get() = termsClickListener
        set(value) { termsClickListener = value }
    /**
     * The JvmName keeps this getter from clashing on the JVM with the explicit getData() function
     * below.
     */
    @get:JvmName("data")
    val data: AllSecureValue get() = getData()

    init {
        translator = ResourceNames.translator(context)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflated without attaching, then added, so the layout becomes a child of this
        // ConstraintLayout.
        val view = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.com.cy.R.layout.widget_all_secure, this, false)
        addView(view)
        val binding = AllSecureBinding.bind(view)
        this.binding = binding
        binding.dateLabel.text = translator.invoke(R.string.all_s_card_date)
        binding.cvvLabel.text = translator.invoke(R.string.all_s_card_cvv)

        binding.cardNumberInput.input.addTextChangedListener(
            CardNumberFormatter(
                binding.cardNumberInput.input
            )
        )
        binding.cardNumberInput.onTextChanged = { validateCardNumber() }
        binding.monthInput.onTextChanged = { validateMonth() }
        binding.yearInput.onTextChanged = { validateYear() }
        binding.cvvInput.input.addTextChangedListener(
            CvvTextWatcher(
                binding.cvvInput.input
            )
        )
        binding.cvvInput.onTextChanged = { validateCvv() }
        // The holder has no error message of its own; it only re-evaluates overall validity.
        binding.cardHolderInput.onTextChanged = { notifyValidityIfChanged() }
        binding.chooseCard.onCardSelected = { showSelectedCard(it) }

        // Input types
        binding.cardNumberInput.input.keyListener = DigitsKeyListener.getInstance("0123456789 ")
        binding.cardNumberInput.input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
        binding.cardNumberInput.input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(19))

        binding.monthInput.input.keyListener = DigitsKeyListener.getInstance("0123456789")
        binding.monthInput.input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
        binding.monthInput.input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(2))

        binding.yearInput.input.keyListener = DigitsKeyListener.getInstance("0123456789")
        binding.yearInput.input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
        binding.yearInput.input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(2))

        binding.cvvInput.input.keyListener = DigitsKeyListener.getInstance("0123456789")
        binding.cvvInput.input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
        binding.cvvInput.input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
    }

    /* ── Validation - each input validates its own field ─────────────── */

    private fun validateCardNumber() {
        if (isCardNumberValid()) {
            binding.cardNumberInput.clearError()
        } else {
            binding.cardNumberInput.showError(translator(R.string.all_s_error_card))
        }
        notifyValidityIfChanged()
    }

    private fun validateMonth() {
        if (isMonthValid()) {
            binding.monthInput.clearError()
        } else {
            binding.monthInput.showError(translator(R.string.all_s_error_month))
        }
        notifyValidityIfChanged()
    }

    private fun validateYear() {
        if (isYearValid()) {
            binding.yearInput.clearError()
        } else {
            binding.yearInput.showError(translator(R.string.all_s_error_year))
        }
        notifyValidityIfChanged()
    }

    private fun validateCvv() {
        // The length filter caps CVV at 3, so only shorter input fails here.
        if (binding.cvvInput.input.text.toString().length == 3) {
            binding.cvvInput.clearError()
        } else {
            binding.cvvInput.showError(translator(R.string.all_s_error_cvv))
        }
        notifyValidityIfChanged()
    }

    private fun notifyValidityIfChanged() {
        val valid = isValid()
        // Example: with lastValid false, a keystroke that makes the form valid fires true, and
        // further valid keystrokes fire nothing.
        if (valid != lastValid) {
            lastValid = valid
            onValidityChanged?.invoke(valid)
        }
    }

    /* ── Public validity check ────────────────────────────────────────── */

    /** Returns `true` when the form is ready for submission. */
    fun isValid(): Boolean {
        // True only when a saved card, not the "new" entry, is selected.
        val saveSelected = selectedCard?.let {
            it.referenceUuid != "new"
        } ?: false

        if (saveSelected) {
            // With a saved card the manual fields are ignored, and only the terms checkbox, when
            // required, can block submission.
            return if(termsRequired) binding.termsCheckbox.value else true
        }

        return isCardNumberValid()
                && isMonthValid()
                && isYearValid()
                && binding.cvvInput.input.text.toString().length == 3
                && binding.cardHolderInput.input.text.toString().isNotEmpty()
                && if(termsRequired) binding.termsCheckbox.value else true
    }

    /* ── Public API ───────────────────────────────────────────────────── */

    fun bindPaymentMethod(method: PaymentMethodUI) {
        paymentMethod = method
        // Missing client params default both options to off.
        saveCardEnabled = method.paymentClientParam?.saveCardOption ?: false
        termsRequired = method.paymentClientParam?.termsAndConditionsButton ?: false

        binding.cardNumberInput.setHint(translator(R.string.all_s_card_number))
        binding.monthInput.setHint("")
        binding.yearInput.setHint("")
        binding.cvvInput.setHint("")
        binding.cardHolderInput.setHint(translator(R.string.all_s_card_holder))

        ViewUtils.setVisible(binding.termsCheckbox, termsRequired)
        ViewUtils.setVisible(binding.saveCardCheckbox, saveCardEnabled)

        if (termsRequired) {
            binding.termsCheckbox.setLabel(
                "${translator(R.string.all_s_i_accept)} ${translator(R.string.all_s_terms_and_con)}",
                translator(R.string.all_s_terms_and_con),
                method.paymentClientParam?.termsAndConditionsUrl,
                false
            )
            binding.termsCheckbox.onChecked = { notifyValidityIfChanged() }
            // The listener is copied at this moment, so onTermsClick must be set before
            // bindPaymentMethod to reach the checkbox.
            binding.termsCheckbox.onLinkClick = termsClickListener
        }

        binding.saveCardCheckbox.setLabel(translator(R.string.all_s_save_card), null, null, false)
    }

    fun updateSavedCards(list: List<AllSecureCardUI>) {
        // With no saved cards the manual form shows directly; otherwise it stays hidden until
        // "new" is picked in the chooser.
        ViewUtils.setVisible(binding.newCardLayout, list.isEmpty())
        ViewUtils.setVisible(binding.chooseCard, list.isNotEmpty())

        // Example: a limit of 3 with 2 saved cards adds a "new" entry, while the default limit of
        // 1 with 1 saved card shows the saved card alone.
        val paramMaxSavedCard = paymentMethod?.paymentClientParam?.maxNumberOfSavedCards ?: 1
        if(paramMaxSavedCard > list.size){
            binding.chooseCard.populate(list.toMutableList().apply { add(AllSecureCardUI("new")) })
        }else{
            binding.chooseCard.populate(list)
        }
    }

    fun getTranslator(): (Int) -> String {
        return translator
    }

    /* ── Form data ──────────────────────────────────────────────────────────── */

    fun getData(): AllSecureValue {
        return AllSecureValue(
            binding.cardNumberInput.input.text.toString(),
            (try { binding.monthInput.input.text?.toString()?.toInt() } catch (e: Exception) { null }) ?: 0,
            (try { binding.yearInput.input.text?.toString()?.toInt() } catch (e: Exception) { null }) ?: 0,
            binding.cvvInput.input.text.toString(),
            binding.cardHolderInput.input.text.toString(),
            if (saveCardEnabled) binding.saveCardCheckbox.value else null,
            selectedCard?.let { if (it.referenceUuid == "new") null else it.referenceUuid }
        )
    }

    /* ── Card selection ───────────────────────────────────────────────── */

    private fun showSelectedCard(card: AllSecureCardUI) {
        selectedCard = card
        ViewUtils.setVisible(
            binding.newCardLayout,
            card.referenceUuid == "new"
        )
        notifyValidityIfChanged()
    }

    private fun isCardNumberValid(): Boolean {
        val rawValue = binding.cardNumberInput.value
        if (rawValue != null) {
            // Spaces are stripped and exactly 16 digits are required, e.g. "1234 5678 9012 3456"
            // passes and a 15-digit number fails.
            val cleanValue = rawValue.replace(" ", "")
            if (cleanValue.length == 16) {
                return true
            }
        }
        return false
    }

    private fun isMonthValid(): Boolean {
        val monthStr = binding.monthInput.input.text.toString()
        // "0" and "13" parse but fall outside 1..12, while "07" gives 7 and passes.
        if (monthStr.isEmpty() || monthStr.length > 2) return false
        val month = monthStr.toIntOrNull() ?: return false
        return month in 1..12
    }

    private fun isYearValid(): Boolean {
        val yearStr = binding.yearInput.input.text.toString()
        if (yearStr.length != 2) return false
        val year = yearStr.toIntOrNull() ?: return false
        // Only the last two digits are compared; if the current year ends in 30, "29" fails and
        // "30" passes.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR) % 100
        return year >= currentYear
    }

    fun setOnCardSelected(callback: (AllSecureCardUI) -> Unit) {
        this.chooseCardCallback = callback
        // Requires the binding, so it must be called after inflation.
        binding.chooseCard.onNewCardClick = {
            chooseCardCallback?.invoke(AllSecureCardUI("new"))
        }
    }

    fun setMonth(errors: AllSecureValidationError) {
        // Only the month error from the validation result is shown, with its text passed through
        // ResourceNames.applyOverride.
        errors.monthError?.let {
            binding.monthInput.showError(ResourceNames.applyOverride(it))
        }
    }

}
