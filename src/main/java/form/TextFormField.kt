/*
 * Builds a form row by inflating widget_fenretia_text into itself in init. init must run before
 * itemId, getValue, setValue or showError, since they use lateinit fields that init sets. Label
 * and error texts come from the translator's string-id lookup. The error state lives in the
 * inherited error flag: setErrorMessage sets it and shows the message in red, and the next text
 * change clears both through handleTextChanged.
 */
package form

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.FenretiaRowUI
import translation.ContextTranslator

/** A text row of the Fenretia form (name, card number, month, year, CVV, zip, city): its label, the input, its error line. */
class TextFormField(context: Context) : FormField2(context, null, 0) {
    /**
     * Reading itemId before init throws UninitializedPropertyAccessException.
     */
    lateinit var row: FenretiaRowUI
    override val itemId: String
        get() = row.id
    private val translator: (Int?) -> String = ContextTranslator(context, 10)
    private lateinit var input: EditText
    private lateinit var errorView: TextView

    override fun init(row: FenretiaRowUI) {
        this.row = row
        // The view is inflated with attachToRoot false and then added, so its root keeps the
        // layout params from the layout file.
        val v = LayoutInflater.from(context).inflate(co.codemind.meridianbet.com.cy.R.layout.widget_fenretia_text, this, false)
        addView(v)
        // requireViewById throws if the layout lacks the id, instead of returning null.
        v.requireViewById<TextView>(co.codemind.meridianbet.com.cy.R.id.text_view_name).setText(translator(row.hint))
        input = v.requireViewById(co.codemind.meridianbet.com.cy.R.id.edit_text_value)
        errorView = v.requireViewById(co.codemind.meridianbet.com.cy.R.id.text_view_error_message)
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Only afterTextChanged acts on input, and a null text is passed on as an empty
            // string.
            override fun afterTextChanged(s: Editable?) = handleTextChanged(this@TextFormField, s?.toString().orEmpty())
        })
    }

    override fun getValue(): String = input.text.toString()

    /**
     * A null value becomes empty text; setText fires the watcher, so setting a value also clears a
     * shown error.
     */
    override fun setValue(value: Any?) {
        input.setText(value?.toString().orEmpty())
    }

    override fun showError(it: Int) {
        errorView.setText(translator(it))
        // The clear in handleTextChanged only empties the text, so the red colour stays for the
        // next message.
        errorView.setTextColor(context.getColor(R.color.red_dark))
    }

    companion object {
        /** A typed change clears the row's error. */
        @JvmStatic
        fun handleTextChanged(field: TextFormField, text: String) {
            // Guarded by the flag, so keystrokes on a row without an error leave the error line
            // untouched.
            if (field.error) {
                field.error = false
                field.errorView.setText("")
            }
        }
    }
}
