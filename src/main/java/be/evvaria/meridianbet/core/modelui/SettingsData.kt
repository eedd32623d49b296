package be.evvaria.meridianbet.core.modelui

/** What the settings menu shows: the fast bet switch, the chosen odds type among [oddTypes], and the account id. */
data class SettingsData(
    val id: Int,
    val filtersCount: Int,
    val enableFastBet: Boolean,
    val selectedOddType: String,
    val oddTypes: List<String>,
    val accountId: Long,
)
