package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "league_outright" table. */
@Entity(tableName = "league_outright")
data class LeagueOutrightModel(
    @PrimaryKey var leagueId: Long,
    var leagueName: String,
    var regionId: Long,
    var orderNumber: Int,
    var favoriteLeague: Boolean,
    var sportId: Long,
)
