package app.viewmodel2

import be.evvaria.meridianbet.core.modelui.missions.MissionPeriodDomain

/** The missions of the user's periods in one category. */
data class MissionTierPeriodMapRequest(val category: String, val userId: Long, val periods: List<MissionPeriodDomain>)
