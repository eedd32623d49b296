package be.evvaria.meridianbet.core.usecase.model

/** A league to add to (isFavorite true) or remove from the user's favourite leagues. */
data class FavoriteLeagueValue(
    val leagueId: Long,
    val sportId: Long,
    val isFavorite: Boolean,
)
