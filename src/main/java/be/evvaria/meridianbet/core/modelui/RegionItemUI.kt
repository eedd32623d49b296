package be.evvaria.meridianbet.core.modelui

/**
 * A region row of a sport's region list: its id (as text), its name and the arrow drawable that
 * shows whether its leagues are expanded.
 */
data class RegionItemUI(
    val id: String,
    val name: String,
    val resourceArrowImage: Int,
) : EventUI() {
    override val uuid: String
        get() = id
}
