package app.league.ui

/** One boosted market of an event in a league's bet-boost list (BoosterAdapter's row): its type, its price before and after the boost and its selections. */
data class BetBoosterValue(
    val marketId: Long,
    val eventId: Long,
    val boosterType: String?,
    val startPrice: Double?,
    val boostPrice: Double?,
    val selectionIds: List<String>,
)
