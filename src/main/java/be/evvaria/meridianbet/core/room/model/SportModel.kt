package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "sport" table. */
@Entity(tableName = "sport")
data class SportModel(
    @PrimaryKey var id: Long,
    var name: String,
    var eventCount: Int,
    var liveOrderIndex: Long,
    var standardOrderIndex: Long,
    var showStandardSport: Boolean,
    var standardActive: Boolean,
    var liveActive: Boolean,
    var onlyOutrightLive: Boolean,
    var onlyOutrightStandard: Boolean,
    var totalEventCount: Long,
)
