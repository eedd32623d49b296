package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputConnection
import android.widget.Button
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import co.codemind.meridianbet.com.cy.R
import com.ixrevan.sns.internal.features.presentation.questionnaire.d_2
import dialogs.BaseDialogFragment
import sport.ResourceNames

/**
 * Keys are listed in the layout file and wired up in init. Each key except delete must carry a
 * tag, and that tag is the value recorded for it.
 */
class NumericTicketKeyboardWidget(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet, 0) {

    private val keyValues = SparseArray<String>()

    // Shared click handler for all keys; must exist before the keys are wired up in init
    private val keyClickListener: View.OnClickListener = d_2(this, 7)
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
            findViewById<View>(keyId).apply {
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
            setText(ResourceNames.translate("bt_clear"))
        }
    }

    var listener: ((Int) -> Unit)? = null

    companion object {
        @JvmStatic
        fun configureAmountInput(editText: EditText) {
            editText.setOnTouchListener(BaseDialogFragment())
            editText.apply {
                // OR-ing keeps the existing input class and flags and only adds no-suggestions.
                inputType = inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            }
        }
    }
}
