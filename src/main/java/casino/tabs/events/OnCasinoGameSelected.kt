/*
 * Navigation event for a picked casino game; the launch type defaults to MOBILE_FOOTER.
 */
package casino.tabs.events

data class OnCasinoGameSelected(
    val selectedTabId: Int,
    val itemId: String,
    val gameId: Int,
    val alternativeLaunchType: String = "MOBILE_FOOTER"
) : CasinoNavigationEvent()
