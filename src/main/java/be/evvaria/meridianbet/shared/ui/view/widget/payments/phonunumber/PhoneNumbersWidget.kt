/*
 * Lets the user pick a phone number from a list or type a new one, and reports the chosen number
 * and whether it is valid. onFinishInflate builds the binding and wires the list's picks to
 * onNumberSelected and the text field's changes to validateInput. setNumbers and the other members
 * need it to have run first. Both paths share selectedNumber and the last reported valid flag, and
 * validityListener hears only when that flag flips. Picking "new" switches getData and isValid
 * from the picked number to the typed one.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText
import co.codemind.meridianbet.com.cy.R.id as ids
import co.codemind.meridianbet.com.cy.R.layout
import app.shared.SharedState
import sport.ResourceNames
import app.ui2.ViewUtils
import app.viewbinding.PhoneNumbersBinding

class PhoneNumbersWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {
    private lateinit var binding: PhoneNumbersBinding
    val translator: (Int) -> String = ResourceNames.translator(context)
    var validityListener: ((Boolean) -> Unit)? = null
    /**
     * Last validity passed to validityListener, shared by onNumberSelected and validateInput.
     */
    private var valid = false
    /**
     * When set, the typed number must match it in full; when null, any non-empty text passes.
     */
    var validationRegex: String? = null
    private var onExpandToggle: ((String) -> Unit)? = null
    private var onSelectionChanged: ((String) -> Unit)? = null

    /** The deposit form's names for [validationRegex], [validityListener] and [getData]; the withdraw form's for the listener. */
    var validationPattern: String?
        get() = validationRegex
        set(value) { validationRegex = value }
    var onValidityChanged: ((Boolean) -> Unit)?
        get() = validityListener
        set(value) { validityListener = value }
    var onValidChange: ((Boolean) -> Unit)?
        get() = validityListener
        set(value) { validityListener = value }
    /**
     * Renames the JVM getter so it does not clash with the signature of the getData() function.
     */
    @get:JvmName("data")
    val data: String get() = getData()

    /** The withdraw form's listener: told of each pick. */
    fun setOnChangeListener(listener: () -> Unit) = setOnSelectionChanged { listener() }

    /** [listener] gets each number picked in the list ("new" for the typed one). */
    fun setOnSelectionChanged(listener: (String) -> Unit) {
        onSelectionChanged = listener
    }
    private var selectedNumber: String? = null

    private fun onNumberSelected(number: String) {
        // Every pick, "new" included, is also written to SharedState.currentName.
        SharedState.currentName = number
        selectedNumber = number
        ViewUtils.setVisible(binding.layoutNewCard, number == "new")
        onSelectionChanged?.invoke(number)
        // Validity is rechecked on each pick. Switching from a listed number to "new" with an
        // empty field flips it to false and tells the listener.
        val nowValid = isValid()
        if (valid != nowValid) {
            valid = nowValid
            validityListener?.invoke(nowValid)
        }
    }

    /**
     * Shows the input error whenever the typed text fails isInputValid, even while a listed number
     * is picked. The reported validity still follows isValid.
     */
    private fun validateInput() {
        if (!isInputValid()) {
            binding.inputPhoneNumber.showError(translator(R.string.lp_error))
        } else {
            binding.inputPhoneNumber.hideError()
        }
        val nowValid = isValid()
        if (valid != nowValid) {
            valid = nowValid
            validityListener?.invoke(nowValid)
        }
    }

    /**
     * Example: with "0611" picked this returns "0611"; with "new" it returns the typed text or "";
     * with nothing picked yet (null) it also returns "", not the typed text.
     */
    fun getData(): String {
        if (selectedNumber != "new" && selectedNumber != "") {
            return selectedNumber ?: ""
        }
        return binding.inputPhoneNumber.value ?: ""
    }

    fun isValid(): Boolean {
        // With a listed number picked, the typed field is ignored; before any pick, selectedNumber
        // is null and this returns false.
        if (selectedNumber == "new") {
            return isInputValid()
        }
        return !selectedNumber.isNullOrEmpty()
    }

    /**
     * Example: ["0611", "0622"] with remote phones off becomes ["0611", "0622", "new"]; with them
     * on it stays as it is. An empty list becomes ["new"] when they are off, but hides the chooser
     * when they are on. populate selects the first entry at once, which reaches onNumberSelected
     * and sets layoutNewCard's visibility again after the GONE below.
     */
    fun setNumbers(numbers: List<String>, isRemotePhoneEnabled: Boolean) {
        var list = numbers
        if (!isRemotePhoneEnabled) {
            // Offer an extra entry for typing a new number.
            val withNew = ArrayList<String>()
            withNew.addAll(list)
            withNew.add("new")
            list = withNew
        }
        binding.layoutNewCard.visibility = View.GONE
        ViewUtils.setVisible(binding.layoutChoosePhone, list.isNotEmpty())
        binding.layoutChoosePhone.populate(list, isRemotePhoneEnabled)
    }

    fun showNewNumberHint(item: PaymentMethodUI) {
        binding.inputPhoneNumber.setLabel(translator(R.string.lp_new_phone_number))
    }

    private fun isInputValid(): Boolean {
        if (validationRegex != null) {
            val value = binding.inputPhoneNumber.value ?: ""
            // matches needs the whole text to fit: with \d{9}, "123456789" passes and "12345"
            // fails.
            return Regex(validationRegex ?: "").matches(value)
        }
        return (binding.inputPhoneNumber.value ?: "").length > 0
    }

    fun setOnExpandToggleListener(listener: ((String) -> Unit)?) {
        onExpandToggle = listener
        // The lambda reads onExpandToggle when the list fires, so it forwards whatever listener is
        // current at that moment.
        binding.layoutChoosePhone.onExpandToggle = { onExpandToggle?.invoke(it) }
    }

    fun clearInput() {
        binding.inputPhoneNumber.value = ""
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    fun hideProgress(cancelable: Boolean) {
        binding.progressGroup.visibility = View.GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(layout.widget_phone_number, this, false)
        addView(view)
        // Bind the inflated layout; the first missing view is reported by its resource name.
        var missingId = ids.choose_phone
        val layoutChoosePhone =
            ViewBindings.findChildViewById<AutocompleteChoosePhoneNumberWidget>(view, ids.choose_phone)
        if (layoutChoosePhone != null) {
            missingId = ids.group_progress
            val progressGroup = ViewBindings.findChildViewById<Group>(view, ids.group_progress)
            if (progressGroup != null) {
                missingId = ids.input_new_phone_number
                val inputPhoneNumber = ViewBindings.findChildViewById<CommonEditText>(view, ids.input_new_phone_number)
                if (inputPhoneNumber != null) {
                    missingId = ids.layout_new_card
                    val layoutNewCard = ViewBindings.findChildViewById<ConstraintLayout>(view, ids.layout_new_card)
                    if (layoutNewCard != null) {
                        missingId = ids.progress_phone
                        // progress_phone is only checked for presence; the binding keeps the other
                        // five views.
                        if (ViewBindings.findChildViewById<ProgressBar>(view, ids.progress_phone) != null) {
                            missingId = ids.view_progress
                            val viewProgress = ViewBindings.findChildViewById<View>(view, ids.view_progress)
                            if (viewProgress != null) {
                                binding = PhoneNumbersBinding(
                                    view as ConstraintLayout,
                                    layoutChoosePhone,
                                    progressGroup,
                                    inputPhoneNumber,
                                    layoutNewCard,
                                    viewProgress,
                                )
                                // These two hooks drive every validity change; without them
                                // validityListener would never fire.
                                binding.inputPhoneNumber.onValueChanged = { validateInput() }
                                binding.layoutChoosePhone.onPhoneSelected = { onNumberSelected(it) }
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then names that view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
