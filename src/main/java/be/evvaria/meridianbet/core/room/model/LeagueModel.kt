package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity

/** Row of the "league" table. */
@Entity(tableName = "league", primaryKeys = ["id", "regionId", "sportId"])
data class LeagueModel(
    var id: Long,
    var name: String,
    var eventCount: Int,
    var regionId: Long,
    var sportId: Long,
    var orderNumber: Int,
    var isLoading: Boolean,
    var outrightOrder: Int,
    var isOutright: Boolean,
    var favoriteLeague: Boolean,
    var isBetbooster: Boolean,
)
