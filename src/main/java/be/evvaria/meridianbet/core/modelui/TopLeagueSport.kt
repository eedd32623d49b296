package be.evvaria.meridianbet.core.modelui

/** A top league tile of the top sports list (TopSportsAdapter view type 3): tapping it opens the league (its region and sport). */
data class TopLeagueSport(
    val leagueId: Long,
    val regionId: Long,
    val sportId: Long,
    val name: String,
) : TopSportsUI()
