package be.evvaria.meridianbet.core.usecase.model

/**
 * A sport's standard offer kept current: the changes since [milliseconds] (the server's time of the last answer, 0 at first)
 * and the shown [eventIds] the server reports as removed.
 */
data class FetchStandardDeltaValue(val sportId: Long, val eventIds: List<Long> = emptyList()) {
    var milliseconds: Long = 0L
}
