package app.ui

import android.text.Editable
import android.text.TextWatcher

/** A text watcher that runs [onChanged] after every change (InputBetShopWidget's search field). */
class AccountTextWatcher(private val onChanged: () -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) = onChanged()
}
