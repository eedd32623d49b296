/*
 * Lets the user pay with a saved card or type in a new one, and reports whether the current choice
 * can be submitted. Tab 0 shows either the selected saved card or, when that card's pan token is
 * "new", the new-card form. Tab 1 shows the list of saved cards, and tapping one returns to tab 0
 * with it. Field checks, tab switches, card picks and terms toggles all end in updateValidity,
 * which tells the listener only when isValid flips. getData then returns the map matching
 * whichever view is visible, and onFinishInflate must run first because every other method uses
 * the binding.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments.monri

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import cards.CardNumberFormatter
import cards.CardsAdapter
import cards.CvvTextWatcher
import sport.ResourceNames
import app.viewbinding.MonriSelectCardBinding
import app.ui2.ViewUtils
import java.util.Calendar

class MonriSelectCardsWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: MonriSelectCardBinding

    /**
     * Maps a string resource id to its translated text; every label, tab title and error message
     * here goes through it.
     */
    val translator: (Int) -> String = ResourceNames.translator(this.context)
    private var validityListener: ((Boolean) -> Unit)? = null
    /**
     * Last result passed on by updateValidity; because it starts at false, nothing is reported
     * until the form first becomes valid.
     */
    private var valid = false

    private var termsRequired = false
    private var cards: List<MonriCardUI>? = null
    private var selectedCard: MonriCardUI? = null
    private var termsListener: ((Boolean) -> Unit)? = null

    /**
     * 0 means the selected card or new-card form is shown, 1 means the saved-card list is shown;
     * updateCardVisibility turns this into view visibility.
     */
    private var selectedTab = DEFAULT_TAB

    init {
        ArrayList<Int>()
        ResourceNames.instance
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.com.cy.R.layout.widget_monri_select_card, this, false)
        addView(view)
        binding = MonriSelectCardBinding.bind(view)
        binding.textViewDate.text = translator.invoke(R.string.all_s_card_date)
        binding.textViewCvv.text = translator.invoke(R.string.all_s_card_cvv)
        binding.inputCard.input.addTextChangedListener(CardNumberFormatter(binding.inputCard.input, 0))
        // Each field's validation callback checks that field and, when it passes, moves focus on
        // in the order card, month, year, CVV.
        binding.inputCard.validationListener = { validateCard() }
        binding.inputMonth.validationListener = { validateMonth() }
        binding.inputYear.validationListener = { validateYear() }
        binding.inputCvv.input.addTextChangedListener(CvvTextWatcher(binding.inputCvv.input, 0))
        binding.inputCvv.validationListener = { validateCvv() }
        binding.inputCard.input.keyListener = DigitsKeyListener.getInstance("0123456789 ")
        binding.inputCard.input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
        // 19 characters leaves room for 16 digits plus three spaces, and isCardNumberValid strips
        // the spaces before counting.
        binding.inputCard.input.filters = arrayOf(InputFilter.LengthFilter(19))

        binding.inputMonth.input.keyListener = DigitsKeyListener.getInstance("0123456789")
        binding.inputMonth.input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
        binding.inputMonth.input.filters = arrayOf(InputFilter.LengthFilter(2))

        binding.inputYear.input.keyListener = DigitsKeyListener.getInstance("0123456789")
        binding.inputYear.input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
        binding.inputYear.input.filters = arrayOf(InputFilter.LengthFilter(2))

        binding.inputCvv.input.keyListener = DigitsKeyListener.getInstance("0123456789")
        binding.inputCvv.input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
        binding.inputCvv.input.filters = arrayOf(InputFilter.LengthFilter(3))

        val tabs = listOf(
            translator.invoke(R.string.lm_selected_card),
            translator.invoke(R.string.lm_other_cards)
        )
        // Visibility is updated before validity because isValid picks its branch from which views
        // are currently visible.
        binding.tabs.setTabs(tabs, false) { index ->
            selectedTab = index
            updateCardVisibility()
            updateValidity()
        }
        binding.tabs.setSelected(DEFAULT_TAB)

        // The adapter is installed only when none exists; setCards casts it to CardsAdapter and
        // skips the list when it is absent.
        if (binding.cardsList.adapter == null) {
            binding.cardsList.adapter = CardsAdapter {
                selectCard(it)
            }
        }
    }

    /** The callback gets "token|one-click" while the form is valid (see [selectedToken]), "" while it is not. */
    fun setValidityListener(callback: (String) -> Unit) {
        // Turns the Boolean into the token string the caller expects.
        validityListener = { valid -> callback(if (valid) selectedToken() else "") }
        // The saved-card view reports its CVV changes through updateValidity, so the terms rule
        // and the change filter apply to it as well.
        binding.monriSelectedCard.validityListener = { _ -> updateValidity() }
    }

    /** A saved card pays at once with its pan token ("token|true"); a new card goes to the provider's page ("new|false"). */
    private fun selectedToken() = if (binding.monriSelectedCard.visibility == VISIBLE) "${selectedCard?.panToken.orEmpty()}|true" else "new|false"

    /**
     * bindPaymentMethod hands the terms checkbox whatever this holds at that moment, so it must be
     * set before that call; later assignments do not reach the checkbox.
     */
    var onTermsListener: ((Boolean) -> Unit)?
        get() = termsListener
        set(listener) { termsListener = listener }

    /**
     * The branch follows updateCardVisibility: the saved card needs a valid CVV plus accepted
     * terms when required, the list alone is never valid, and otherwise every new-card field must
     * pass.
     */
    fun isValid(): Boolean {
        return if (binding.monriSelectedCard.visibility == VISIBLE) {
            (!termsRequired || binding.checkboxTerms.value) && binding.monriSelectedCard.isCvvValid()
        } else if (binding.cardsList.visibility == VISIBLE) false
        else {
            isCardNumberValid() && isMonthValid() && isYearValid() &&
                    binding.inputCvv.input.text.toString().length == 3 &&
                    (!termsRequired || binding.checkboxTerms.value)
        }
    }

    /**
     * Mirrors isValid's branches, so the map always matches the view the user is looking at.
     */
    fun getData(): HashMap<String, Any> {
        if (binding.monriSelectedCard.visibility == VISIBLE) {
            return binding.monriSelectedCard.getData()
        } else if (binding.cardsList.visibility == VISIBLE) {
            return hashMapOf()
        }
        return newCardData()
    }

    fun bindPaymentMethod(paymentMethodUI: PaymentMethodUI) {
        val saveDeleteCardOption = paymentMethodUI.paymentClientParam?.saveCardOption == true
        // Read by isValid on every check, so the terms rule changes as soon as a new payment
        // method is bound.
        termsRequired = paymentMethodUI.paymentClientParam?.termsAndConditionsButton == true
        binding.inputCard.setPlaceholder(translator.invoke(R.string.all_s_card_number))
        binding.inputMonth.setPlaceholder("")
        binding.inputYear.setPlaceholder("")
        binding.inputCvv.setPlaceholder("")
        ViewUtils.setVisible(binding.checkboxTerms, termsRequired)
        ViewUtils.setVisible(binding.checkboxSaveCards, saveDeleteCardOption)
        if (termsRequired) {
            // initialState true means the terms start accepted, so they do not block validity
            // until the user unchecks them.
            binding.checkboxTerms.setup(
                text = "${translator.invoke(R.string.lm_s_i_accept)} ${translator.invoke(R.string.lm_s_terms_and_con)}",
                linkableText = translator.invoke(R.string.lm_s_terms_and_con),
                url = paymentMethodUI.paymentClientParam?.termsAndConditionsUrl,
                initialState = true
            )
            // Toggling the terms reruns the CVV check, whose updateValidity call carries the terms
            // change to the validity listener.
            binding.checkboxTerms.checkedListener = { validateCvv() }
            binding.checkboxTerms.termsListener = termsListener
        }
        binding.checkboxSaveCards.setup(
            text = translator.invoke(R.string.lm_s_save_card),
            linkableText = null,
            url = null,
            initialState = false
        )
    }

    /**
     * The adapter receives only real saved cards, while the first entry of the full list becomes
     * the selected card; if that entry is "new", tab 0 opens the new-card form. An empty list
     * keeps the previous selection.
     */
    fun setCards(list: List<MonriCardUI>) {
        cards = list
        val adapter = binding.cardsList.adapter as CardsAdapter?
        adapter?.submitList(
            list.filter { it.panToken != "new" }.toList()
        )
        if (list.isNotEmpty()) {
            selectedCard = list[DEFAULT_TAB]
            binding.monriSelectedCard.bindCard(list[DEFAULT_TAB])
        }
        updateCardVisibility()
    }

    /**
     * Called when a card in the list is tapped; resetting selectedTab and the tab strip to 0 makes
     * the picked card's view visible before validity is recomputed.
     */
    private fun selectCard(card: MonriCardUI) {
        selectedCard = card
        selectedTab = DEFAULT_TAB
        binding.tabs.setSelected(DEFAULT_TAB)
        binding.monriSelectedCard.bindCard(card)
        updateCardVisibility()
        updateValidity()
    }

    /**
     * expiration_date is year followed by month, so year "27" and month "04" give "2704";
     * tokenize_pan is the save-card checkbox as "true" or "false".
     */
    private fun newCardData() = hashMapOf<String, Any>(
        "type" to "card",
        "data" to hashMapOf(
            "pan" to (binding.inputCard.value ?: ""),
            "cvv" to (binding.inputCvv.value ?: ""),
            "expiration_date" to binding.inputYear.value + binding.inputMonth.value,
            "tokenize_pan" to binding.checkboxSaveCards.value.toString()
        )
    )

    fun isCardNumberValid(): Boolean {
        val number = binding.inputCard.value
        // Spaces are removed before counting, so "1234 5678 9012 3456" passes as 16 digits, while
        // a null value fails.
        return number?.replace(" ", "")?.length == 16
    }

    fun isMonthValid(): Boolean {
        val month = binding.inputMonth.input.text.toString()
        // Needs exactly two characters whose value is 1 to 12: "07" passes, while "7", "00" and
        // "13" fail.
        return when {
            month.isEmpty() -> false
            month.length > 2 -> false
            month.length < 2 -> false
            // Elvis binds tighter than !in, so this reads (value ?: 0) !in 1..12, and a non-number
            // becomes 0 and fails.
            month.toIntOrNull() ?: 0 !in 1..12 -> false
            else -> true
        }
    }

    fun isYearValid(): Boolean {
        return binding.inputYear.input.text.toString().let { year ->
            when {
                year.length != 2 -> false
                // Elvis binds tighter than <, so an unparsable year becomes -1 and fails, and so
                // does any year below the current year's last two digits, e.g. "29" when those
                // digits are 30.
                year.toIntOrNull() ?: -1 < Calendar.getInstance()
                    .get(Calendar.YEAR) % 100 -> false
                else -> true
            }
        }
    }

    private fun validateCard() {
        if (isCardNumberValid()) {
            binding.inputCard.clearError()
            binding.inputMonth.requestFocus()
        } else {
            binding.inputCard.showError(translator.invoke(R.string.all_s_error_card))
        }
        updateValidity()
    }

    private fun validateMonth() {
        if (isMonthValid()) {
            binding.inputMonth.clearError()
            binding.inputYear.requestFocus()
        } else {
            binding.inputMonth.showError(translator.invoke(R.string.all_s_error_month))
        }
        updateValidity()
    }

    private fun validateYear() {
        if (isYearValid()) {
            binding.inputYear.clearError()
            binding.inputCvv.requestFocus()
        } else {
            binding.inputYear.showError(translator.invoke(R.string.all_s_error_year))
        }
        updateValidity()
    }

    private fun validateCvv() {
        // The CVV must be exactly three characters, which the length filter also caps.
        if (binding.inputCvv.input.text.toString().length == 3) {
            binding.inputCvv.clearError()
        } else {
            binding.inputCvv.showError(translator.invoke(R.string.all_s_error_cvv))
        }
        updateValidity()
    }

    /**
     * Notifies only on a change, so repeated checks that give the same result stay silent.
     */
    fun updateValidity() {
        val v = isValid()
        if (valid != v) {
            valid = v
            validityListener?.invoke(v)
        }
    }

    /**
     * A null selectedCard also counts as not "new", so before any card is set, tab 0 shows the
     * saved-card view.
     */
    fun updateCardVisibility() {
        // A card whose pan token is "new" stands for entering a new card.
        val showSelectedCard = selectedTab == DEFAULT_TAB && selectedCard?.panToken != "new"
        ViewUtils.setVisible(binding.monriSelectedCard, showSelectedCard)
        val showNewCard = selectedTab == DEFAULT_TAB && selectedCard?.panToken == "new"
        ViewUtils.setVisible(binding.layoutNewCard, showNewCard)
        // On tab 1 both the saved card and the form are hidden, which is why isValid returns false
        // there.
        val showList = selectedTab == 1
        ViewUtils.setVisible(binding.cardsList, showList)
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
