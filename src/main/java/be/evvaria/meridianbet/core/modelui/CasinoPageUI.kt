package be.evvaria.meridianbet.core.modelui

/**
 * A page (tab) of the casino (the casino_page row of CasinoPageModel). A TOURNAMENTS page opens the
 * tournaments; a page with a [casinoGameId] launches that game.
 */
data class CasinoPageUI(
    val internalUrl: String = "",
    val name: String = "",
    val casinoNavigationItemType: String = "",
    val url: String? = null,
    val casinoPageId: Int = 0,
    val image: String? = null,
    val displayOrder: Int = 0,
    val isSelected: Boolean = false,
    val icon: String? = null,
    val casinoGameId: Int = 0,
)
