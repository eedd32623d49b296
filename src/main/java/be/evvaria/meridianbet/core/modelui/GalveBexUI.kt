package be.evvaria.meridianbet.core.modelui

/**
 * A coming virtual race: its event [id], [subtype] ("VIRTUAL_HORSES" or "VIRTUAL_DOGS") and
 * [startTime] (epoch ms). A row of the virtual racing list, identified by its event id.
 */
data class GalveBexUI(
    val id: Long?,
    val subtype: String,
    val startTime: Long,
) : GalveBexModelUI() {
    override fun id(): String = id.toString()
}
