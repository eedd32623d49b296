package be.evvaria.meridianbet.core.usecase.model

/** Reads up to size stored favourite (or recently played) games. */
data class GetFavouritesCasinoGamesValue(val size: Int)
