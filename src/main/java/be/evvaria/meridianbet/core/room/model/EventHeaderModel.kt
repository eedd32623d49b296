package be.evvaria.meridianbet.core.room.model

/**
 * The header columns of one "event" row (teams, times, labels, flags, bet radar and results), written over
 * an existing row by the event update adapter; the markets and the app's own flags stay as stored.
 */
data class EventHeaderModel(
    val id: Long,
    val sportId: Long,
    val leagueId: Long,
    val regionId: Long,
    val code: String,
    val type: Int,
    val sportLabel: String,
    val leagueLabel: String,
    val regionLabel: String,
    val periodDuration: String?,
    val startTime: Long,
    val homeTeam: String,
    val awayTeam: String,
    val orderBySportFilter: Int,
    val offerType: String,
    val statisticsURL: String?,
    val flags: List<String>,
    val matchTime: String?,
    val periodDescription: String?,
    val favorite: Boolean,
    val betRadar: EventBetRadarModel?,
    val results: EventResultModel?,
)
