package gamemodel

/**
 * A game launch as the lucky pick (GameLaunchAction) hands it on: the game's external and own id, its name, "REAL" or "FUN"
 * money, its provider, the fun-mode amount and where the launch came from (e.g. "IM_FEELING_LUCKY").
 */
data class GameLaunchRequest(
    val externalId: String,
    val id: Int,
    val name: String?,
    val mode: String,
    val providerId: Int = 0,
    val funAmount: Int = 0,
    val source: String? = null,
)
