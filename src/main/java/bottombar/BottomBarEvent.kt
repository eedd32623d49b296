package bottombar

/**
 * A tab picked in the expanded bottom bar (ExpandedBottomBarWidget) to take the long-pressed slot:
 * [tabId] the picked tab (its BottomBarItemUI.itemId), [itemId] its menu item; a casino tab also names its [CasinoTab.gameId].
 * (WidgetEventHandler case 10 relays them as ExpandedMenuItemEvent / ExpandedMenuGameEvent.)
 */
sealed class BottomBarEvent {
    data class MenuTab(val tabId: String, val itemId: Int) : BottomBarEvent()
    data class CasinoTab(val tabId: String, val itemId: Int, val gameId: Int) : BottomBarEvent()
}
