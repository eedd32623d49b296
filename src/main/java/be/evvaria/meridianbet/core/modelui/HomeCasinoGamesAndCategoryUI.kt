package be.evvaria.meridianbet.core.modelui

/** One casino category of the home screen's casino widget: its name and its game tiles. */
data class HomeCasinoGamesAndCategoryUI(
    val categoryName: String? = null,
    val games: List<HomeCasinoGameUI> = emptyList(),
)
