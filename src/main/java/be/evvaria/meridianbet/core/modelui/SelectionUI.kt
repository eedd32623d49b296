package be.evvaria.meridianbet.core.modelui

/**
 * One selection (outcome) of a market as the screens show it: its price as text and as a number,
 * whether it is on the ticket, and whether it can be taken.
 */
data class SelectionUI(
    val id: String,
    val name: String?,
    val event_id: Long,
    val price: String,
    val state: String?,
    var inTicket: Boolean,
    val priceValue: Double,
    val position: Int,
    val enabled: Boolean,
    val blocked: Boolean,
    val gameId: Long,
    val marketId: Long,
    val special: Boolean,
    /** Price movement since the last update: 3 up, 4 down, else none (drives the arrows). */
    var oddsChange: Int = 0,
    val clickable: Boolean = true,
    /** A selection of the bet builder (custom bet) rather than of the plain offer. */
    val isCustomBet: Boolean = false,
    /** A placeholder selection shown where the market has no real one. */
    val isFake: Boolean = false,
) {
    /** Can be taken: enabled and not blocked. */
    val isActive: Boolean
        get() = enabled && !blocked

    /** A drawable shown in place of the name (SelectionGroupHolder); null shows the name. No producer sets one yet. */
    var iconInsteadName: Int? = null

    /** The selection as a bet builder request names it (ViewModelActionCoroutine kind 5); the offer gives no Betradar ids or lines. */
    val selectionId: String get() = id
    val eventId: Long get() = event_id
    val gameTemplateId: Long get() = marketId
    val betRadarMarketId: Long? get() = null
    val betRadarSpecifier: String? get() = null
    val betRadarOutcomeId: String? get() = null
    val gameName: String? get() = null
    val ou: Double? get() = null
    val handicap: Double? get() = null

    /** The odd is below 1 (no price yet), so a click does nothing. */
    fun isLessThanOne(): Boolean = (price.toDoubleOrNull() ?: priceValue) < 1.0
}
