/*
 * Holds bet radar details that featured events embed under the "bet_radar_" column prefix.
 */
package be.evvaria.meridianbet.core.room.model

data class EventBetRadarModel(
    var betRadarId: Long = -1,
    var locale: String = "",
    var type: String = "",
    var name: String = "",
    var isUnifiedOutright: Boolean = false
)
