package be.evvaria.meridianbet.core.modelui.missions

/**
 * One missions tier: its type (the key the missions and categories are loaded by), display name and
 * points range, raw and formatted, and its icon (imageUrl). The last tier has no upper bound and shows infinity.
 */
data class MissionsTiersUI(
    val type: String = "",
    val name: String = "",
    val fromPoints: Long = 0L,
    val toPoints: Long = 0L,
    val formatedFromPoints: String = "",
    val formatedToPoints: String = "",
    val showInfinityForToPoints: Boolean = false,
    val imageUrl: String? = null,
)
