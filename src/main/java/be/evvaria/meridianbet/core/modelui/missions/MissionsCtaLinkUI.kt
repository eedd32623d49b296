package be.evvaria.meridianbet.core.modelui.missions

/**
 * Where a mission's call-to-action leads: [type] is LOCATION (a menu item), SPORT, EVENT, LEAGUE,
 * CASINO_PAGE or CASINO_GAME, with the ids that target needs. [missionsId] lists the tiers for
 * which the link acts.
 */
data class MissionsCtaLinkUI(
    val type: String = "",
    val missionsId: List<String> = listOf(),
    val menuId: Int = 0,
    val sportId: Long = 0L,
    val eventId: Long = 0L,
    val leagueId: Long = 0L,
    val regionId: Long = 0L,
    val pageId: Int? = null,
    val gameId: Int = 0,
    val gameMode: String = "",
    val launchType: String = "",
    val wallet: String = "",
)
