package be.evvaria.meridianbet.core.usecase.model

/** The same as FetchStandardDeltaValue for one league of the sport. */
data class FetchStandardByLeagueDeltaValue(val sportId: Long, val leagueId: Long, val eventIds: List<Long> = emptyList()) {
    var milliseconds: Long = 0L
}
