/*
 * Two TextWatchers clean up card entry fields after each edit: the first keeps the digits and
 * groups them by four, the second keeps only digits. Each one writes back only when the cleaned
 * text differs. It detaches itself while setting the text, so its own rewrite does not re-enter
 * afterTextChanged. The cursor then goes to the end, even after an edit in the middle.
 */
package cards

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Card number input: keeps the digits and groups them by four ("4111 1111 1111 1111"); [kind] is the callers' fixed 0. */
class CardNumberFormatter(private val input: EditText, val kind: Int = 0) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        // Example: "41111 1111x" keeps the digits "411111111" and becomes "4111 1111 1".
        val formatted = text.filter { it.isDigit() }.chunked(4).joinToString(" ")
        // Text that is already formatted compares equal and ends the cycle.
        if (formatted != text) {
            input.removeTextChangedListener(this)
            input.setText(formatted)
            input.setSelection(formatted.length)
            input.addTextChangedListener(this)
        }
    }
}

/** CVV input: keeps only digits (pasted text included); [kind] is the callers' fixed 0. */
class CvvTextWatcher(private val input: EditText, val kind: Int = 0) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        val digits = text.filter { it.isDigit() }
        if (digits != text) {
            input.removeTextChangedListener(this)
            input.setText(digits)
            input.setSelection(digits.length)
            input.addTextChangedListener(this)
        }
    }
}
