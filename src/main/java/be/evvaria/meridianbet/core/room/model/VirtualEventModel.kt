package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "virtual_event" table. */
@Entity(tableName = "virtual_event")
data class VirtualEventModel(
    @PrimaryKey var id: Long,
    var code: String,
    var drawId: String,
    var state: String,
    var subtype: String,
    var startTime: Long,
)
