package be.evvaria.meridianbet.shared.ui.view.widget.donate

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.ui2.ViewUtils

/**
 * The amount field of the make-donation dialog (MakeDonationFragment.inputAmount): a title above a decimal input.
 * [amount] is the entered text; [onAmountChanged] runs after every change.
 */
class DonateAmountWidget(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val titleView = TextView(context)
    private val input = EditText(context).apply { inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL }

    var onAmountChanged: (() -> Unit)? = null

    var amount: String
        get() = input.text.toString()
        set(value) {
            input.setText(value)
            input.setSelection(input.length())
        }

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(input)
        ViewUtils.onTextChanged(input) { onAmountChanged?.invoke() }
    }

    fun setTitle(title: String) {
        titleView.text = title
    }
}
