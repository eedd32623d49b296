/*
 * Sends a place autocomplete query for the input text and session token on the
 * place/autocomplete/json path. Country list, types and key come from the initial configuration,
 * and without it types fall back to "address" and the other two to empty strings.
 */
package place.autocomplete

import app.betting.DataHolder
import be.evvaria.meridianbet.core.usecase.model.GetGeoLocationValue
import config.ConfigStore
import result.Result2
import base.BaseUseCase

class PlaceAutocompleteUseCase(
    val client: DataHolder,
) : BaseUseCase() {

    suspend fun autocomplete(value: GetGeoLocationValue): Result2<*> {
        val initialConfig = ConfigStore.initialConfiguration

        return client.holder.query(
            "place/autocomplete/json",
            value.value,
            initialConfig?.googlePlaceAPICountryList ?: "",
            initialConfig?.googleAutocompleteTypes ?: "address",
            initialConfig?.googlePlaceAndroidApiKey ?: "",
            value.sessiontoken
        )
    }
}
