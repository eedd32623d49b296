package be.evvaria.meridianbet.core.usecase.model

/** The pay-out locations of a PaySpot payment method in one city (its client parameter "getLocationByCity" + city id). */
data class FetchPaySpotProxyLocationsValue(val paymentMethodId: String, val cityId: String)
