package be.evvaria.meridianbet.core.api.dto.request

/** Body the casino API takes to add a game to (or take it off) the player's favourites. */
data class AddRemoveCasinoGameToFavouritesRequest(
    val casinoGameId: Int,
    val casinoProviderId: Int,
)
