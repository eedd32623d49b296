package watchers

import android.text.Editable
import android.text.TextWatcher
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteInputWidget

/**
 * The text watchers of the autocomplete inputs, one [kind] per owner. Kind 6: UniversalAutocompleteInputWidget
 * keeps the typed text as its filter and narrows the list (as InputBetShopWidget's watcher does).
 */
class AutocompleteTextWatcher(private val owner: Any, private val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            6 -> {
                val widget = owner as UniversalAutocompleteInputWidget
                widget.mValue = widget.editText.text.toString()
                widget.filterList()
            }
        }
    }
}
