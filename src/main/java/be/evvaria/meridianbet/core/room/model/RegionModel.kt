package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity

/** Row of the "region" table. */
@Entity(tableName = "region", primaryKeys = ["id", "sportId"])
data class RegionModel(
    var id: Long,
    var name: String,
    var sportId: Long,
    var iconName: String,
    var orderNumber: Int,
    var outrightOrder: Int,
    var isOutright: Boolean,
)
