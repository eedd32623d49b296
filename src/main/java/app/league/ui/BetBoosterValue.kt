package app.league.ui

/** One boosted market of an event in a league's bet-boost list (BoosterAdapter's row): its type and its price before and after the boost. */
data class BetBoosterValue(
    val marketId: Long,
    val eventId: Long,
    val boosterType: String?,
    val startPrice: Double?,
    val boostPrice: Double?,
)
