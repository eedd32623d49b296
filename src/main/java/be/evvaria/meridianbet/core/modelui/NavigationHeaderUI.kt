package be.evvaria.meridianbet.core.modelui

/**
 * A category header of the side navigation lists: its title, the number of favourite leagues
 * (null when the category shows no count) and whether the category is collapsed.
 */
data class NavigationHeaderUI(
    val categoryId: String,
    val categoryTitle: String,
    val countFavoriteLeagues: Int?,
    val collapsed: Boolean,
) : NavigationUI() {
    override val uuid: String
        get() = "navigation_header_$categoryId"
}
