package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "menu_item" table. */
@Entity(tableName = "menu_item")
data class MenuItemModel(
    @PrimaryKey var id: Long,
    var displayOrder: Int,
    var caption: String?,
    var isTab: Boolean,
    var icon: String?,
    var gameId: String?,
    var categoryId: Long,
    var categoryOrder: Long,
    var categoryName: String,
    var isNew: Boolean,
    var bgcolor: String?,
    var showFlair: Boolean,
    var index: Int?,
    var isSelected: Boolean,
)
