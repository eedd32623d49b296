package be.evvaria.meridianbet.core.modelui

/** A virtual game offered on the home screen; tapping it launches the casino game [id] of its provider and page. */
data class VirtualGamesUI(
    val id: Int = 0,
    val casinoProviderId: Int = 0,
    val casinoPageId: Int? = null,
)
