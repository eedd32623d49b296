package be.evvaria.meridianbet.core.modelui.missions

/**
 * The user's mission points and tier (one row of mission_points): raw and formatted points, the
 * current tier's range, name and image. The defaults stand for "no tier yet".
 */
data class UserPointsPerTierUI(
    val tier: String = "",
    val tierPoints: String = "0",
    val missionPoints: String = "0",
    val formatedMissionPoints: String = "",
    val formatedTierPoints: String = "",
    val currentTierImageUrl: String = "",
    val fromPoints: Int = 0,
    val toPoints: Int = 0,
    val tierName: String = "",
    val user_id: Long? = null,
    val period: List<MissionPeriodDomain> = emptyList(),
) {
    /** The user's current missions period: the one running now, else the first. */
    fun getMissionPeriodDomain(): MissionPeriodDomain? =
        period.firstOrNull { System.currentTimeMillis() in it.startDateLocal.time..it.endDateLocal.time } ?: period.firstOrNull()
}
