/*
 * Holds two independent fetches that take their view model as a parameter and keep no state. Live
 * events by sport and region go from sportsCache to emptyLiveData, and leagues per region go from
 * PaymentViewModel's config to selectionLive, each through postWrapped.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.GetLeaguesPerRegionValue
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue

class LiveEventsFetchCoroutine {
    suspend fun fetchLiveEvents(owner: LiveEventsViewModel, sportId: Long, regionId: Long) {
        postWrapped(
            owner.sportsCache.getLiveEventsBySport(GetLiveEventsBySportValue(sportId, regionId)),
            owner.emptyLiveData
        )
    }
    suspend fun fetchLeagues(owner: PaymentViewModel, sportId: Long, regionId: Long) {
        postWrapped(
            owner.config.fetchLeaguesPerRegion(GetLeaguesPerRegionValue(sportId, regionId)),
            owner.selectionLive
        )
    }
}
