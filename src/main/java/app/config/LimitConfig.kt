package app.config

/**
 * The session lengths a player may pick as a session-duration limit (SessionDurationLimitsFragment): the
 * types LimitSyncManager times a session by, "UNLIMITED_ACCESS" (no limit) first.
 */
object LimitConfig {
    val sessionDurationOptions = listOf(
        "UNLIMITED_ACCESS", "FIFTEEN_MINUTES", "THIRTY_MINUTES", "FORTY_FIVE_MINUTES", "ONE_HOUR",
        "TWO_HOURS", "THREE_HOURS", "FOUR_HOURS", "FIVE_HOURS", "SIX_HOURS",
    )
}
