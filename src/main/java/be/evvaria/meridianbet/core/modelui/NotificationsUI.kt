package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.api.dto.response.GarreLinGame
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import sport.AmountFormatter

/**
 * A notification as the notification list and its dialogs show it (the "notification" row of
 * NotificationModel). Deadlines are epoch milliseconds; the From/To pairs are the bonus conditions.
 */
data class NotificationsUI(
    val id: String = "",
    val bulkId: String? = null,
    val type: String = "",
    val status: String = "",
    val headline: String = "",
    val body: String = "",
    val acceptDeadline: Long = 0L,
    val expireDeadline: Long = 0L,
    val amount: Double? = null,
    val currency: CurrencyModel = CurrencyModel(0, ""),
    val minPricePerItemFrom: Double? = null,
    val minPricePerItemTo: Double? = null,
    val minNumberOfWinnerItemsFrom: Int? = null,
    val minNumberOfWinnerItemsTo: Int? = null,
    val maxPayoutFrom: Double? = null,
    val maxPayoutTo: Double? = null,
    val payinFrom: Double? = null,
    val payinTo: Double? = null,
    val numberOfCombinationsFrom: Int? = null,
    val numberOfCombinationsTo: Int? = null,
    val missionName: String? = null,
    val missionType: String? = null,
    val points: Int? = null,
    val tierName: String? = null,
    val casinoPageId: Int? = null,
    val garreLinGames: List<GarreLinGame>? = null,
    /** The list tab it is shown under: "BONUS", "INFO" or "MISSION". */
    val typeUITab: String = "",
) {
    /** The bonus amount as shown next to its currency ("0.00" when the notification carries none). */
    fun formatAmountIsPossible(): String = AmountFormatter.format(amount)
}
