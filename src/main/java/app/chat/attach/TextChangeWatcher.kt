package app.chat.attach

import android.text.Editable
import android.text.TextWatcher
import fenretia.CountryFormField

/**
 * R8's merged text watcher of several input rows, one [kind] each. Kind 3 (the Fenretia form's country row): a change of the
 * shown country clears the row's error mark.
 */
class TextChangeWatcher(private val target: Any, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            3 -> (target as CountryFormField).error = false
        }
    }
}
