/*
 * Renders the Monri card step of a deposit form: the saved-card chooser, manual card-entry fields,
 * and terms and save-card checkboxes. onFinishInflate must run first, since it creates binding,
 * restricts the inputs to digits and wires each field to its validator. bindPaymentMethod reads
 * the client params that decide whether the terms box is required and the save box shown, and
 * bindData and showCards push the filtered cards into the chooser. A chooser pick reaches
 * selectCard, which records the token in shared state and in selectedCard for getData, then
 * reports validity. Validity comes only from the terms box, and notifyValidity calls
 * validityListener only on a change.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments.monri

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.usecase.model.MonriPanTokenValue

import cards.CardNumberFormatter
import cards.CvvTextWatcher
import app.viewbinding.MonriCardsBinding
import app.core.util.visible
import app.shared.SharedState as StateManager
import sport.ResourceNames
import utils.cardsVisible

import java.util.Calendar

class MonriCardsWidget : ConstraintLayout {
    private lateinit var binding: MonriCardsBinding

    val translator = ResourceNames.translator(context)

    var termsCheckedListener: ((Boolean) -> Unit)? = null

    private var cardSelectedListener: ((MonriCardUI) -> Unit)? = null

    private var selectedCard: MonriCardUI? = null


    private var termsRequired = false
    private var saveCardEnabled = false

    var validityListener: ((Boolean) -> Unit)? = null
    /**
     * Starts false, so the first notifyValidity that finds the form valid reports true; a form
     * that never turns valid reports nothing.
     */
    private var lastValidity = false

    fun isValid(): Boolean {
        return if (termsRequired) binding.checkboxTerms.value else true
    }

    fun notifyValidity() {
        val newValidity = isValid()
        // Example: when terms are not required, isValid is true, so the first call sends true and
        // later calls send nothing until the value changes.
        if (lastValidity != newValidity) {
            lastValidity = newValidity
            validityListener?.invoke(newValidity)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    fun getData(): MonriPanTokenValue {
        // Both "new" and an empty token, like no selection at all, give MonriPanTokenValue(null);
        // a card with token "abc" gives MonriPanTokenValue("abc").
        return selectedCard?.panToken.takeIf { it != "new" && it != "" }?.let {
            MonriPanTokenValue(it)
        } ?: MonriPanTokenValue(null)
    }

    fun bindPaymentMethod(ui: PaymentMethodUI) {
        // A missing paymentClientParam leaves both flags false, which hides both checkboxes in
        // updateTermsVisibility.
        saveCardEnabled = ui.paymentClientParam?.saveCardOption ?: false
        termsRequired = ui.paymentClientParam?.termsAndConditionsButton ?: false
        with(binding) {
            inputCard.setLabel(translator(R.string.all_s_card_number) as String)
            inputMonth.setLabel("")
            inputYear.setLabel("")
            inputCvv.setLabel("")
            inputCardName.setLabel(translator(R.string.all_s_card_holder) as String)
            if (termsRequired) {
                checkboxTerms.setup(
                    "${translator(R.string.lm_s_i_accept)} ${translator(R.string.lm_s_terms_and_con)}",
                    translator(R.string.lm_s_terms_and_con) as String,
                    ui.paymentClientParam?.termsAndConditionsUrl,
                    false
                )
                // Each check change re-runs notifyValidity, since isValid reads this checkbox.
                checkboxTerms.onCheckedChange = { notifyValidity() }
                checkboxTerms.onTermsChecked = termsCheckedListener
            }
            checkboxSaveCards.setup(translator(R.string.lm_s_save_card) as String, null, null, false)
        }
    }

    fun showCards(cards: List<MonriCardUI>) {
        val visibleCards = cards.cardsVisible
        // Every refresh hides manual entry; the chooser is hidden when no card passes
        // cardsVisible, but it still gets the empty list, which rebuilds its layout.
        binding.layoutNewCard.visibility = View.GONE
        binding.chooseCard.visible(visibleCards.isNotEmpty())
        binding.chooseCard.showCards(visibleCards)
    }

    /** The deposit form's names for [validityListener], [setCardSelectedListener] and [getData]. */
    var onValidityChanged: ((Boolean) -> Unit)?
        get() = validityListener
        set(value) { validityListener = value }
    /**
     * Without this JvmName the property's getter would also compile to getData() and clash with
     * the function above.
     */
    @get:JvmName("data")
    val data: MonriPanTokenValue get() = getData()
    fun setOnCardSelectedListener(listener: (MonriCardUI) -> Unit) = setCardSelectedListener(listener)

    fun setCardSelectedListener(listener: (MonriCardUI) -> Unit) {
        cardSelectedListener = listener
        // This also installs the chooser's open handler: while the list is open the date and CVV
        // labels hide, and checkbox visibility is reapplied. Call it after inflation, since it
        // reads binding.
        binding.chooseCard.onChooserChanged = { isChooserOpen ->
            updateTermsVisibility()
            binding.textViewCvv.isVisible = !isChooserOpen
            binding.textViewDate.isVisible = !isChooserOpen
        }
    }

    /** The deposit form's way to show the loaded cards ([cards] null after a failed load shows none), [loading] as hideLoading takes it. */
    fun bindData(cards: List<MonriCardUI>?, loading: Boolean) {
        hideLoading(loading)
        showCards(cards.orEmpty())
        // Reapplies the checkbox flags from bindPaymentMethod after the chooser is rebuilt.
        updateTermsVisibility()
    }

    fun updateTermsVisibility() {
        with(binding) {
            checkboxTerms.visible(termsRequired)
            checkboxSaveCards.visible(saveCardEnabled)
        }
    }

    fun hideLoading(isLoading: Boolean) {
        binding.progressMonri.isVisible = false
    }

    private fun selectCard(card: MonriCardUI) {
        // The token is written to app-wide shared state as well as to selectedCard.
        StateManager.selectedPanToken = card.panToken
        selectedCard = card
        binding.layoutNewCard.visibility = View.GONE
        notifyValidity()
        cardSelectedListener?.invoke(card)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflated without attaching, then added and bound explicitly, so binding points at this
        // child view.
        val view = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.com.cy.R.layout.widget_monri_cards, this, false)
        addView(view)
        binding = MonriCardsBinding.bind(view)
        binding.textViewDate.text = translator(R.string.all_s_card_date)
        binding.textViewCvv.text = translator(R.string.all_s_card_cvv)
        binding.inputCard.input.addTextChangedListener(CardNumberFormatter(binding.inputCard.input, 0))
        binding.inputCard.onValueChanged = { validateCardNumber() }
        binding.inputMonth.onValueChanged = { validateMonth() }
        binding.inputYear.onValueChanged = { validateYear() }
        binding.inputCvv.input.addTextChangedListener(CvvTextWatcher(binding.inputCvv.input, 0))
        binding.inputCvv.onValueChanged = { validateCvv() }
        binding.inputCardName.onValueChanged = { notifyValidity() }
        binding.chooseCard.onCardSelected = ::selectCard
        with(binding) {
            inputCard.input.keyListener = DigitsKeyListener.getInstance("0123456789 ")
            inputCard.input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            // Nineteen characters leave room for 16 digits plus three spaces, matching
            // validateCardNumber's 16-digit rule.
            inputCard.input.filters = arrayOf(InputFilter.LengthFilter(19))
            inputMonth.input.keyListener = DigitsKeyListener.getInstance("0123456789")
            inputMonth.input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            inputMonth.input.filters = arrayOf(InputFilter.LengthFilter(2))
            inputYear.input.keyListener = DigitsKeyListener.getInstance("0123456789")
            inputYear.input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            inputYear.input.filters = arrayOf(InputFilter.LengthFilter(2))
            inputCvv.input.keyListener = DigitsKeyListener.getInstance("0123456789")
            inputCvv.input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            inputCvv.input.filters = arrayOf(InputFilter.LengthFilter(3))
        }
    }

    private fun validateCardNumber() {
        // Spaces are stripped before counting: "4111 1111 1111 1111" has 16 digits and passes,
        // while a null value gives a null length and fails.
        val valid = binding.inputCard.value?.replace(" ", "")?.length == 16
        if (valid) {
            binding.inputCard.clearError()
        } else {
            binding.inputCard.showError(translator(R.string.all_s_error_card) as String)
        }
        notifyValidity()
    }

    private fun validateMonth() {
        val intMonth = binding.inputMonth.input.text.toString().let {
            // Example: "7" gives 7 and passes, while "00" gives 0 and "13" gives 13, both outside
            // 1..12, so both fail.
            if (it.isEmpty() || it.length > 2) null else it.toIntOrNull()
        }
        val valid = intMonth != null && intMonth in 1..12
        if (valid) {
            binding.inputMonth.clearError()
        } else {
            binding.inputMonth.showError(translator(R.string.all_s_error_month) as String)
        }
        notifyValidity()
    }

    private fun validateYear() {
        val year = binding.inputYear.input.text.toString().let {
            if (it.length != 2) null else it.toIntOrNull()
        }
        // Compares two-digit years: a calendar year ending in 31 gives 31, so "30" fails and "31"
        // passes.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR) % 100
        val valid = year != null && year >= currentYear
        if (valid) {
            binding.inputYear.clearError()
        } else {
            binding.inputYear.showError(translator(R.string.all_s_error_year) as String)
        }
        notifyValidity()
    }

    private fun validateCvv() {
        // The filter caps input at three characters, so only a full three-digit entry passes.
        val valid = binding.inputCvv.input.text.toString().length == 3
        if (valid) {
            binding.inputCvv.clearError()
        } else {
            binding.inputCvv.showError(translator(R.string.all_s_error_cvv) as String)
        }
        notifyValidity()
    }
}
