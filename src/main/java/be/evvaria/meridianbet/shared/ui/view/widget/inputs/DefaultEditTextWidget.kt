/*
 * Wraps a labelled custom EditText as a registration field whose value is the last text typed into
 * it. The layout is inflated in onFinishInflate for XML use, or by bindModel when that never ran.
 * bindModel then sets the label and listeners, plus input rules for the PERSONAL_ID and EMAIL ids.
 * Each text change updates text and emits EmailResetState; after showError it also clears the
 * error and calls onValueChanged. The remaining public methods let callers adjust input type,
 * focus, margins and filters after binding.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.os.Build
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import animation.TextAnimator
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import config.ConfigStore
import app.viewbinding.DefaultEditTextBinding
import app.ui2.ViewUtils
import app.inputs.EmailResetState
import app.registration.fields.BaseRegistrationField
import rk.ModeInputFilter
import sport.ResourceNames

class DefaultEditTextWidget(context: Context, attributeSet: AttributeSet) :
    BaseRegistrationField(context, attributeSet, 0) {
    private lateinit var model: DefaultEditTextUI
    private lateinit var binding: DefaultEditTextBinding
    /**
     * Updated only by the text-change listener set in bindModel; getValue reports it, and it is
     * null until the first change.
     */
    var text: String? = null
        private set
    /**
     * Set by showError and cleared by clearError; while it is true, the next text change clears
     * the error.
     */
    var hasError: Boolean = false

    /**
     * Called on every focus change, whether focus is gained or lost, and on the first text change
     * after an error.
     */
    var onValueChanged: (() -> Unit)? = null

    val translator = ResourceNames.translator(context)

    override fun getItemId(): String? {
        return model.id
    }

    override fun getValue(): RegistrationFilledRow {
        return RegistrationFilledRow(
            model.id,
            model.required ?: false,
            0,
            text,
            model.unique ?: false
        )
    }

    override fun bindModel(model: DefaultEditTextUI) {
        // Skips inflation when onFinishInflate already built the layout, so construction from XML
        // and from code both end with one binding.
        if (!::binding.isInitialized) binding = DefaultEditTextBinding.inflate(LayoutInflater.from(context), this)
        this.model = model
        binding.customEditText.setup()
        // A hint equal to empty_text gives a blank label without the required or optional marker.
        binding.textViewName.text =
            if (model.hint == R.string.empty_text) "" else buildString {
                append(translator.invoke(model.hint))
                append(model.getRequiredOrOptional(shouldHaveOptionalOrRequired))
            }
        binding.customEditText.setOnFocusChangeListener { _, _ ->
            onValueChanged?.invoke()
        }
        ViewUtils.onTextChanged(binding.customEditText) {
            text = it
            event?.invoke(EmailResetState(it))
            // The error is dropped on the first edit after it was shown, and only in that case
            // does onValueChanged run from here.
            if (hasError) {
                clearError()
                onValueChanged?.invoke()
            }
        }
        // Only the BRAZILIAN_CPF rule changes this field, limiting keys to the digits 0 to 9 and
        // asking for a numeric keyboard; any other or missing rule keeps the defaults.
        if (model.id == "PERSONAL_ID") {
            when (ConfigStore.registerConfiguration?.personalIdRule) {
                "BRAZILIAN_CPF" -> {
                    binding.customEditText.keyListener = DigitsKeyListener.getInstance("0123456789")
                    binding.customEditText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                }
            }
        }
        if (model.id == "EMAIL") {
            // Replaces all filters with a single ModeInputFilter(1); clearFilters swaps it for
            // ModeInputFilter(0).
            binding.customEditText.filters = arrayOf<InputFilter>(ModeInputFilter(1))
        }
    }

    override fun clearError() {
        hasError = false
        binding.errorMessage.text = ""
        binding.errorMessage.setTextColor(context.getColor(R.color.secondary_text_color))
        binding.customEditText.setDefaultState()
    }

    override fun setEnabledState(isEnabled: Boolean) {
        binding.customEditText.isFocusable = isEnabled
    }

    override fun isInputFocused(): Boolean {
        return binding.customEditText.hasFocus()
    }

    override fun showError(message: String) {
        hasError = true
        binding.errorMessage.text = message
        binding.customEditText.setErrorState()
        binding.errorMessage.setTextColor(context.getColor(R.color.red_dark))
    }

    fun clearFilters() {
        binding.customEditText.filters = arrayOf<InputFilter>(ModeInputFilter(0))
    }

    /**
     * Replaces the layout params outright: full width, wrapped height and zero margins on every
     * side.
     */
    fun resetLayoutMargins() {
        binding.layout.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, 0, 0, 0)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = DefaultEditTextBinding.inflate(LayoutInflater.from(context), this)
    }

    fun enableAutofill() {
        // setAutofillHints exists only from API 26, so older devices get no hint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.customEditText.setAutofillHints(View.AUTOFILL_HINT_USERNAME)
        }
    }

    fun disable() {
        binding.customEditText.isFocusable = false
        binding.customEditText.background = binding.customEditText.context.getDrawable(R.drawable.background_disabled_edit_text)
    }

    /**
     * Allows signed decimal numbers; setNumericInputType allows neither a sign nor a decimal
     * point.
     */
    fun setDecimalInputType() {
        binding.customEditText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    fun setNumericInputType() {
        binding.customEditText.inputType = InputType.TYPE_CLASS_NUMBER
    }

    fun setText(text: String) {
        binding.customEditText.setText(text)
    }

    override fun setValue(value: Any) {
        binding.customEditText.setText(value.toString())
    }

    fun setValueWithAnimation(value: Any) {
        TextAnimator(binding.customEditText).animateText(value.toString())
    }

    /** Without its label, as the document row (DocumentSelectorView) shows it under the chosen type. */
    fun hideTitle() {
        binding.textViewName.visibility = GONE
    }

    /** The document row's input for a personal id (digits) or for another document. */
    fun setPersonalIdInput() = setNumericInputType()

    fun setDefaultInput() = setTextInputType()

    fun setTextInputType() {
        binding.customEditText.inputType = InputType.TYPE_CLASS_TEXT
    }

    /** Focuses (or clears the focus of) the input; with [showKeyboard] the keyboard opens for it. */
    fun setFocus(focus: Boolean, showKeyboard: Boolean) {
        // Clearing focus returns at once, so showKeyboard has no effect in that case.
        if (!focus) {
            binding.customEditText.clearFocus()
            return
        }
        binding.customEditText.requestFocus()
        if (showKeyboard) ViewUtils.showKeyboard(context, binding.customEditText)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
