package be.evvaria.meridianbet.core.usecase.model

/** The keno draw [eventId] whose other games (its markets) the keno other-games screen lists, only those of the templates [games] (all when empty). */
data class GetKenoOtherGamesValue(
    val eventId: Long,
    val games: List<Long>,
)
