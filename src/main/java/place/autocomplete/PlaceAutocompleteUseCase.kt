package place.autocomplete

import app.betting.DataHolder
import be.evvaria.meridianbet.core.usecase.model.GetGeoLocationValue
import c40.g_2
import result.Result2
import usecase.AsyncTask2

class PlaceAutocompleteUseCase(
    val client: DataHolder,
) : AsyncTask2() {
    /**
     * Queries the place autocomplete endpoint with the typed text and session token, using
     * settings from the initial configuration.
     */
    suspend fun autocomplete(value: GetGeoLocationValue): Result2 {
        val initialConfig = g_2.a_5

        // Without a configuration, the country list and key are sent empty and the type falls back
        // to "address".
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
