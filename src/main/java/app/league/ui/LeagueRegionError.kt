package app.league.ui

import validation.errors.ApiError3

/** The chosen league is not one of the region's (SportEventCallback, a league click on the region screen). */
data class LeagueRegionError(val leagueId: Long, val regionId: Long) : ApiError3()
