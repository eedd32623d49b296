package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "bet_boost_single_event" table. */
@Entity(tableName = "bet_boost_single_event")
data class BraraTroSingleEventRoom(
    @PrimaryKey var marketId: Long,
    var eventId: Long,
    var sportId: Long?,
    var sportName: String?,
    var leagueId: Long?,
    var leagueName: String?,
    var regionId: Long?,
    var regionName: String?,
    var startTime: Long?,
    var rivals: String?,
    var betBooster: Long?,
    var marketState: String?,
    var selections: String?,
    var startPrice: Double?,
    var boostPrice: Double?,
    var boosterType: String?,
    var boosterTypeInt: Long,
)
