package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity

/** Row of the "banners" table. */
@Entity(tableName = "banners", primaryKeys = ["id", "language"])
data class CasinoBannerModel(
    var id: Int,
    var language: String,
    var image: String,
    var order: Int,
    var eventGroup: String,
    var eventLink: String?,
)
