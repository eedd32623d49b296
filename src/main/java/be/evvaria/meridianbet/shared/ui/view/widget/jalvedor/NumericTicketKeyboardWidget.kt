package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnection
import android.widget.Button
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.jalvedor.ticket.NoOpState
import app.jalvedor.ticket.StakeAction
import co.codemind.meridianbet.com.cy.R
import sport.ResourceNames

/**
 * Keys are listed in the layout file and wired up in init. Each key except delete must carry a
 * tag, and that tag is the value recorded for it.
 */
class NumericTicketKeyboardWidget(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet, 0) {

    private val keyValues = SparseArray<String>()

    // Shared click handler for all keys; must exist before the keys are wired up in init. A key
    // types its tag into the focused input; delete removes the selection or one character before
    // the cursor, clear empties the input and send tells the listener the input is done (NoOpState).
    private val keyClickListener: View.OnClickListener = View.OnClickListener { key ->
        when (key.id) {
            R.id.key_delete -> inputConnection?.let {
                if (TextUtils.isEmpty(it.getSelectedText(0))) it.deleteSurroundingText(1, 0) else it.commitText("", 1)
            }
            R.id.key_send -> listener?.invoke(NoOpState)
            R.id.button_clear -> clearInput()
            else -> inputConnection?.commitText(keyValues.get(key.id), 1)
        }
    }
    var inputConnection: InputConnection? = null

    init {
        // Inflation must come first so the key views exist for the findViewById lookups below.
        inflate(context, R.layout.widget_numeric_ticket_keyboard, this)
        val keys = intArrayOf(
            R.id.key_one,
            R.id.key_two,
            R.id.key_three,
            R.id.key_four,
            R.id.key_five,
            R.id.key_six,
            R.id.key_seven,
            R.id.key_eight,
            R.id.key_nine,
            R.id.key_zero,
            R.id.key_dot,
            R.id.key_delete,
            R.id.key_send,
            R.id.button_clear
        )
        keys.forEach { keyId ->
            findViewById<View>(keyId)!!.apply {
                setOnClickListener(keyClickListener)
                // Delete gets no entry in keyValues. Send and clear do get one, from their tags. A
                // key with no tag is stored as the string "null".
                if (keyId != R.id.key_delete) {
                    keyValues.put(keyId, tag.toString())
                }
            }
        }
        (findViewById<View>(R.id.button_clear) as? Button)?.apply {
            // The as? cast skips the label quietly if button_clear is not a Button.
            setText(ResourceNames.applyOverride("bt_clear"))
        }
    }

    var listener: ((StakeAction) -> Any?)? = null

    /** Types into [input] from now on. */
    fun attachInput(input: EditText) {
        inputConnection = input.onCreateInputConnection(EditorInfo())
    }

    /**
     * Clears the field in steps: selects all extracted text, commits an empty string over any
     * selection, then deletes up to the original length before the cursor.
     */
    fun clearInput() {
        val text = inputConnection?.getExtractedText(ExtractedTextRequest(), 0)?.text
        inputConnection?.setSelection(0, text?.length ?: 0)
        if (!TextUtils.isEmpty(inputConnection?.getSelectedText(0))) inputConnection?.commitText("", 1)
        if (text != null) inputConnection?.deleteSurroundingText(text.length, 0)
    }

    companion object {
        @JvmStatic
        fun configureAmountInput(editText: EditText) {
            // Text comes from this keyboard, so a tap focuses the field without the soft keyboard.
            editText.showSoftInputOnFocus = false
            editText.apply {
                // OR-ing keeps the existing input class and flags and only adds no-suggestions.
                inputType = inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            }
        }
    }
}
