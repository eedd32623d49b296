package be.evvaria.meridianbet.core.modelui

/**
 * A league row under an expanded region: its ids, name and number of events, whether its events
 * are loading, whether it only offers outrights, the expand arrow (none when null) and whether it
 * is a favourite league.
 */
data class RegionLeagueItemUI(
    val leagueId: Long,
    val regionId: Long,
    val sportId: Long,
    val name: String,
    val count: Int,
    val isLoading: Boolean,
    val isOutright: Boolean,
    val resourceArrowImage: Int?,
    var favoriteLeague: Boolean,
) : EventUI() {
    override val uuid: String
        get() = "region_league_$leagueId"
}
