package be.evvaria.meridianbet.core.usecase.model

/** The address text typed so far and the autocomplete session it belongs to (PlaceAutocompleteUseCase). */
data class GetGeoLocationValue(val value: String, val sessiontoken: String)
