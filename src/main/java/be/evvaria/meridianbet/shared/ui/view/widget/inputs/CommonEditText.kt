package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import app.ui2.ViewUtils
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import co.codemind.meridianbet.com.cy.R

/**
 * A labelled text field with an error line under it (the payment forms' phone number and card CVV inputs).
 * Every change stores the text in [valueEntered], then calls [onTextChanged] and [onValueChanged].
 */
class CommonEditText(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val label = TextView(context)
    val input = EditText(context)
    private val error = TextView(context)
    var valueEntered: String? = null
    var onTextChanged: ((String) -> Unit)? = null
    var onValueChanged: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        error.setTextColor(context.getColor(R.color.red_dark))
        error.visibility = GONE
        addView(label)
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(error)
        ViewUtils.onTextChanged(input) { text ->
            valueEntered = text
            onTextChanged?.invoke(text)
            onValueChanged?.invoke()
        }
    }

    var value: String?
        get() = input.text?.toString()
        set(text) = input.setText(text)

    fun setLabel(text: String) {
        label.text = text
        label.visibility = if (text.isEmpty()) GONE else VISIBLE
    }

    fun showError(message: String) {
        error.text = message
        error.visibility = VISIBLE
    }

    fun hideError() {
        error.visibility = GONE
    }

    fun clearError() = hideError()

    /** The same change listener under the name MonriSelectCardsWidget uses. */
    var validationListener: (() -> Unit)?
        get() = onValueChanged
        set(listener) { onValueChanged = listener }

    /** The text shown in the empty field. */
    fun setPlaceholder(text: String) {
        input.hint = text
    }

    fun setHint(text: String) = setPlaceholder(text)
}
