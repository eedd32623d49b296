package app.time

/**
 * The wall clock in epoch milliseconds, read where screens and jobs stamp or compare times (SportFragment's
 * five-minute reload, LiveEventsFragment's stop time). Other files name the same clock as TimeProvider.now /
 * currentTimeMillis or app.timing.Clock.now.
 */
object TimeProvider {
    @JvmStatic
    fun currentTime(): Long = System.currentTimeMillis()
}
