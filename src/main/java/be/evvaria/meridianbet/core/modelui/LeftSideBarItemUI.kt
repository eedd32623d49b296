package be.evvaria.meridianbet.core.modelui

/**
 * An entry of the left side bar: it opens a league (leagueId > 0), an external URL (type
 * "LOCATION"), a casino game (gameId) or else the app page pageId.
 */
data class LeftSideBarItemUI(
    val pageId: Int = 0,
    val type: String? = null,
    val externalUrl: String? = null,
    val leagueId: Long = 0,
    val regionId: Long = 0,
    val sportId: Long = 0,
    val gameId: Int? = null
)
