/*
 * Describes menu interactions as a sealed hierarchy, so a when over MenuEvent can cover every case
 * without an else branch.
 */
package be.evvaria.meridianbet.common.enumumeration

sealed class MenuEvent {
    data class MenuItemClicked(
        val itemId: Int,
        val dismissProfileDialogIfNeeded: (() -> Unit)? = null
    ) : MenuEvent()

    data class MenuItemLongClicked(val itemId: String, val index: Int) : MenuEvent()

    data class MenuItemCasinoGameClick(
        val itemId: Int,
        val gameId: Int,
        val alternativeLaunchType: String? = null
    ) : MenuEvent()

    data class MenuItemNonSelectableClick(val itemId: Int) : MenuEvent()
}
