package app.viewmodel2

import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoGamesAndCategoryUI
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI

/**
 * The home rows cached between loads (one instance for the app, so the rows outlive the home screen's view model;
 * FooterViewModel.footerModels reads them): the primary rows come first in the home list, then the secondary rows
 * (FooterViewModel.collectFooterItems, FooterModels.refresh); the featured matches, bet boosts, top sports and the
 * casino games / categories are kept as their loads deliver them (HomeEventHandler, SearchObserver, SwitchObserver).
 */
object BraraTroCache {
    @JvmField
    var primaryItems: List<EventUI> = emptyList()

    @JvmField
    var secondaryItems: List<EventUI> = emptyList()

    @JvmField
    var cachedEvents: List<EventRowUI> = emptyList()

    var events: List<EventRowUI>
        get() = cachedEvents
        set(value) { cachedEvents = value }

    @JvmField
    var braraTroItems: List<BraraTroEventUI> = emptyList()

    @JvmField
    var sportItems: List<Any?> = emptyList()

    @JvmField
    var casinoItems: List<HomeCasinoGamesAndCategoryUI> = emptyList()

    @JvmField
    var casinoCategories: List<Any?> = emptyList()
}
