package be.evvaria.meridianbet.core.modelui

/** A region to open, with the sport it belongs to. */
data class OpenRegionItemUI(
    val regionId: Int,
    val sportId: Long
)
