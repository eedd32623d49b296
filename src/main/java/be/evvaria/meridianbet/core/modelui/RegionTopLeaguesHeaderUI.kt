package be.evvaria.meridianbet.core.modelui

/** The "top leagues" header of a sport's region list, expanded or collapsed. */
data class RegionTopLeaguesHeaderUI(
    override val uuid: String,
    val isExpanded: Boolean,
    val resourceArrowImage: Int,
) : EventUI()
