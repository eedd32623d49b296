package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import be.evvaria.meridianbet.common.R

/**
 * The text input of the form widgets (DefaultEditTextWidget and the payment/limit rows): its
 * background shows the state, a red frame while an error is shown and the focused frame when it
 * has focus.
 */
class SharedCustomEditText2(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    private var hasError = false

    /** Single line, default frame, which follows focus from now on. */
    fun setup() {
        isSingleLine = true
        setOnFocusChangeListener { _, _ -> if (!hasError) setDefaultState() }
        setDefaultState()
    }

    /** [setup] for a phone number. */
    fun applyPhoneStyle() {
        setup()
        inputType = android.text.InputType.TYPE_CLASS_PHONE
    }

    fun setDefaultState() {
        hasError = false
        setBackgroundResource(if (hasFocus()) R.drawable.background_edit_text_focused else R.drawable.background_edit_text_unfocused)
    }

    /** The default frame again, as the limit rows call it when their error is cleared. */
    fun setNormalState() = setDefaultState()

    /** The hint shown while the field is empty. */
    fun setHintText(text: String?) {
        hint = text
    }

    fun setErrorState() {
        hasError = true
        setBackgroundResource(R.drawable.payment_row_red)
    }

    /** The frame [resId], as the time picker (ChooseTimeWidget) sets it while its list is open or closed. */
    fun setBackground(resId: Int) = setBackgroundResource(resId)
}
