package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "mission_points" table. */
@Entity(tableName = "mission_points")
data class MissionPointsModel(
    @PrimaryKey var id: Long,
    var tier: String,
    var tierPoints: String,
    var missionPoints: String,
    var formatedMissionPoints: String,
    var formatedTierPoints: String,
    var currentTierImageUrl: String,
    var fromPoints: Long,
    var toPoints: Long,
    var tierName: String,
)
