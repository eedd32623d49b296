package league.usecase

/** The app actions whose last run time is kept (RetrofitResultAdapter.save); a zero timestamp means "not run yet". */
enum class ActionType { ON_RESUME }

/** When an action last ran. */
data class ActionTimestamp(val type: ActionType, val timestamp: Long)
