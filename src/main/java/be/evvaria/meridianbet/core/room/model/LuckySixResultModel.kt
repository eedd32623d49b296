package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "lucky_six_results" table. */
@Entity(tableName = "lucky_six_results")
data class LuckySixResultModel(
    @PrimaryKey var eventId: String,
    var drawId: String,
    var numbers: List<String>?,
    var bigBonus: Int,
    var smallBonus: Int,
    var startTime: Long,
)
