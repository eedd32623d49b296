package be.evvaria.meridianbet.core.modelui

/**
 * A region row of a sport's region list: [id] is the region id as text, its name and icon, the
 * expand arrow, whether it is the first (expanded-style) row and whether the region only offers
 * outrights (null when not known).
 */
data class NewRegionItemUI(
    val id: String,
    val sportId: Long,
    val name: String,
    val iconName: String,
    val resourceArrowImage: Int,
    val isFirstItem: Boolean,
    val isOutright: Boolean?,
) : EventUI() {
    override val uuid: String
        get() = id
}
