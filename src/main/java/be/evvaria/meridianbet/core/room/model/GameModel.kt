/*
 * Describes one row of the Room table "game", keyed by gameId; every column has a default except
 * selectionsSize, which callers must always pass.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room has no built-in mapping for a List column, so selections can only be stored through a
 * registered type converter; selectionsSize is a separate column, not computed from it.
 */
@Entity(tableName = "game")
data class GameModel(
    @PrimaryKey
    var gameId: Long = 0,
    var hasOverUnderHandicap: Boolean = false,
    var overUnderHandicapValue: Double? = null,
    var overUnderHandicapName: String = "",
    var active: Boolean = false,
    var gameName: String = "",
    var selections: List<SelectionModel> = listOf(),
    var selectionsSize: Int,
    var templateId: Long = -1L,
    var orderNumber: Int = 0,
    var eventId: Long = 0,
    var outrightId: String = "",
    val marketGroupName: String? = null,
    val marketType: String = "REGULAR",
    val parentGroup: String? = null,
    val favourite: Boolean? = null,
    val betBuilder: Boolean = false,
    val hasEarlyPayout: Boolean = false,
    val gameSelectionSearchTag: String = "",
    var sportId: Long = -1L
)
