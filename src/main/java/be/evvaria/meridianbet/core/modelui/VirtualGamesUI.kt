package be.evvaria.meridianbet.core.modelui

/** A virtual game offered on the virtual games screen under its [name]; tapping it launches the casino game [id] of its provider and page. */
data class VirtualGamesUI(
    val id: Int = 0,
    val casinoProviderId: Int = 0,
    val casinoPageId: Int? = null,
    val name: String? = null,
)
