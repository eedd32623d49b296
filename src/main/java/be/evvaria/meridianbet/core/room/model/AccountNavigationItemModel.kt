package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "account_navigation_item" table. */
@Entity(tableName = "account_navigation_item")
data class AccountNavigationItemModel(
    @PrimaryKey var id: String,
    var caption: String,
    var imageSvg: String,
    var imagePdf: String,
    var isTab: Boolean,
    var type: String,
    var internalUrl: String?,
    var externalUrl: String?,
    var flags: List<String>?,
    var orderItem: Int,
)
