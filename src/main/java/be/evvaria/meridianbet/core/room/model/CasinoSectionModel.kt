package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "casino_sections" table. */
@Entity(tableName = "casino_sections")
data class CasinoSectionModel(
    @PrimaryKey var sectionId: Long,
    var sectionName: String,
    var casinoPageSectionType: String,
    var casinoPageSectionLayoutType: String,
    var numberOfGames: Long,
    var displayOrder: Int,
    var pageId: Long,
    var isCasinoSearchContent: Boolean?,
)
