package be.evvaria.meridianbet.core.room.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the "bet_boost_single_event" table. */
@Entity(tableName = "bet_boost_single_event")
data class BraraTroSingleEventRoom(
    @PrimaryKey var marketId: Long,
    var eventId: Long,
    var sportId: Long?,
    var sportName: String?,
    var leagueId: Int?,
    var leagueName: String?,
    var regionId: Int?,
    var regionName: String?,
    var startTime: Long?,
    var rivals: List<String>?,
    var betBooster: Boolean?,
    var marketState: String?,
    var selections: List<BraraTroSelectionRoom>?,
    var startPrice: Double?,
    var boostPrice: Double?,
    var boosterType: String?,
    var boosterTypeInt: Long,
) {
    /** The start as the bet-boost rows show it when it is neither today nor tomorrow (LeagueBraraTroViewHolder). */
    val dateDDMMHHmm: String
        get() = SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(Date(startTime ?: 0L))
}
