package be.evvaria.meridianbet.core.usecase.model

/** The tier whose missions are shown per category. */
data class GetMissionCategoriesPerTierValue(val tier: String)
