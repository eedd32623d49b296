package be.evvaria.meridianbet.core.room.model

/**
 * The league header row of a bet boost list (app.league.ui.BraraTroLeagueViewHolder): the league's [name], its region
 * (the flag is looked up by [regionName]) and whether it is a favourite league.
 */
data class BraraTroLeague(
    val leagueId: Long,
    val name: String,
    val regionName: String?,
    val favoriteLeague: Boolean,
) : BraraTroUI() {
    override val braraTroId: String
        get() = "league_$leagueId"
}
