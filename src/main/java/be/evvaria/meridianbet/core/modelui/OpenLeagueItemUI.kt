package be.evvaria.meridianbet.core.modelui

/** A league to open: its ids, and whether it opens on its outright (antepost) offer. */
data class OpenLeagueItemUI(
    val leagueId: Long,
    val regionId: Long,
    val sportId: Long,
    val outright: Boolean = false
)
