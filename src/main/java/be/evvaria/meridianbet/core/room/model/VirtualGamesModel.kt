package be.evvaria.meridianbet.core.room.model

import be.evvaria.meridianbet.core.api.dto.response.Image

import androidx.room.Entity

/** Row of the "virtual_games" table. */
@Entity(tableName = "virtual_games", primaryKeys = ["id", "sectionId"])
data class VirtualGamesModel(
    var id: Int,
    var name: String?,
    var slugUrl: String?,
    var images: List<Image>,
    var favourite: Boolean?,
    var minBet: Double?,
    var maxBet: Double?,
    var lines: Int?,
    var casinoProviderName: String?,
    var casinoProviderId: Int,
    var funMode: Boolean?,
    var displayOrder: Int?,
    var rtp: Double?,
    var url: String?,
    var sectionId: Int,
    var casinoPageId: Int,
)
