package be.evvaria.meridianbet.core.modelui.limit

/** A day's availability period as the server keeps it (see SetAvailabilityDailyLimitPeriodRequest). */
data class LimitAvailabilityPeriodDataUI(
    val availabilityType: String,
    val repeatsEveryWeek: Boolean,
    val activeOnSpecificTimeStartTimeInMinutes: Int?,
    val activeOnSpecificTimeEndTimeInMinutes: Int?,
)
