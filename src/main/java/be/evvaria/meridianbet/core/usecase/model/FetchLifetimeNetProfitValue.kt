package be.evvaria.meridianbet.core.usecase.model

/**
 * The lifetime net result to fetch: [callForServer] as the log-in's syncs (true) and the start-up's (false) ask for it;
 * [isCall] set, as the home asks for it (UserViewModel.syncLifetimeProfit), the total net balance dialog shows it.
 */
data class FetchLifetimeNetProfitValue(
    val callForServer: Boolean,
    val isCall: Boolean = false,
)
