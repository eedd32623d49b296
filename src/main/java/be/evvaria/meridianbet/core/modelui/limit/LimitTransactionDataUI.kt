package be.evvaria.meridianbet.core.modelui.limit

import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.CurrentLimitModel

/**
 * One personal limit row of the limits form: its type and period, the amount set now, the next pending amount, the
 * allowed maximum, its currency and whether it is MANDATORY / ONE_OF_MANDATORY.
 */
data class LimitTransactionDataUI(
    val id: Long = 0,
    val limitType: String = "",
    val timePeriod: String? = null,
    var currentValue: CurrentLimitModel? = null,
    val nextParam: String? = null,
    val maxValue: Double? = null,
    val currency: CurrencyModel,
    val limitMandatory: String? = null,
    val isWeeklyDeposit: Boolean = false,
) {
    /** The row's key: its limit type and period. */
    fun unique(): String = "${limitType}_${timePeriod.orEmpty()}"
}
