package be.evvaria.meridianbet.shared.ui.view.widget.registration

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import com.google.gson.JsonElement
import sport.ResourceNames

/**
 * The registration form of RegistrationDialogFragment: one input per field of the registration configuration (its
 * "fields": fieldId, order, required; [setConfig]), the register button, and an itsme / SumSub button when the server
 * offers that provider ([setItsmeConfig] / [setSumSubConfig]: the fast-register providers list). Register flags every
 * required field left empty under its input and hands nothing on; a complete form goes to the listener as
 * [RegisterSubmit], a provider button as [FastRegisterChosen].
 */
class RegistrationStepsWidget(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val translator = ResourceNames.translator(context)
    private var listener: ((Any?) -> Unit)? = null
    private val fieldsLayout = LinearLayout(context).apply { orientation = VERTICAL }
    private val providersLayout = LinearLayout(context).apply { orientation = VERTICAL }
    private val registerButton = Button(context).apply { text = translator.invoke(R.string.button_register) }
    private val progress = ProgressBar(context).apply { visibility = View.GONE }
    private val fields = mutableListOf<FormRow>()

    private class FormRow(val id: String, val required: Boolean, val input: EditText, val error: TextView)

    init {
        orientation = VERTICAL
        addView(fieldsLayout)
        addView(registerButton)
        addView(progress)
        addView(providersLayout)
        registerButton.setOnClickListener { submit() }
    }

    fun setListener(listener: (Any?) -> Unit) {
        this.listener = listener
    }

    fun setLoading(loading: Boolean) {
        progress.visibility = if (loading) View.VISIBLE else View.GONE
        registerButton.isEnabled = !loading
    }

    /** Builds the inputs from the registration configuration (the server's payload), in the fields' order. */
    fun setConfig(config: Any?) {
        fieldsLayout.removeAllViews()
        fields.clear()
        val list = (config as? JsonElement)?.takeIf { it.isJsonObject }?.asJsonObject?.get("fields")
            ?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { it.takeIf { e -> e.isJsonObject }?.asJsonObject } ?: return
        for (field in list.sortedBy { it.get("order")?.takeIf { o -> o.isJsonPrimitive }?.asInt ?: 0 }) {
            val id = field.get("fieldId")?.takeIf { it.isJsonPrimitive }?.asString ?: continue
            val required = field.get("required")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
            val label = TextView(context).apply { text = ResourceNames.applyOverride(id) + if (required) " *" else "" }
            val input = EditText(context).apply {
                tag = id
                if (id.contains("password", ignoreCase = true)) inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            val error = TextView(context).apply { setTextColor(context.getColor(R.color.red_dark)) }
            fieldsLayout.addView(label)
            fieldsLayout.addView(input)
            fieldsLayout.addView(error)
            fields.add(FormRow(id, required, input, error))
        }
    }

    fun setItsmeConfig(providers: Any?) = showProvider("ITSME", R.string.itsme_verify_button, providers)

    fun setSumSubConfig(providers: Any?) = showProvider("SUMSUB", R.string.sumsub_verify, providers)

    private fun showProvider(provider: String, title: Int, providers: Any?) {
        providersLayout.findViewWithTag<View>(provider)?.let { providersLayout.removeView(it) }
        val offered = (providers as? List<*>)?.any { it.toString().contains(provider, ignoreCase = true) } ?: false
        if (!offered) return
        providersLayout.addView(Button(context).apply {
            tag = provider
            text = translator.invoke(title)
            setOnClickListener { listener?.invoke(FastRegisterChosen(provider)) }
        })
    }

    private fun submit() {
        var complete = true
        for (row in fields) {
            val empty = row.required && row.input.text.toString().isBlank()
            row.error.text = if (empty) translator.invoke(R.string.validate_field_required) else ""
            if (empty) complete = false
        }
        if (!complete) return
        listener?.invoke(RegisterSubmit(fields.map { RegistrationFilledRow(it.id, it.required, 0, it.input.text.toString().trim()) }))
    }
}

/** The filled registration form, to be sent as a new account. */
data class RegisterSubmit(val rows: List<RegistrationFilledRow>)

/** A fast-register provider chosen on the registration form (ITSME, SUMSUB). */
data class FastRegisterChosen(val provider: String)
