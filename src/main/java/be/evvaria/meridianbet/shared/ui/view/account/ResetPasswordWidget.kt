/*
 * A password change form that sends the current password field values to one callback and shows
 * per-field validation messages. The layout is inflated and added in onFinishInflate, and
 * setupViews must run after that because every method reads the binding. After setupViews, each
 * edit in either password field sends a PasswordSuccess to listener, while a button tap or an
 * EmailResetState passed to handleEvent sends a PasswordChangeRequest. Both carry the tag-to-value
 * map built by getPasswordValues, and showErrors matches validation results to those same widget
 * tags.
 */
package be.evvaria.meridianbet.shared.ui.view.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import co.codemind.meridianbet.com.cy.R as CyR
import sport.ResourceNames
import app.viewbinding.ResetPasswordBinding

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget

import uistate.EmailResetState
import uistate.ResetState

import password.PasswordSuccess
import password.PasswordChangeRequest

import validation.errors.PasswordErrors
import validation.errors.FieldValidation
import validation.errors.RequiredFieldError
import validation.errors.StrongPasswordRegexError
import validation.errors.UltraWeakPasswordRegexError
import validation.errors.WeakPasswordRegexError

class ResetPasswordWidget(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet, 0) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Assigned only in onFinishInflate, so calling any method here before inflation finishes
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ResetPasswordBinding
    val translator: (Int) -> String = ResourceNames.translator(context)

    /**
     * Receives a PasswordSuccess or a PasswordChangeRequest, each wrapping the map from
     * getPasswordValues; whatever the callback returns is ignored.
     */
    var listener: ((Any) -> Any?)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout is inflated with attachToRoot false so that inflate returns the inflated root
        // rather than this widget, which is what bind needs; addView then attaches it by hand.
        binding = ResetPasswordBinding.bind(
            LayoutInflater.from(context)
                .inflate(CyR.layout.widget_reset_password, this, false)
                .also { addView(it) }
        )
    }

    /**
     * Requires onFinishInflate to have run first.
     */
    fun setupViews() {
        binding.run {

            btnResetPassword.text = translator(R.string.change_password)

            editTextNewPassword.bindModel(
                DefaultEditTextUI(
                    id = "NEW_PASSWORD",
                    hint = R.string.new_password,
                    hasClearButton = true,
                )
            )
            editTextRepeatedNewPassword.bindModel(
                DefaultEditTextUI(
                    id = "REPEATED_NEW_PASSWORD",
                    hint = R.string.repeat_new_password,
                    hasClearButton = true,
                )
            )

            // Any edit event in either field sends the values of every password widget in the
            // container, not just the edited one.
            editTextNewPassword.setEvent { emitPasswordValues() }
            editTextRepeatedNewPassword.setEvent { emitPasswordValues() }

            val emailTesting = "test"

            // The email field is made non-interactive both through its view flags and through
            // disable(); its text is filled in later by setEmailAsDisabled.
            editTextEmail.isEnabled = false
            editTextEmail.isClickable = false
            editTextEmail.bindModel(
                DefaultEditTextUI(
                    id = emailTesting, hint = R.string.email_hint,
                )
            )
            editTextEmail.disable()

            btnResetPassword.setOnClickListener {
                listener?.invoke(PasswordChangeRequest(getPasswordValues()))
            }
        }
    }

    private fun emitPasswordValues() {
        listener?.invoke(PasswordSuccess(getPasswordValues()))
    }

    // Collects the password fields' current values keyed by each field's tag
    private fun getPasswordValues(): HashMap<String, String> {
        val result = HashMap<String, String>()
        // Only direct children of constraintLayoutWidgets that are DefaultPasswordWidget are read.
        // A null value becomes "", a null tag becomes the key "null", and a repeated tag keeps the
        // later widget's value. For example, tags A and B holding "x" and null give {A="x", B=""}.
        for (i in 0 until binding.constraintLayoutWidgets.childCount) {
            val widget = binding.constraintLayoutWidgets.getChildAt(i) as? DefaultPasswordWidget
            widget?.let {
                result[widget.tag.toString()] = widget.getValue().value?.toString() ?: ""
            }
        }
        return result
    }

    fun refreshFields() {
        binding.editTextNewPassword.clearError()
        binding.editTextRepeatedNewPassword.clearError()
    }

    fun setButtonEnabled(enabled: Boolean) {
        binding.btnResetPassword.isEnabled = enabled
    }

    fun showErrors(errors: List<FieldValidation>) {

        val errorTags = errors.map { it.tag }

        // Each call rewrites the error state of every password widget: a widget whose tag appears
        // in errors gets a message, and every other widget is cleared.
        for (i in 0 until binding.constraintLayoutWidgets.childCount) {
            val widget = binding.constraintLayoutWidgets.getChildAt(i) as? DefaultPasswordWidget

            if (widget != null && errorTags.contains(widget.tag)) {
                // If several entries share a tag, only the first one found is shown.
                val errorField = errors.find { it.tag == widget.tag }
                val error = errorField?.error

                val errorMessage = if (error == RequiredFieldError) {
                    translator(R.string.error_required_field)
                } else if (error == PasswordErrors.INVALID_PASSWORD) {
                    translator(R.string.invalid_password_message)
                } else if (error == PasswordErrors.MISMATCH_PASSWORD) {
                    translator(R.string.mismatch_password_message)
                } else if (error == StrongPasswordRegexError) {
                    translator(R.string.strong_password_regex_error_message)
                } else if (error == UltraWeakPasswordRegexError) {
                    translator(R.string.ultraweak_password_regex_error_message)
                } else if (error == WeakPasswordRegexError) {
                    translator(R.string.weak_password_regex_error_message)
                } else {
                    translator(R.string.invalid_password_message)
                }
                widget.showError(errorMessage)
            } else if (widget != null) {
                widget.clearError()
            }
        }
    }

    fun handleEvent(state: ResetState) {
        when (state) {
            is EmailResetState -> {
                // An EmailResetState sends the same PasswordChangeRequest payload as a tap
                // on the reset button; every other state is ignored.
                listener?.invoke(PasswordChangeRequest(getPasswordValues()))
            }

            else -> {}
        }
    }

    /**
     * Only sets the text; the field is already disabled in setupViews.
     */
    fun setEmailAsDisabled(email: String) {
        binding.editTextEmail.setValue(email)
    }
}
