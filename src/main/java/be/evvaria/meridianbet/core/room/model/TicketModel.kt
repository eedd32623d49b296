package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "ticket" table. */
@Entity(tableName = "ticket")
data class TicketModel(
    @PrimaryKey var id: String,
    var forcedMode: Int,
    var betwin: Double?,
    var bonusAmount: Double?,
    var bonusTotal: Double?,
    var happyHourBonusAmount: Double?,
    var bonuses: List<TicketBonusModel>,
    var maximumBetwin: Double,
    var maximumBetwinTax: Double,
    var maximumPrice: Double,
    var minimumBetWinWithBonuses: Double,
    var maximumPotentialPayout: Double,
    var minimumPotentialPayout: Double,
    var minimumBetwin: Double,
    var minimumBetwinTax: Double,
    var minimumPrice: Double,
    var numberOfCombinations: Int,
    var payin: Double,
    var payinTax: Double?,
    var payout: Double,
    var stake: Double,
    var isCurrent: Boolean,
    var isTemporary: Boolean,
    var isScanned: Boolean,
    var minimumWins: Int,
    var maximumWins: Int,
    var timestamp: Long,
    var status: String,
    var subStatus: String,
    var isReport: Boolean,
    var ticketType: String,
    var temporaryTicketCode: String?,
    var cashOutAmount: Double?,
    var numberOfCombinationsForSystem: Int,
    var isBonusAccountChoose: Boolean,
    var isSportBonusAccountChoose: Boolean,
    var maximumBetwinSetByAlarm: Double?,
    var violatedConstraints: ViolatedConstraintsModel?,
    var hasChangesInStatus: Boolean,
    var automaticCashOutAmount: Double?,
    var maxAutomaticCashOutAmount: Double?,
    var minAutomaticCashOutAmount: Double?,
    var splitTicket: Boolean,
    var recommendedSplitTicketNumber: Int,
    var chosenSplitTicketNumber: Int?,
    var forceUpdatePayin: Boolean,
    var isTicketReportExpanded: Boolean,
    var isTicketDetailsCollected: Boolean,
    var scrollToItem: Boolean,
) {
    /** The form that Room's read of the stored tickets with their items (j_2 kind 12) fills column by column. */
    constructor() : this("", 0, null, null, null, null, emptyList(), 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0, 0.0, null, 0.0,
        0.0, false, false, false, 0, 0, 0L, "", "", false, "", null, null, 0, false, false, null, null, false, null, null, null, false,
        0, null, false, false, false, false)
}
