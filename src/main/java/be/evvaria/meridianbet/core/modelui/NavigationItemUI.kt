package be.evvaria.meridianbet.core.modelui

/**
 * An item of the side navigation lists (a league, in the top-leagues and favourite-league lists, or a left menu
 * entry): the row of navigation_item (NavigationItemModel) that the lists show.
 */
data class NavigationItemUI(
    val itemId: String,
    val caption: String,
    val sportId: Long,
    val regionId: Long,
    val regionIconName: String,
    val leagueId: Long,
    val isVisible: Boolean,
    val titleForFavoriteLeague: String,
    /** What a tap opens (LeftSideBarItemUI): the app page (menu id), an external link (type LOCATION) or a casino game. */
    val pageId: Int = 0,
    val type: String? = null,
    val externalUrl: String? = null,
    val gameId: Int? = null,
) : NavigationUI() {
    override val uuid: String
        get() = "navigation_item_$itemId"
}
