package app.braratro

/** A bet boost row's event opened (SportEventCallback 16 shows its match details). */
data class MatchDetailsAction(@JvmField val eventId: Long) : BraraTroAction()
