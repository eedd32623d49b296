package be.evvaria.meridianbet.core.modelui

/**
 * A row of a sport's top leagues: its ids, name, region icon and number of events, whether it only
 * offers outrights, whether it is the last row (drawn with the closing background) and whether it
 * is a favourite league.
 */
data class RegionTopLeagueItemUI(
    val leagueId: Long,
    val regionId: Long,
    val sportId: Long,
    val name: String,
    val iconName: String,
    val count: Int,
    val isOutright: Boolean,
    val isLastItem: Boolean,
    var favoriteLeague: Boolean,
) : EventUI() {
    override val uuid: String
        get() = "top_league_$leagueId"
}
