package footer

import app.viewmodel2.BraraTroCache
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.FooterHomeModelUI
import be.evvaria.meridianbet.core.modelui.KeFooterModelUI

/**
 * The home list's footer rows (the configured footer URL, or the built-in "ke" footer) and the hand-off that
 * posts the cached home rows with them: [refresh] runs [onRefresh] with the primary rows, the secondary rows,
 * then the footers (FooterViewModel passes CasinoSectionsLiveDataMapper kind 0, which posts them to keFooterLiveData).
 */
class FooterModels(
    val homeFooter: FooterHomeModelUI?,
    val keFooter: KeFooterModelUI?,
    val onRefresh: (Any?) -> Any?,
) {
    // The cached home rows HomeFragment shows before its loads answer (its `homeCache`).
    val featuredMatches get() = BraraTroCache.cachedEvents
    val betBoosts get() = BraraTroCache.braraTroItems
    val topSports get() = BraraTroCache.sportItems
    val casinoGames get() = BraraTroCache.casinoItems
    val casinoCategories get() = BraraTroCache.casinoCategories

    fun refresh() {
        val rows = ArrayList<EventUI>()
        rows.addAll(BraraTroCache.primaryItems)
        rows.addAll(BraraTroCache.secondaryItems)
        homeFooter?.let { rows.add(it) }
        keFooter?.let { rows.add(it) }
        onRefresh(rows)
    }
}
