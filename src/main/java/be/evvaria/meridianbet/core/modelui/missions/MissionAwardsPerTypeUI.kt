/*
 * Holds display data for one award; type has no default, so every caller must supply it, while
 * count may stay null.
 */
package be.evvaria.meridianbet.core.modelui.missions

data class MissionAwardsPerTypeUI(
    val id: Int = 0,
    val name: String = "",
    val price: Int = 0,
    val description: String = "",
    val imageUrl: String = "",
    var tiersIncluded: List<String> = listOf(),
    var tierIncludedDisplayNames: List<String> = listOf(),
    var type: String,
    val count: Int? = null,
)
