package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "home_casino_category" table. */
@Entity(tableName = "home_casino_category")
data class HomeCasinoCategoryModel(
    @PrimaryKey var id: String,
    var casinoNavigationItemType: String,
    var name: String,
    var url: String,
    var image: String,
    var slugUrl: String,
    var casinoPageId: Long,
    var casinoGameId: Long,
    var displayOrder: Int,
    var parentCasinoPageId: Long,
    var parentType: Long,
)
