package be.evvaria.meridianbet.core.modelui

import score.ScoreResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * An event row of the event lists and the search results, built from the stored event
 * (helper.EventListHelper.mapEventsToUI): teams, start time, live time and score, and the market
 * whose odds the row shows ([selectedGroup]; [singleMarket] on the featured cards).
 */
data class EventRowUI(
    val id: Long,
    val sportId: Long,
    val leagueId: Long,
    val regionId: Long,
    val regionIconName: String?,
    /** 2 live, 1 pre-match (as EventModel.type). */
    val type: Int,
    val headerName: String,
    val homeTeam: String,
    val awayTeam: String,
    val startTime: Long,
    val state: String,
    val periodDuration: String?,
    val periodDescription: String?,
    val matchTime: String?,
    val antepost: Boolean,
    val hasEarlyPayout: Boolean,
    val numberOfVisibleSelections: Int,
    val selectedGroup: GameUI?,
    val singleMarket: GameUI?,
    val scores: List<ScoreResult> = emptyList(),
    val hasStream: Boolean = false,
    /** The searched text, shown highlighted in the team names (search results only). */
    val searchQueryHighlight: String? = null,
) : EventUI() {
    override val uuid: String
        get() = "event_$id"

    val live: Boolean
        get() = type == 2

    /** Live running time: period and minute, e.g. "2nd half 67'". */
    val time: String
        get() = listOfNotNull(periodDescription, matchTime).joinToString(" ")

    val liveTime: String
        get() = matchTime.orEmpty()

    val dateDDMMHHmm: String
        get() = SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(Date(startTime))

    fun hasAnyStream(): Boolean = hasStream

    fun results(): List<ScoreResult> = scores

    fun activeEvent(): Boolean = state == "ACTIVE"

    fun selectionsAvailable(): Boolean =
        selectedGroup?.isAvailable() == true && selectedGroup.selections.isNotEmpty()

    fun selectionsAvailableFeatured(): Boolean =
        singleMarket?.isAvailable() == true && singleMarket.selections.isNotEmpty()

    fun marketAvailable(): Boolean = singleMarket?.isAvailable() == true

    /** Over/under and handicap markets show the selection names under the odds. */
    fun showSelectionName(): Boolean = selectedGroup?.isOverUnderOrHandicap() == true

    /** A live event with a period shows the period label beside its duration. */
    fun showRedLabel(): Boolean = live && !periodDescription.isNullOrEmpty()

    fun redLabel(): String = periodDescription.orEmpty()

    /** Minutes left until the start ("" once started). */
    fun calculateTimeBeforeStart(): String {
        val minutes = (startTime - System.currentTimeMillis()) / 60_000
        return if (minutes > 0) "$minutes'" else ""
    }
}
