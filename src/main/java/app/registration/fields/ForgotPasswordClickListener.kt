package app.registration.fields

import be.evvaria.meridianbet.core.modelui.AutocompleteUI

/** The tap on a row of CurrencyField's currency list (kind 1): the currency is picked and the list closes. */
class ForgotPasswordClickListener(private val field: CurrencyField, private val kind: Int) : (AutocompleteUI) -> Unit {
    override fun invoke(item: AutocompleteUI) = field.selectCurrency(item, true)
}
