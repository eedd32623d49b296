package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.GetLeaguesPerRegionValue

/**
 * The app body that R8 merged into LiveEventsFetchCoroutine beside fetchLiveEvents and that is not joined yet: a region's
 * leagues (PaymentViewModel.config.fetchLeaguesPerRegion, GetLeaguesPerRegionValue, which no file holds). Left out of the
 * build; it goes back into LiveEventsFetchCoroutine as its owner is joined.
 */
class LiveEventsFetchCoroutineJobs {
    suspend fun fetchLeagues(owner: PaymentViewModel, sportId: Long, regionId: Long) {
        postWrapped(
            owner.config.fetchLeaguesPerRegion(GetLeaguesPerRegionValue(sportId, regionId)),
            owner.selectionLive
        )
    }
}
