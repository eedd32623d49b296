package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressReportModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import app.util.date.DateFormatter
import promotion.PromotionConstants
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/** Details row of a casino promotion the player takes part in (one stored progress report), shown under its header. */
data class CasinoPromotionProgressItemUI(
    val playerPromotionId: String,
    val promotionName: String,
    val promotionState: String?,
    val participationStartedTime: Long,
    val participationUntilTime: Long,
    val rolloverCount: Long,
    val participationPercentageProgress: Double,
    val participationReleasedFunds: Double?,
    val bonusAmount: Double,
    val currency: CurrencyModel?,
    val isExpanded: Boolean,
) : CasinoPromotionProgressUI() {
    constructor(report: CasinoPromotionProgressReportModel) : this(
        report.playerPromotionId, report.promotionName, report.promotionState, report.participationStartedTime,
        report.participationUntilTime, report.rolloverCount, report.participationPercentageProgress,
        report.participationReleasedFunds, report.bonusAmount, report.currency, report.isExpanded,
    )

    override val uuid: String get() = "item_$playerPromotionId"

    val isPromotionActive: Boolean get() = promotionState in PromotionConstants.activeStates

    /** Start and end of the participation as dates (dd.MM.yyyy HH:mm): the list rows' names and the casino toolbar's name. */
    val promotionStartTime2: String get() = formatTime(participationStartedTime)
    val promotionValidUntilTime2: String get() = formatTime(participationUntilTime)
    val promotionValidUntilTime: String get() = promotionValidUntilTime2

    fun formatBonusAmountIsPossible(): String = formatAmount(bonusAmount)

    /** The progress as a whole percentage when it is one ("40"), else with two decimals ("40.25"). */
    fun roundPercentageIfPossible(): String = formatAmount(participationPercentageProgress)

    fun formatParticipationReleasedFundsIfPossible(): String = formatAmount(participationReleasedFunds ?: 0.0)

    /** The currency code shown after the released funds. */
    fun showShowCurrency(): String = currency?.alphabeticCode.orEmpty()

    /** The toolbar's progress bar shows only for a running promotion. */
    fun shouldShowPromotionProgressBar(): Boolean = isPromotionActive

    private fun formatTime(time: Long): String = DateFormatter.format("dd.MM.yyyy HH:mm", Date(time))

    private fun formatAmount(value: Double): String =
        if (value == value.roundToInt().toDouble()) value.roundToInt().toString() else String.format(Locale.ROOT, "%.2f", value)
}
