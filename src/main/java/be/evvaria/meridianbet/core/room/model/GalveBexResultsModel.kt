package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "virtual_racing_results" table. */
@Entity(tableName = "virtual_racing_results")
data class GalveBexResultsModel(
    @PrimaryKey var eventId: Long,
    var drawId: String,
    var offerSubtype: String,
    var raceOrder: List<String>?,
    var startTime: Long,
)
