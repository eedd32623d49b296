package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity

/** Row of the "analytics_cache" table. */
@Entity(tableName = "analytics_cache")
data class AnalyticsModel(
    var id: Long?,
    var username: String,
    var timestamp: Long,
)
