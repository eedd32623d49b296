/*
 * Groups award entries under one type; numberOfAwards is stored on its own and is not computed
 * from awardsPerType.
 */
package be.evvaria.meridianbet.core.modelui.missions

data class MissionAwardsUI(
    val type: String = "",
    val name: String = "",
    val description: String = "",
    var numberOfAwards: Int = 0,
    var awardsPerType: List<MissionAwardsPerTypeUI> = listOf(),
)
