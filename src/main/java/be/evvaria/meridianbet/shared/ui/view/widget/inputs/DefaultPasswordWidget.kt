/*
 * Provides a masked password field, storing the typed text and reporting it through getValue. The
 * layout is inflated once from init via onFinishInflate. A guard means the framework's later call
 * adds nothing, which is why bindModel can use binding directly. bindModel sets the label, the
 * masking and a text listener that records text, clears a shown error and passes the raw text to
 * event. validate turns an empty password into a required-field message that showError paints on
 * the field.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import animation.TextAnimator
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import databinding.DefaultPasswordBinding
import app.ui2.ViewUtils
import app.ui2.setVisible as visibleOrGone
import app.registration.fields.BaseRegistrationField
import androidx.core.content.ContextCompat
import sport.ResourceNames

class DefaultPasswordWidget(context: Context, attributeSet: AttributeSet) :
    BaseRegistrationField(context, attributeSet, 0) {
    private lateinit var model: DefaultEditTextUI
    private lateinit var binding: DefaultPasswordBinding
    /**
     * Written only by the text listener, so it stays null until the user types.
     */
    private var text: String? = null
    var hasError: Boolean = false

    val translator = ResourceNames.translator(context)

    /** The input field itself (FingerprintLoginDialog reads the typed password from it). */
    val editText get() = binding.inputField

    /** The message of the last validate(); null when the password passed. */
    var passwordError: String? = null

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
        this.model = model
        binding.textViewName.text = buildString {
            append(translator.invoke(model.hint))
            append(model.getRequiredOrOptional(shouldHaveOptionalOrRequired))
        }
        // The input itself is transparent; error and focus styling live on the background of
        // binding.layout.
        binding.inputField.background = ColorDrawable(binding.inputField.context.getColor(R.color.transparent))
        binding.inputField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        ViewUtils.onTextChanged(binding.inputField) {
            text = it
            // A shown error disappears as soon as the text changes, before the new text is
            // emitted.
            if (hasError) clearError()
            event?.invoke(it)
        }
        binding.inputField.setOnFocusChangeListener { _, hasFocus ->
        }
    }

    override fun clearError() {
        hasError = false
        binding.errorMessage.text = ""
        binding.layout.background = ContextCompat.getDrawable(
            context,
            if (binding.inputField.hasFocus()) R.drawable.background_edit_text_focused else R.drawable.background_edit_text_focused
        )
    }

    override fun isInputFocused(): Boolean {
        return binding.inputField.hasFocus()
    }

    override fun showError(message: String) {
        hasError = true
        binding.errorMessage.text = message
        binding.layout.error = ""
        binding.layout.background = ContextCompat.getDrawable(context, R.drawable.payment_row_red)
    }

    /**
     * Inflates and attaches the layout once: on construction; the framework's call after an XML
     * inflation finds it there.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (!::binding.isInitialized) binding = DefaultPasswordBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // The layout is inflated as soon as the widget is constructed
        onFinishInflate()
    }

    fun setValueWithAnimation(value: Any) {
        TextAnimator(binding.inputField).animateText(value.toString())
    }

    fun setVisibleOrGoneView(isVisible: Boolean) {
        binding.root.visibleOrGone(isVisible)
    }

    /** An empty password is flagged as a required field (shown on the field). */
    fun validate() {
        // Null and "" both count as empty; any other text, even spaces, passes and sets
        // passwordError to null.
        passwordError = if (text.isNullOrEmpty()) translator.invoke(R.string.validate_field_required) else null
        passwordError?.let { showError(it) }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
