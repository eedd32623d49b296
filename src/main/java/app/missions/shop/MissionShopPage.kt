package app.missions.shop

/** A missions shop page's tab state as UiActionHandler kind 18 sets it: the selected tab, or [selectTab] for the first position. */
class MissionShopPage {
    var selectedTab: Int = 0

    fun selectTab(tab: Int) {
        selectedTab = tab
    }
}
