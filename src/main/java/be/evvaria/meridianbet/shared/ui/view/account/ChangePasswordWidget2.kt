/*
 * Builds the change-password form from widget_change_password and reports its three password
 * values to a single listener. setup must run before the form is used. It binds each password
 * field to its key and label, wires the edit events and the save button, and leaves the button
 * disabled until setButtonEnabled(true). Errors appear in one shared line through showFieldError,
 * and clearErrors removes them.
 */
package be.evvaria.meridianbet.shared.ui.view.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import co.codemind.meridianbet.com.cy.R as CyR
import password.PasswordChangeRequest
import password.PasswordResult
import password.PasswordSuccess
import sport.ResourceNames

/**
 * The change-password form of ChangePasswordFragment: the current, the new and the repeated new
 * password and a save button. Each edit reports the three values (PasswordSuccess) for checking;
 * the button reports them as a change request (PasswordChangeRequest).
 */
class ChangePasswordWidget2(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet, 0) {
    private val translator = ResourceNames.translator(context)
    /**
     * Null until setListener is called, so edits or clicks before then report nothing.
     */
    private var listener: ((PasswordResult) -> Any?)? = null
    private val view = LayoutInflater.from(context).inflate(CyR.layout.widget_change_password, this, true)
    /**
     * The order must match the key list in setup, which pairs them by position: old, new,
     * repeated.
     */
    private val fields = listOf(CyR.id.widget_old_password, CyR.id.widget_new_password, CyR.id.widget_repeated_password)
        .map { view.findViewById<DefaultPasswordWidget>(it)!! }
    private val button = view.findViewById<Button>(CyR.id.button_save)!!
    private val errorText = view.findViewById<TextView>(CyR.id.text_view_error)!!

    fun setup() {
        fields.zip(listOf("OLD_PASSWORD" to R.string.old_password, "NEW_PASSWORD" to R.string.new_password,
            "REPEATED_NEW_PASSWORD" to R.string.repeat_new_password)).forEach { (field, model) ->
            field.bindModel(DefaultEditTextUI(model.first, model.second))
            field.setEvent { listener?.invoke(PasswordSuccess(values())) }
        }
        button.text = translator.invoke(R.string.change_password)
        // Starts disabled; only setButtonEnabled turns it on.
        button.isEnabled = false
        button.setOnClickListener { listener?.invoke(PasswordChangeRequest(values())) }
    }

    fun setListener(listener: (PasswordResult) -> Any?) {
        this.listener = listener
    }

    /**
     * Builds a fresh map on each call, keyed by each field's getItemId (empty if null), with a
     * missing value stored as "". Fields that share a key collapse to the last one.
     */
    private fun values(): HashMap<String, String> =
        HashMap(fields.associate { it.getItemId().orEmpty() to (it.getValue().value?.toString() ?: "") })

    fun clearErrors() {
        errorText.text = ""
        // Clears the shared line and also each field's own error.
        fields.forEach { it.clearError() }
    }

    fun showFieldError(message: String?) {
        errorText.text = message.orEmpty()
    }

    fun setButtonEnabled(enabled: Boolean) {
        button.isEnabled = enabled
    }
}
