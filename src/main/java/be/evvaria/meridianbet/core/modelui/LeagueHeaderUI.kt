package be.evvaria.meridianbet.core.modelui

/**
 * The header row of a league's events: its ids, name, region icon and whether it is a favourite
 * league.
 */
data class LeagueHeaderUI(
    val leagueId: Long,
    val regionId: Long,
    val sportId: Long,
    val name: String,
    val iconName: String,
    var favoriteLeague: Boolean,
) : EventUI() {
    override val uuid: String
        get() = "league_header_$leagueId"
}
