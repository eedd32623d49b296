package be.evvaria.meridianbet.core.modelui.limit

import be.evvaria.meridianbet.core.modelui.NextParam
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.CurrentLimitModel

/**
 * One personal limit row of the limits form: its type and period, the amount set now, the next pending amount, the
 * allowed maximum, its currency and whether it is MANDATORY / ONE_OF_MANDATORY. [defaultValue] is the limit's default
 * (the e-games weekly deposit limit shows it); [isWeeklyDeposit] marks the weekly deposit limit.
 */
data class LimitTransactionDataUI(
    val id: Long = 0,
    val limitType: String = "",
    val timePeriod: String? = null,
    var currentValue: CurrentLimitModel? = null,
    val nextParam: NextParam? = null,
    val maxValue: Double? = null,
    val currency: CurrencyModel,
    val limitMandatory: String? = null,
    val isWeeklyDeposit: Boolean = false,
    val defaultValue: Double? = null,
) : LimitTransactionUI() {
    /** The row's key: its limit type and period. */
    fun unique(): String = "${limitType}_${timePeriod.orEmpty()}"
}

