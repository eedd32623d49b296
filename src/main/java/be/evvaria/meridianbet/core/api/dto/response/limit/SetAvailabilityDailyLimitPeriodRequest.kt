package be.evvaria.meridianbet.core.api.dto.response.limit

/**
 * A day's availability: ACTIVE_THROUGHOUT_THE_DAY, INACTIVE_THROUGHOUT_THE_DAY or ACTIVE_ON_SPECIFIC_TIME_FRAME (with its
 * start and end in minutes of the day), and whether it repeats every week.
 */
class SetAvailabilityDailyLimitPeriodRequest(
    val availabilityType: String,
    val repeatsEveryWeek: Boolean,
    val activeOnSpecificTimeStartTimeInMinutes: Int?,
    val activeOnSpecificTimeEndTimeInMinutes: Int?,
)
