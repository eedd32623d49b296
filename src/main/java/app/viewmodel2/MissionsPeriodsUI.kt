package app.viewmodel2

import be.evvaria.meridianbet.core.modelui.missions.MissionPeriodDomain
import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI

/** One period of the user with the missions of its tier in the request's category. */
data class MissionsPeriodsUI(val period: MissionPeriodDomain, val missions: List<MissionsPerCategoryUI>)
