package validation.errors

/**
 * The player has to set the personal limits before going on (the limits screen opens); carries
 * the sign-in credentials when it ended a sign-in.
 */
data class BetSlipDialogLimitsEvent(val username: String? = null, val password: String? = null) : RequestError()
