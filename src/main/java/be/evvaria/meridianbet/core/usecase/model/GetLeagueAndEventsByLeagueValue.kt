package be.evvaria.meridianbet.core.usecase.model

/**
 * A league with its events to fetch (LeagueFetchLambda's league-list kind, which LeagueSportFragment's EventUpdateHandler
 * starts with the screen's sport, league and region and whether it is the screen's first load).
 */
data class GetLeagueAndEventsByLeagueValue(
    val sportId: Long,
    val leagueId: Long,
    val regionId: Long,
    val initialLoad: Boolean,
)
