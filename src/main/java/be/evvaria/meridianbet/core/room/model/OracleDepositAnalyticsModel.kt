package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "oracle_deposit_analytics_cache" table. */
@Entity(tableName = "oracle_deposit_analytics_cache")
data class OracleDepositAnalyticsModel(
    @PrimaryKey var depositId: String,
    var timestamp: Long,
    var amount: String,
    var provider: String,
)
