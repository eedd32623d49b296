package be.evvaria.meridianbet.core.room.model

/** One day's availability-period limit (embedded twice in limit_availability_period: current "c_" and next "n_"). */
data class LimitAvailabilityPeriodDataModel(
    val repeatsEveryWeek: Boolean,
    val availabilityType: String,
    val activeOnSpecificTimeStartTimeInMinutes: Long?,
    val activeOnSpecificTimeEndTimeInMinutes: Long?,
    val createdTimestamp: Long?,
    val startTimeUTC: Long?,
)
