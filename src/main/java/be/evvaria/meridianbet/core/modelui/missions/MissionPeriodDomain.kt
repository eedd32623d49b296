package be.evvaria.meridianbet.core.modelui.missions

import java.util.Date

/** One missions period of the user: the tier whose missions run in it, and its start and end in local time. */
data class MissionPeriodDomain(
    val tier: String = "",
    val startDateLocal: Date = Date(),
    val endDateLocal: Date = Date(),
)
