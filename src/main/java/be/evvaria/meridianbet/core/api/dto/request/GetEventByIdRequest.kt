package be.evvaria.meridianbet.core.api.dto.request

/** One event kept current while it is shown (TicketRefreshWorker.refreshEvent): only the first fetch is the initial one. */
data class GetEventByIdRequest(val eventId: Long, var firstTimeFetch: Boolean = true)
