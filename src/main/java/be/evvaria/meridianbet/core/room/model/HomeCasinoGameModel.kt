package be.evvaria.meridianbet.core.room.model

import be.evvaria.meridianbet.core.api.dto.response.Image

import androidx.room.Entity

/** Row of the "home_casino_games" table. */
@Entity(tableName = "home_casino_games", primaryKeys = ["sectionId", "gameId"])
data class HomeCasinoGameModel(
    var sectionId: Int,
    var sectionDisplayOrder: Int,
    var sectionName: String,
    var gameId: Int,
    var name: String,
    var images: List<Image>,
    var favourite: Boolean,
    var casinoProviderName: String,
    var casinoProviderId: Int,
    var minBet: Double,
    var maxBet: Double,
    var lines: Int,
    var funMode: Boolean,
    var displayOrder: Int,
    var rtp: Double,
    var isIncludedInPromotion: Boolean,
    var pageId: Int,
)
