package be.evvaria.meridianbet.core.modelui

/**
 * One item of the bottom bar (sports or casino footer). [icon] is a drawable resource, [svgImage]
 * the server's SVG source (empty when it has none); a CASINO_GAME item launches [casinoGameId].
 */
data class BottomBarItemUI(
    val id: Int = 0,
    val itemId: String = "",
    val displayName: String? = null,
    val icon: Int = 0,
    val svgImage: String = "",
    val type: String? = null,
    val internalUrl: String? = null,
    val casinoGameId: Int? = null,
    val isSelected: Boolean = false,
    val isUnselected: Boolean = false,
    /** A drawable bundled with the app for this casino item, used before the SVG source. */
    val localIcon: Int? = null,
) {
    fun isCasino(): Boolean = type == "CASINO"

    fun isCasinoSearch(): Boolean = type == "CASINO_SEARCH"

    /** The same, as the casino bottom bar reads it (bottomBarContent). */
    @get:JvmName("casinoSearch")
    val isCasinoSearch: Boolean get() = isCasinoSearch()

    fun localCasinoBottomBarIcon(): Int? = localIcon
}
