package be.evvaria.meridianbet.core.modelui

/** The early-payout header row of an event list (FooterViewHolder type 0): the sport's label and the game the rows show. */
data class EventHeaderEarlyPayoutUI(
    val sportLabel: String,
    val selectedGroup: GameUI? = null,
) : EventUI() {
    override val uuid: String
        get() = "early_payout_$sportLabel"
}
