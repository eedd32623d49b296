package translation

import android.content.Context
import be.evvaria.meridianbet.core.modelui.FenretiaAllowedCountriesUI
import fenretia.CountryFormField
import sport.ResourceNames

/**
 * R8's merged lambda of the Fenretia form (app.ui.LambdaDispatcher's kinds, as the form's files name it): kind 10 translates
 * a string id in the app's language ([target] the context); kind 25 is the country row's pick ([target] the row).
 */
class ContextTranslator<R>(private val target: Any, private val kind: Int) : (Any?) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): R = when (kind) {
        10 -> ResourceNames.resolveResourceName(p1 as Int, target as Context)
        else -> CountryFormField.bindCountry(target as CountryFormField, p1 as FenretiaAllowedCountriesUI)
    } as R
}
