package be.evvaria.meridianbet.core.room.model

import app.league.ui.BetBoosterValue

/**
 * One event of a league's bet-boost list (app.league.ui.BraraTroAdapter view type 1, LeagueBraraTroViewHolder): the event (its
 * rivals and start) and its boosted markets.
 */
data class LeagueBraraTroEvent(
    val event: BraraTroSingleEventRoom?,
    val betboosters: List<BetBoosterValue>,
) : BraraTroUI() {
    override val braraTroId: String
        get() = "league_event_${event?.eventId}"
}
