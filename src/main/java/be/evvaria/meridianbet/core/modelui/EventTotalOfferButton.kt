package be.evvaria.meridianbet.core.modelui

/** The "total offer" button row of a sport's event list (eventlist.TotalOfferViewHolder): [sportType] 2 is the live offer. */
data class EventTotalOfferButton(val sportId: Long, val sportName: String, val sportType: Int) : EventUI() {
    override val uuid: String
        get() = "total_offer_$sportId"
}
