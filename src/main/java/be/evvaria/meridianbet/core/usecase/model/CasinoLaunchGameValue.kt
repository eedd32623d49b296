package be.evvaria.meridianbet.core.usecase.model

/**
 * A casino game to launch: the game and its provider, "REAL" or "FUN" money, the casino section and
 * page it was opened from, the launch type (e.g. "MOBILE_HOMEPAGE"), where the launch came from
 * (e.g. "CASINO_PROMO") and, for mission games, the wallet to play from.
 */
data class CasinoLaunchGameValue(
    val gameId: Int,
    val casinoProviderId: Int = 0,
    val mode: String = "REAL",
    val sectionId: Int? = null,
    val pageId: Int? = null,
    val alternativeLaunchType: String? = null,
    val launchSource: String? = null,
    val wallet: String? = null,
) {
    /** The form the mission launch writes (gameLaunchCoroutine): [type] is the launch type, [sessionKey] the wallet to play from. */
    constructor(gameId: Int, casinoProviderId: Int, mode: String, type: String?, sessionKey: String?) :
        this(gameId, casinoProviderId, mode, alternativeLaunchType = type, wallet = sessionKey)
}
