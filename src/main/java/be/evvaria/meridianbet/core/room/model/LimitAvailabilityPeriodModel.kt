package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "limit_availability_period" table. */
@Entity(tableName = "limit_availability_period")
data class LimitAvailabilityPeriodModel(
    @PrimaryKey var dayOfWeek: String,
    var orderIndex: Int,
    @Embedded(prefix = "c_") var currentAvailabilityPeriodDailyLimit: LimitAvailabilityPeriodDataModel?,
    @Embedded(prefix = "n_") var nextAvailabilityPeriodDailyLimit: LimitAvailabilityPeriodDataModel?,
)
