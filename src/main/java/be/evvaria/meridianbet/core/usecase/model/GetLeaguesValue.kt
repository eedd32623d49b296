package be.evvaria.meridianbet.core.usecase.model

/** The leagues to read on the region screen (SportRegionFragment): the ids of the leagues the user has expanded. */
data class GetLeaguesValue(
    val leagueIds: Collection<Long>,
)
