/*
 * Runs two endless refresh loops over sources cast to the types each needs: one polls the ticket
 * store and may refresh events, the other refetches one event at a rate set by its type.
 */
package app.renritec

import app.betting.EventRepository
import app.betting.TicketRepository
import app.cache.NotificationState
import base.BaseUseCase
import app.sync.ArenaStreamEventsRepository
import app.time.TimeProvider
import be.evvaria.meridianbet.core.api.dto.request.GetEventByIdRequest
import event.DeltaRepository
import kotlinx.coroutines.delay

class TicketRefreshWorker(
    val ticketSource: Any,
    val eventSource: BaseUseCase,
) : BaseUseCase(6) {
    var syncing = false

    suspend fun refreshTicket(u: Unit) {
        val t = ticketSource as TicketRepository
        if (!NotificationState.pendingFlag) {
            val ticketId = t.clearCache()?.id.orEmpty()
            val data = t.insertEntry(ticketId) as List<*>
            // Runs only when more than 4000 ms have passed since lastTimestamp and data is
            // non-empty.
            if (TimeProvider.currentTime() - NotificationState.lastTimestamp > 4_000L && data.isNotEmpty()) {
                (eventSource as ArenaStreamEventsRepository).invokeSuspend()
            }
        }
        delay(5_000L)
        refreshTicket(u)
    }

    suspend fun refreshEvent(u: GetEventByIdRequest) {
        (eventSource as DeltaRepository).fetchEventById(u)
        val t = ticketSource as EventRepository
        val liveEvent = t.localSource.getEventById(u.eventId)
        // Type 2 events refresh every 5 s, others or a missing event every 15 s.
        val delayTime = if (liveEvent?.type == 2) 5_000L else 15_000L
        delay(delayTime)
        u.firstTimeFetch = false
        refreshEvent(u)
    }
}
