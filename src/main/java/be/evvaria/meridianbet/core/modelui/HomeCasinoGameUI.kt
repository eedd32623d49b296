package be.evvaria.meridianbet.core.modelui

/** A casino game tile on the home screen, with the casino section and page it is offered in. */
data class HomeCasinoGameUI(
    val gameId: Int = 0,
    val casinoProviderId: Int = 0,
    val homeImage: String = "",
    val isIncludedInPromotion: Boolean = false,
    val sectionId: Int? = null,
    val pageId: Int? = null,
)
