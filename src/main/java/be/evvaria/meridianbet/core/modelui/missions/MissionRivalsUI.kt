/*
 * Holds the home and away names of a pairing, each empty by default.
 */
package be.evvaria.meridianbet.core.modelui.missions

data class MissionRivalsUI(
    val away: String = "",
    val home: String = "",
)
