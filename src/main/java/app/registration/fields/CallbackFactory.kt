package app.registration.fields

import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel

/** The taps of CountryCityField's lists, one [kind] each: 0 and 2 a country picked, 1 a city picked. */
class CallbackFactory(private val field: CountryCityField, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            1 -> field.onAutocompleteItemClick(item as AutocompleteUI)
            else -> field.onCountryItemClick(item as AllowedCountriesModel)
        }
    }
}
