package app.casino

/**
 * A game to launch, as the lobby's launch actions carry it (DispatchAction builds it from a game tile's game; CasinoEventHandler
 * turns it into a CasinoLaunchGameValue): the game's name, its id, its provider, "REAL" or "FUN", the section and the studio
 * it was opened from, its launch type and where the launch came from ("STANDARD", "CASINO_PROMO").
 */
data class CasinoGameData(
    val name: String,
    val providerId: Int,
    val gameType: Int,
    val mode: String,
    val tableId: Int? = null,
    val lobbyId: Int? = null,
    val gameName: String? = null,
    val gameCode: String? = null,
) {
    /** The form DispatchAction's fun launch writes: [defaults] (its compiled default mask, 128) leaves out the launch source. */
    constructor(name: String, providerId: Int, gameType: Int, mode: String, tableId: Int?, lobbyId: Int?, gameName: String?,
        @Suppress("UNUSED_PARAMETER") defaults: Int) : this(name, providerId, gameType, mode, tableId, lobbyId, gameName)

    /** The game's id (the launch's first value). */
    val gameId: Int get() = providerId
}
