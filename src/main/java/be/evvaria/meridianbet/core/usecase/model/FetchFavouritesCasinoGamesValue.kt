package be.evvaria.meridianbet.core.usecase.model

/** Loads the favourite (or recently played) casino games; their providers are stored under pageId. */
data class FetchFavouritesCasinoGamesValue(val pageId: Long)
