package be.evvaria.meridianbet.core.usecase.model

/** The cities of a PaySpot payment method (its client parameter "getCitiesUrl"). */
data class FetchPaySpotProxyCitiesValue(val paymentMethodId: String)
