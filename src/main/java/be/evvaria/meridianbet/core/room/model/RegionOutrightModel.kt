package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "region_outright" table. */
@Entity(tableName = "region_outright")
data class RegionOutrightModel(
    @PrimaryKey var regionId: Long,
    var sportId: Long,
    var regionName: String,
    var orderNumber: Int,
    var iconName: String,
)
