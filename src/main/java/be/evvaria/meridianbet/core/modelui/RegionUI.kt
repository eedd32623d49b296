package be.evvaria.meridianbet.core.modelui

/** A region of one sport as the region lists show it (a row of table region). */
data class RegionUI(
    val id: Long,
    val name: String,
    val iconName: String,
    val sportId: Long,
)
