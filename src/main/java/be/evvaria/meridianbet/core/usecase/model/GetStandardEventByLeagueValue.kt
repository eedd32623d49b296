package be.evvaria.meridianbet.core.usecase.model

/** The pre-match events of one league to read (LiveEventsViewModel, EventLiveDataMapper kind 2). */
data class GetStandardEventByLeagueValue(
    val sportId: Long,
    val leagueId: Long,
)
