package be.evvaria.meridianbet.core.usecase.model

/** The events to follow on the region screen (SportRegionFragment): the sport and the ids of the expanded leagues. */
data class ListenEventsByLeaguesValue(
    val sportId: Long,
    val leagueIds: Collection<Long>,
)
