package be.evvaria.meridianbet.core.usecase.model

/** The lifetime net result to fetch (after a log-in with [showDialog] true: the total net balance dialog shows it). */
data class FetchLifetimeNetProfitValue(
    val showDialog: Boolean,
)
