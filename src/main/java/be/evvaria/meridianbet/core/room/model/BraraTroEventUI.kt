package be.evvaria.meridianbet.core.room.model

/**
 * An event row of the home bet boost list: one boosted market of an event (the bet_boost_single_event row,
 * [BraraTroSingleEventRoom]). [boosterType] is "BET_BOOST" or "SINGLE_BOOST"; the home screen shows the two kinds
 * under two tabs. Tapping the row opens the event ([eventId]).
 */
data class BraraTroEventUI(
    val marketId: Long,
    val eventId: Long,
    val leagueName: String?,
    val rivals: List<String>?,
    val startPrice: Double?,
    val boostPrice: Double?,
    val boosterType: String?,
) : BraraTroUI() {
    override val braraTroId: String
        get() = "event_$marketId"
}
