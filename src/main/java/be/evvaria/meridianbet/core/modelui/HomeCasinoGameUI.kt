package be.evvaria.meridianbet.core.modelui

/** A casino game tile on the home screen. */
data class HomeCasinoGameUI(
    val gameId: Int = 0,
    val casinoProviderId: Int = 0,
    val homeImage: String? = null,
    val isIncludedInPromotion: Boolean = false
)
