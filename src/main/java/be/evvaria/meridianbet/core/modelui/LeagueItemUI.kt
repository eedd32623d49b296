package be.evvaria.meridianbet.core.modelui

/**
 * A league row of a region's league list: its ids, name and number of events, whether its events
 * are loading, the expand arrow (none when null) and whether it is a favourite league.
 */
data class LeagueItemUI(
    val leagueId: Long,
    val regionId: Long,
    val sportId: Long,
    val name: String,
    val count: Int,
    val isLoading: Boolean,
    val resourceArrowImage: Int?,
    var favoriteLeague: Boolean,
) : EventUI() {
    override val uuid: String
        get() = "league_$leagueId"
}
