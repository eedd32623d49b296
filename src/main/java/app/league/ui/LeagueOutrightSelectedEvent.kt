package app.league.ui

/** An outright league row was tapped: open (or toggle) the outrights of league [leagueId] in region [regionId]. */
data class LeagueOutrightSelectedEvent(val leagueId: Long, val regionId: Long) : UiEvent() {
    val id: Long
        get() = leagueId
}
