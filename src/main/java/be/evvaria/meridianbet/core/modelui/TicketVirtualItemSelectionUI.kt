package be.evvaria.meridianbet.core.modelui

/**
 * A virtual-game selection row of a ticket (keno, lotto, races, lucky ticket), made from a
 * TicketItemModel: the row shows time, market and draw, price, banker state and the picked numbers.
 */
data class TicketVirtualItemSelectionUI(
    /** TicketItemModel.id: the row's click and banker events carry it. */
    val itemId: String,
    val submodule: String,
    val time: String,
    val isActive: Boolean,
    /** The price as shown. */
    val price: String,
    val bankerStatus: Boolean,
    val marketName: String,
    val drawId: String?,
    val resultedByCashout: Boolean,
    /** TicketItemModel.priceTrend. */
    val priceChangeStatus: String?,
    val status: String,
    /** 4 dog race, 5 horse race, 6 keno, 9 lotto, 10 lucky ticket. */
    val eventType: Int,
    /** TicketItemModel.selectedValues: the picked numbers as text. */
    val selections: List<String>,
    val sportId: Long?,
    val name: String,
    val isReport: Boolean,
    val isTemporary: Boolean,
) : TicketItemUI()
