package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "casino_promotion_progress_report" table. */
@Entity(tableName = "casino_promotion_progress_report")
data class CasinoPromotionProgressReportModel(
    @PrimaryKey var playerPromotionId: String,
    var accountId: Long,
    var promotionStatus: String,
    var promotionState: String,
    var promotionId: Long,
    var promotionName: String,
    var participationStartedTime: Long,
    var participationUntilTime: Long,
    var rolloverCount: Long,
    var participationPercentageProgress: Double,
    var participationReleasedFunds: Double?,
    var bonusAmount: Double,
    var currency: CurrencyModel,
    var playerInvestedAmount: Double,
    var isExpanded: Boolean,
)
