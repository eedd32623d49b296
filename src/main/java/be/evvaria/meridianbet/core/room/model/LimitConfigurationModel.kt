package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "limit_configuration" table. */
@Entity(tableName = "limit_configuration")
data class LimitConfigurationModel(
    @PrimaryKey var id: Int,
    var balanceLimits: List<BalanceLimitsModel>?,
    var timeoutLimit: Boolean,
    var selfExclusionLimit: Boolean,
    var sessionTimerLimit: Boolean,
    var availabilityPeriodLimit: Boolean,
    var pauseLimit: Boolean,
    var timeoutDurationConfiguration: List<DurationConfigurationModel>,
    var selfExclusionDurationConfiguration: List<DurationConfigurationModel>,
    var pauseDurationConfiguration: List<PauseDurationConfigurationModel>?,
)
