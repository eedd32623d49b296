package be.evvaria.meridianbet.core.modelui

/**
 * One Amusnet jackpot level of the casino's jackpot banner: [id] is the card suit ("SPADES",
 * "CLUBS", "HEARTS", "DIAMONDS") that picks the card's picture and colour, [currentLevel] the
 * amount shown on it, [order] its place in the banner (JackpotOrderComparator; null first).
 */
data class AmusnetJackpotUI(
    val id: String = "",
    val currentLevel: String? = null,
    val order: Int? = null,
)
