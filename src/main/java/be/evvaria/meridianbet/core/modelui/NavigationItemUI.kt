package be.evvaria.meridianbet.core.modelui

/**
 * An item of the side navigation lists (a league, in the top-leagues and favourite-league lists):
 * the row of navigation_item (NavigationItemModel) that the lists show.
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
) : NavigationUI() {
    override val uuid: String
        get() = "navigation_item_$itemId"
}
