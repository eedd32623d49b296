package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity

/** Row of the "casino_sections_games" table. */
@Entity(tableName = "casino_sections_games", primaryKeys = ["sectionId", "id"])
data class CasinoSectionGamesCrossRef(
    var sectionId: Long,
    var id: Long,
)
