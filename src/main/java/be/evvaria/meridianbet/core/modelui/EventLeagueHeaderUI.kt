package be.evvaria.meridianbet.core.modelui

/**
 * The header row of a league inside an event list: its ids, name, region icon, favourite mark, the
 * market group picked for its events' odds columns, and whether the list is live (live headers
 * show no favourite star).
 */
data class EventLeagueHeaderUI(
    val leagueId: Long,
    val regionId: Long,
    val sportId: Long,
    val name: String,
    val regionIconName: String?,
    val favoriteLeague: Boolean,
    val selectedGroup: GameUI?,
    val isLive: Boolean,
) : EventUI() {
    override val uuid: String
        get() = "event_league_header_$leagueId"
}
