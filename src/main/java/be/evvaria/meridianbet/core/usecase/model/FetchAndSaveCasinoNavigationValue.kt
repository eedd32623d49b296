package be.evvaria.meridianbet.core.usecase.model

/** Asks the casino navigation use case to fetch the navigation again and store it. */
data class FetchAndSaveCasinoNavigationValue(val forceFetch: Boolean)
