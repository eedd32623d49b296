/*
 * Shows a six-character verification code as six single-character fields that mirror one main
 * input field. Each change to the main field is spread into the digit fields by distributeDigits
 * and passed to onChanged. When the sixth field gets text, the keyboard is hidden and fullCode,
 * read back from the six fields, goes to codeCompleteListener. The binding is ready only after
 * onFinishInflate, so every other method must run after inflation.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.login

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.com.cy.R
import java.util.Locale
import viewbinding.ViewVerificationCodeBinding
import app.ui2.ViewUtils

class VerificationLoginWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    /**
     * Receives fullCode once the sixth digit field is filled; onCompleted reads and writes this
     * same field.
     */
    var codeCompleteListener: ((String) -> Unit)? = null

    /** The code screens' names: [onCompleted] = codeCompleteListener; [onChanged] gets the code after each typed digit. */
    var onCompleted: ((String) -> Unit)?
        get() = codeCompleteListener
        set(value) { codeCompleteListener = value }
    var onChanged: ((String) -> Unit)? = null
    private lateinit var binding: ViewVerificationCodeBinding

    override fun onFinishInflate() {
        // The layout is inflated detached and then added as this widget's only child; any missing
        // field throws with its resource name before the binding is built.
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.view_verification_code, this, false)
        addView(rootView)

        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val editTextDigit1 = ViewBindings.findChildViewById<EditText>(rootView, R.id.edit_text_digit1)
            ?: throw missingView(R.id.edit_text_digit1)
        val editTextDigit2 = ViewBindings.findChildViewById<EditText>(rootView, R.id.edit_text_digit2)
            ?: throw missingView(R.id.edit_text_digit2)
        val editTextDigit3 = ViewBindings.findChildViewById<EditText>(rootView, R.id.edit_text_digit3)
            ?: throw missingView(R.id.edit_text_digit3)
        val editTextDigit4 = ViewBindings.findChildViewById<EditText>(rootView, R.id.edit_text_digit4)
            ?: throw missingView(R.id.edit_text_digit4)
        val editTextDigit5 = ViewBindings.findChildViewById<EditText>(rootView, R.id.edit_text_digit5)
            ?: throw missingView(R.id.edit_text_digit5)
        val editTextDigit6 = ViewBindings.findChildViewById<EditText>(rootView, R.id.edit_text_digit6)
            ?: throw missingView(R.id.edit_text_digit6)
        val editTextMain = ViewBindings.findChildViewById<EditText>(rootView, R.id.edit_text_main)
            ?: throw missingView(R.id.edit_text_main)
        val viewSeparator = ViewBindings.findChildViewById<View>(rootView, R.id.view_separator)
            ?: throw missingView(R.id.view_separator)
        binding = ViewVerificationCodeBinding(
            rootView as ConstraintLayout,
            editTextDigit1,
            editTextDigit2,
            editTextDigit3,
            editTextDigit4,
            editTextDigit5,
            editTextDigit6,
            editTextMain,
            viewSeparator
        )
        super.onFinishInflate()

        // The main field is the one that takes input; its text drives the digit fields and is
        // passed unchanged to onChanged.
        ViewUtils.onTextChanged(binding.editTextMain) {
            distributeDigits(it)
            onChanged?.invoke(it)
        }

        ViewUtils.onTextChanged(binding.editTextDigit1) {}
        ViewUtils.onTextChanged(binding.editTextDigit2) {}
        ViewUtils.onTextChanged(binding.editTextDigit3) {}
        ViewUtils.onTextChanged(binding.editTextDigit4) {}
        ViewUtils.onTextChanged(binding.editTextDigit5) {}
        // Once the last digit is filled, hide the keyboard and report the whole code
        ViewUtils.onTextChanged(binding.editTextDigit6) {
            // Fires on every non-empty change of the sixth field, which distributeDigits makes
            // when the main text reaches six characters, so a code put in through setText also
            // completes here.
            if (it.length > 0) {
                ViewUtils.hideKeyboard(context, binding.editTextDigit6)
                codeCompleteListener?.invoke(fullCode)
            }
        }

        ViewUtils.fixAnimation(binding.editTextDigit1.background)
        ViewUtils.fixAnimation(binding.editTextDigit2.background)
        ViewUtils.fixAnimation(binding.editTextDigit3.background)
        ViewUtils.fixAnimation(binding.editTextDigit4.background)
        ViewUtils.fixAnimation(binding.editTextDigit5.background)
        ViewUtils.fixAnimation(binding.editTextDigit6.background)
    }

    // Spreads the text of the main field over the six digit fields
    private fun distributeDigits(text: String) {
        // Only the character at the current end is written and the next field is cleared, so
        // typing and backspacing one character at a time keep the fields in step. For example,
        // main text "12" sets field 2 to "2" and clears field 3, and deleting back to "1" rewrites
        // field 1 and clears field 2. Lengths above six match no branch and change nothing.
        // Letters are uppercased with the root locale, so the result doesn't depend on the device
        // language.
        when (text.length) {
            0 -> {
                binding.editTextDigit1.clearText()
            }
            1 -> {
                binding.editTextDigit1.setText(text[0].toString().uppercase(Locale.ROOT))
                binding.editTextDigit2.clearText()
            }
            2 -> {
                binding.editTextDigit2.setText(text[1].toString().uppercase(Locale.ROOT))
                binding.editTextDigit3.clearText()
            }
            3 -> {
                binding.editTextDigit3.setText(text[2].toString().uppercase(Locale.ROOT))
                binding.editTextDigit4.clearText()
            }
            4 -> {
                binding.editTextDigit4.setText(text[3].toString().uppercase(Locale.ROOT))
                binding.editTextDigit5.clearText()
            }
            5 -> {
                binding.editTextDigit5.setText(text[4].toString().uppercase(Locale.ROOT))
                binding.editTextDigit6.clearText()
            }
            6 -> {
                binding.editTextDigit6.setText(text[5].toString().uppercase(Locale.ROOT))
            }
        }
    }

    /** Whether the code can be typed (the main field takes the input). */
    fun setInputEnabled(enabled: Boolean) {
        binding.editTextMain.isEnabled = enabled
    }

    /**
     * Same as setInputEnabled: only the main field is switched, and the digit fields keep their
     * state.
     */
    fun setEditable(editable: Boolean) = setInputEnabled(editable)

    /** Clears the mark of a wrongly entered code from the digit fields. */
    fun clearMistake() {
        listOf(binding.editTextDigit1, binding.editTextDigit2, binding.editTextDigit3, binding.editTextDigit4,
            binding.editTextDigit5, binding.editTextDigit6).forEach { it.error = null }
    }

    fun setText(code: String) {
        // Codes of any other length are ignored. The main field is emptied and then grown one
        // character at a time because distributeDigits writes only the last character. "123456"
        // passes through texts of length 0 to 6, each filling one more field, and the last step
        // triggers the completion callback.
        if (code.length == 6) {
            binding.editTextMain.setText("")
            code.toCharArray().forEach {
                binding.editTextMain.setText(binding.editTextMain.text.toString() + it)
            }
        }
    }

    /**
     * Joins the six digit fields in order; empty fields add nothing, so a partly filled code gives
     * a shorter string.
     */
    val fullCode: String
        get() = String.format(
            "%s%s%s%s%s%s",
            binding.editTextDigit1.text,
            binding.editTextDigit2.text,
            binding.editTextDigit3.text,
            binding.editTextDigit4.text,
            binding.editTextDigit5.text,
            binding.editTextDigit6.text
        )

    companion object {
        // Leaves fields that are already empty untouched, so no change is made to them.
        private fun EditText.clearText() {
            if (this.text != null && this.text.length != 0) {
                this.text.clear()
            }
        }
    }
}
