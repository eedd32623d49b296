package be.evvaria.meridianbet.core.modelui

/** The "favourite leagues" header of a sport's region list, expanded or collapsed. */
data class RegionFavouritesHeaderUI(
    override val uuid: String,
    val isExpanded: Boolean,
    val resourceArrowImage: Int,
) : EventUI()
