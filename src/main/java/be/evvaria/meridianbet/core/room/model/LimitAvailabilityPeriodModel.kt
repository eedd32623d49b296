package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "limit_availability_period" table. */
@Entity(tableName = "limit_availability_period")
data class LimitAvailabilityPeriodModel(
    @PrimaryKey var dayOfWeek: String,
    var orderIndex: Int,
    var c_repeatsEveryWeek: Long?,
    var c_availabilityType: String?,
    var c_activeOnSpecificTimeStartTimeInMinutes: Long?,
    var c_activeOnSpecificTimeEndTimeInMinutes: Long?,
    var c_createdTimestamp: Long?,
    var c_startTimeUTC: Long?,
    var n_repeatsEveryWeek: Long?,
    var n_availabilityType: String?,
    var n_activeOnSpecificTimeStartTimeInMinutes: Long?,
    var n_activeOnSpecificTimeEndTimeInMinutes: Long?,
    var n_createdTimestamp: Long?,
    var n_startTimeUTC: Long?,
)
