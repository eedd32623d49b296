package be.evvaria.meridianbet.core.modelui

/**
 * One game (market) of an event as the lists show it: its name and selections, and for over/under
 * or handicap games the line value and the resource key of its label.
 */
data class GameUI(
    val id: Long,
    val name: String?,
    val selections: List<SelectionUI> = listOf(),
    val hasOverUnderHandicap: Boolean = false,
    val overUnderHandicapValue: Double? = null,
    val overUnderResource: String? = null,
    val active: Boolean = false,
) {
    fun isOverUnderOrHandicap(): Boolean = hasOverUnderHandicap

    fun isAvailable(): Boolean = active
}
