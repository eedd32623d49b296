package app.ui

import android.text.Editable
import android.text.TextWatcher
import app.registration.fields.CountryCityField

/** A text watcher that runs [onChanged] after every change (InputBetShopWidget's search field). */
class AccountTextWatcher(private val onChanged: () -> Unit) : TextWatcher {
    private var typed: Editable? = null

    /**
     * R8's watcher of the registration's country/city field (CountryCityField, kind 1): the typed text is the field's
     * search text (mValue), and the open list is filtered by it.
     */
    constructor(target: Any, kind: Int) : this({}) {
        onTyped = { (target as CountryCityField).run { mValue = typed?.toString().orEmpty(); if (expand) applySearchFilter() } }
    }

    private var onTyped: () -> Unit = onChanged

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        typed = s
        onTyped()
    }
}
