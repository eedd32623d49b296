/*
 * Polls live events for one sport until job is no longer active, refreshing streaming info before
 * every fetch and routing each fetch by sport id to one of three sources; job must be active
 * before the call or it returns at once.
 */
package app.renritec

import mapping.EventMapper
import base.BaseUseCase
import cache.Cache
import app.streaming.StreamingRepository
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class LiveEventsPoller(
    val liveSource: StreamingRepository,
    val sportSource: Cache,
    val otherSource: EventMapper,
    val virtualSource: Cache,
) : BaseUseCase(6) {
    var job: Job? = null
    var lastPollTime = -1L

    suspend fun pollLiveEvents(value: GetLiveEventsBySportValue) {
        if (job?.isActive != true) return

        liveSource.fetchStreamingInfo()
        do {
            val sportId = value.sportId
            when (sportId) {
                -2000L -> virtualSource.getLiveEventsBySport(value)
                -1999L, -1998L -> otherSource.getLiveEventsBySport(value)
                else -> sportSource.getLiveEventsBySport(value)
            }
            // Sport id -2000 is polled less often than the others.
            val interval = if (value.sportId == -2000L) 5_000L else 2_000L

            delay(interval)
            // Rechecked after each wait, so clearing or cancelling job ends the loop at the next
            // pass.
            if (job?.isActive != true) return

            liveSource.fetchStreamingInfo()
        } while (true)
    }
}
