package app.viewmodel2

/**
 * Two of the five refreshers of SessionRefresher.kt, split out as not joined yet: the refresh of LiveEventsViewModel's
 * tabCache (Cache kind 10) and eventCache (Cache kind 13), jobs that no file shows. Left out of the build; they go back
 * into SessionRefresher.kt as their jobs are joined.
 */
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
