package be.evvaria.meridianbet.core.modelui.missions

/** A missions category of a tier (SPORT, CASINO, DEPOSIT or other) with its missions. */
data class MissionsCategoriesPerTierUI(
    val category: String = "",
    val categoryName: String = "",
    val categoryDescription: String = "",
    val numberOfMissions: Int = 0,
    val missions: List<MissionsPerCategoryUI> = listOf(),
)
