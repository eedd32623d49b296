package be.evvaria.meridianbet.core.modelui

/** What the launch call of a casino game answers: the game's address, or the html page that opens it. */
data class LaunchCasinoGameUI(
    val url: String = "",
    val html: String = "",
)
