package be.evvaria.meridianbet.core.api.dto.request

/** A league's standard events (LeagueFetchLambda kind 0; its fields in the lambda's order: sport, league, region). */
data class GetStandardByLeagueRequest(
    val sportId: Long,
    val leagueId: Long,
    val regionId: Long,
    val liveOnly: Boolean,
)
