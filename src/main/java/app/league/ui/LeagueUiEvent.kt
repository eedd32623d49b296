package app.league.ui

/**
 * What the region/league picker (app.league.ui.EventAdapter) hands its listener: a tapped region
 * (by name), or a tapped league of a region ([LeagueClickEvent.leagueId] null when the tap cleared
 * the selection).
 */
sealed class LeagueUiEvent

data class RegionClickEvent(@JvmField val regionName: String) : LeagueUiEvent()

data class LeagueClickEvent(@JvmField val regionId: Long, @JvmField val leagueId: Long?) : LeagueUiEvent()
