package be.evvaria.meridianbet.core.usecase.model

/** A casino game to add to (or take off) the favourites. */
data class AddCasinoGameToFavouritesValue(val casinoGameId: Int, val casinoProviderId: Int)
