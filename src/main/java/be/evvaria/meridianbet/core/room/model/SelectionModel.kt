package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "selection" table: one odd of a game, keyed by its text id. */
@Entity(tableName = "selection")
data class SelectionModel(
    @PrimaryKey
    var id: String,
    var name: String,
    var price: Double,
    var inTicket: Boolean,
    var displayOrder: Int,
    var gameId: Long,
    var eventId: Long,
    var isFake: Boolean,
    var oddsChange: Int,
    var state: String,
    var eventState: String,
    var gameName: String? = null,
    var gameTemplateId: Long? = null,
    var ou: Double? = null,
    var handicap: Double? = null,
    var selectionId: Long? = null,
    var betRadarMarketId: Long? = null,
    var betRadarSpecifier: String? = null,
    var betRadarOutcomeId: String? = null,
)
