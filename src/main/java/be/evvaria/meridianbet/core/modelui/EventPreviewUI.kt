package be.evvaria.meridianbet.core.modelui

/**
 * The match header of the match screen (NewSemaphoreWidget.bindEvent): teams, score, time, league, the result figures, and which
 * tabs (favourite, stream, statistics, match tracker) the event offers.
 */
data class EventPreviewUI(
    val sportId: Long,
    val code: String?,
    val timePreview: String?,
    val homeTeam: String?,
    val awayTeam: String?,
    val displayHeader: String?,
    val result: Score,
    val halfTimeResult: HalfTime?,
    val headerResults: List<EventHeaderResult>,
    val isLive: Boolean,
    val statisticsUrl: String?,
    val favorite: Boolean,
    val showFavoriteTab: Boolean,
    val showStreamTab: Boolean,
    val betRadar: BetRadar?,
    val matchTrackerAvailable: Int,
    val merbetTrackerUrl: String?,
    val arenaStreamId: Long?,
    /** The event's region (the match screen's region strip starts on it). */
    val regionId: Long = -1,
) {
    /** The score as shown (home, away) and which side serves (0 home, 1 away, null none). */
    data class Score(val score: List<String>, val servingIndex: Int?)

    /** The half-time score, when the event has one. */
    data class HalfTime(val homeScore: String?, val awayScore: String?)

    /** The event's match-tracker id at the tracker's provider. */
    data class BetRadar(val betRadarId: Long?)
}
