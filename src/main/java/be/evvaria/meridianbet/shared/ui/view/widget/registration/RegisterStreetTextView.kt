/*
 * Shows a label, a single-line input and an error line for one registration field, and reports the
 * typed text to the form through the event callback. Each edit cancels any pending report and
 * schedules a new one, so a burst of keystrokes produces a single OnAfterTextChanged. bindModel
 * supplies the id, the hint and the required flags. Until it runs, the id is "address" and the
 * label is empty.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.registration

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.events3.OnAfterTextChanged
import app.registration.fields.BaseRegistrationField
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import sport.ResourceNames

/**
 * The street field of the registration and personal details forms: the typed street is the field's value; once typing pauses
 * (DEBOUNCE_MS) the form is told the new text (OnAfterTextChanged), as for the other text fields.
 */
class RegisterStreetTextView(context: Context, attributeSet: AttributeSet) : BaseRegistrationField(context, attributeSet, 0) {
    /**
     * bindModel replaces this model. The default keeps getItemId, getValue and the reported id
     * usable before binding.
     */
    private var model = DefaultEditTextUI(id = "address")
    private val label = TextView(context)
    private val input = EditText(context).apply { imeOptions = actionCode; maxLines = 1 }
    private val error = TextView(context)
    private val translator = ResourceNames.translator(context)
    /**
     * A single Runnable instance is used so that removeCallbacks can find and cancel the pending
     * report.
     */
    private val notifyForm = Runnable { performAction() }

    init {
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(label)
            addView(input)
            addView(error)
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Removing the pending report first keeps at most one queued. For example, three
                // letters typed 200 ms apart produce one report, 500 ms after the third.
                removeCallbacks(notifyForm)
                postDelayed(notifyForm, DEBOUNCE_MS)
            }
        })
    }

    /** Tells the form the street typed so far. */
    fun performAction() {
        // The text is read when the report runs, not when it was scheduled, so the report always
        // carries the latest input.
        event?.invoke(OnAfterTextChanged(model.id, input.text.toString()))
    }

    override fun bindModel(model: DefaultEditTextUI) {
        this.model = model
        // The label is the translated hint followed by the required or optional marker that the
        // model returns for shouldHaveOptionalOrRequired.
        label.text = translator.invoke(model.hint) + model.getRequiredOrOptional(shouldHaveOptionalOrRequired)
    }

    override fun getItemId(): String = model.id

    /**
     * A null required or unique flag on the model is sent as false. The text is sent untrimmed.
     */
    override fun getValue(): RegistrationFilledRow =
        RegistrationFilledRow(model.id, model.required ?: false, 0, input.text.toString(), model.unique ?: false)

    /**
     * setText triggers the text watcher, so a value set from code is also reported to the form
     * after the debounce.
     */
    override fun setValue(value: Any) {
        input.setText(value.toString())
    }

    override fun showError(message: String) {
        error.text = message
        // The colour is set on each call, and clearError leaves it in place, so it never needs
        // resetting.
        error.setTextColor(context.getColor(R.color.red_dark))
    }

    override fun clearError() {
        error.text = ""
    }

    override fun setEnabledState(isEnabled: Boolean) {
        input.isEnabled = isEnabled
    }

    override fun isInputFocused(): Boolean = input.hasFocus()

    companion object {
        /** The keyboard action the street input offers. */
        const val actionCode = EditorInfo.IME_ACTION_DONE
        private const val DEBOUNCE_MS = 500L
    }
}
