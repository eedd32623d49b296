package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "navigation_item" table. */
@Entity(tableName = "navigation_item")
data class NavigationItemModel(
    @PrimaryKey var itemId: String,
    var caption: String,
    var imageSvg: String,
    var imagePdf: String,
    var isTab: Boolean,
    var type: String,
    var sportId: Long,
    var regionId: Long,
    var regionIconName: String,
    var leagueId: Long,
    var categoryId: String,
    var categoryOrder: Long,
    var categoryTitle: String,
    var categoryDisplay: String,
    var itemOrder: Long,
    var isVisible: Boolean,
    var internalUrl: String?,
    var externalUrl: String?,
    var pageId: Long,
    var gameId: Int?,
    var casinoPageId: Int?,
    var index: Int,
    var isSelected: Boolean,
    var isPreselected: Boolean,
    var flags: List<String>,
    var countFavoriteLeagues: Int?,
    var titleForFavoriteLeague: String,
)
