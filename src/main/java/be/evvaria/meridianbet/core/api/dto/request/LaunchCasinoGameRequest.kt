package be.evvaria.meridianbet.core.api.dto.request

/** Body the casino API takes to launch a game; demo is true for a FUN-mode launch (no real money, no login needed). */
data class LaunchCasinoGameRequest(
    val casinoProviderId: Int,
    val mode: String,
    val demo: Boolean,
    val sectionId: Int?,
    val pageId: Int?,
    val alternativeLaunchType: String?,
    val launchSource: String?,
    val wallet: String?,
)
