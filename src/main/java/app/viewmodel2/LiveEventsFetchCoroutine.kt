package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.GetLeaguesPerRegionValue
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import c4.q_2
import v0.n1_2

/**
 * Bridges repository calls to LiveData by posting each wrapped result into the owner's matching
 * field.
 */
class LiveEventsFetchCoroutine {
    /**
     * The result lands in emptyLiveData, not a field named for events, so observers must listen
     * there.
     */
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

    // Offers the velocity to the parents before and after this node's own fling and returns the total consumed velocity
    suspend fun n1_2.flingLong(velocity: q_2): q_2 {
        val initial = velocity.a
        val preConsumed = f.b(initial).a
        val available = q_2.d(initial, preConsumed)
        val left = b(available).a
        val postConsumed = f.a(q_2.d(available, left), left).a

        // Total consumed equals initial minus what stays unconsumed after the second parent pass.
        return q_2(q_2.d(initial, q_2.d(left, postConsumed)))
    }
}
