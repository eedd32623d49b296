package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "casino_navigation" table. */
@Entity(tableName = "casino_navigation")
data class CasinoPageModel(
    @PrimaryKey var casinoPageId: Long,
    var casinoNavigationItemType: String,
    var name: String,
    var url: String?,
    var casinoGameId: Long,
    var image: String?,
    var displayOrder: Int,
    var index: Int,
    var isSelected: Boolean,
    var internalUrl: String,
)
