package be.evvaria.meridianbet.core.modelui.limit

/** One limit type of the set-limit dialog ([type], e.g. DEPOSIT) with the periods it may be set for (a limit row each). */
data class SetLimitItemUI(
    val type: String,
    val timePeriod: List<LimitTransactionDataUI>,
)
