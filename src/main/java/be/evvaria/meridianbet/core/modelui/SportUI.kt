package be.evvaria.meridianbet.core.modelui

/**
 * A sport of the sport lists (the sport row of SportModel as the lists show it): its event count,
 * whether it only offers outrights (live / standard), and whether the list shows it selected.
 */
data class SportUI @JvmOverloads constructor(
    val id: Long = 0L,
    val name: String = "",
    val eventCount: Int = 0,
    val onlyOutrightLive: Boolean = false,
    val onlyOutrightStandard: Boolean = false,
    val totalEventCount: Int = 0,
    val isSelected: Boolean = false,
) : TopSportsUI()
