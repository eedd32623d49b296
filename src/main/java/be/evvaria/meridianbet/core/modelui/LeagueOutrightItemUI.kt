package be.evvaria.meridianbet.core.modelui

/**
 * An outright league row: its ids, name, region (whose icon it shows), the arrow icon, whether it
 * is shown on a sport page (other background) and whether it is a favourite league.
 */
data class LeagueOutrightItemUI(
    val leagueId: Long,
    val regionId: Long,
    val sportId: Long,
    val name: String,
    val regionName: String,
    val arrowIcon: Int,
    val isOnSportPage: Boolean,
    var favoriteLeague: Boolean,
) : EventUI() {
    override val uuid: String
        get() = "outright_league_$leagueId"
}
