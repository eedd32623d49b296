package be.evvaria.meridianbet.core.modelui

/** Where a promo banner leads: a sport, region, league, match, casino game or a link. */
sealed class OpenPromo {
    data class OpenSport(val sportId: Int) : OpenPromo()
    data class OpenRegion(val regionId: Int, val sportId: Long) : OpenPromo()
    data class OpenLeague(val leagueId: Long, val regionId: Long, val sportId: Long) : OpenPromo()
    data class OpenMatch(val matchIds: List<Long>) : OpenPromo()
    data class OpenGame(val url: String) : OpenPromo()
    data class OpenDefault(val url: String) : OpenPromo()
}
