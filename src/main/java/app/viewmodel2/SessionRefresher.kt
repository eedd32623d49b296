/*
 * Refreshers act on a LiveEventsViewModel: some stop its polling job and clear its repository,
 * some refresh its caches, and MatchRefresher fetches live events and then starts polling again.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

internal class SessionRefresher(private val owner: LiveEventsViewModel) {
    suspend fun refresh() {
        // cancelAndJoin waits for the old job to end, so the repository is cleared only after the
        // running poll has stopped.
        owner.refreshJob?.cancelAndJoin()
        owner.repository = null
    }
}

internal class TicketRefresher(private val owner: LiveEventsViewModel) {
    suspend fun refresh() {
        owner.tabCache.refresh()
    }
}

internal class EventListRefresher(private val owner: LiveEventsViewModel) {
    suspend fun refresh() {
        owner.eventCache.refresh()
    }
}

internal class BalanceRefresher(private val owner: LiveEventsViewModel) {
    suspend fun refresh() {
        owner.refreshJob?.cancelAndJoin()
        owner.repository = null
        // The new poll starts only after the previous job has fully ended.
        owner.startPolling()
    }
}

internal class MatchRefresher(private val owner: LiveEventsViewModel) {
    suspend fun refresh() {
        // A failed fetch is posted as well, and polling goes on.
        val response = owner.eventMapper.getLiveEventsBySport(GetLiveEventsBySportValue(-1999L))
        postWrapped(response, owner.countLiveData)
        // Wait ten seconds before polling again.
        delay(10000L)
        owner.startPolling()
    }
}
