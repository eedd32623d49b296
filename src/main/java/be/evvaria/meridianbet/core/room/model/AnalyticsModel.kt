package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "analytics_cache" table. */
@Entity(tableName = "analytics_cache")
data class AnalyticsModel(
    @PrimaryKey(autoGenerate = true)
    var id: Long?,
    var username: String,
    var timestamp: Long,
)
