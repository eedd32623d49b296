/*
 * Navigation event recording the tab and item the user selected.
 */
package casino.tabs.events

data class OnTabSelected(val selectedTabId: Int, val itemId: String) : CasinoNavigationEvent()
