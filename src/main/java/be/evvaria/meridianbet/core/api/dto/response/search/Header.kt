package be.evvaria.meridianbet.core.api.dto.response.search

/**
 * The header of an event in the search answer (the "eventHeader" of an event, the "header" of a
 * found bet). Defaults stand for fields the server leaves out (Gson uses the no-argument constructor).
 */
data class Header(
    val eventId: Long = 0,
    val code: String? = null,
    val tsStart: Long? = null,
    val startTime: Long? = null,
    val tsLastUpdate: Long? = null,
    val rivals: List<String?>? = null,
    val state: String? = null,
    val sport: HeaderSport = HeaderSport(),
    val region: HeaderRegion = HeaderRegion(),
    val league: HeaderLeague = HeaderLeague(),
    val offerType: String? = null,
    val offerSubType: String? = null,
    val periodDuration: String? = null,
    val matchTime: String? = null,
    val periodDescription: String? = null,
    val statisticsURL: String? = null,
    val betradar: HeaderBetradar? = null,
    val flags: List<String>? = null,
    val result: EventResultPayload? = null,
    val topMatch: Boolean? = null,
    val setEventOrder: Int? = null,
    val antepost: Boolean? = null,
    val hasEarlyPayout: Boolean? = null,
    val numberOfVisibleSelections: Int? = null,
)

data class HeaderSport(val sportId: Long? = null, val name: String? = null)

data class HeaderRegion(val regionId: Long? = null, val name: String? = null, val iconName: String? = null)

data class HeaderLeague(val leagueId: Long? = null, val name: String? = null)

/** The event's BetRadar reference (match tracker and stream). */
data class HeaderBetradar(
    val betRadarId: Long? = null,
    val locale: String? = null,
    val type: String? = null,
    val name: String? = null,
    val isUnifiedOutright: Boolean? = null,
)

/** The live result of an event. */
data class EventResultPayload(
    val score: List<Int>? = null,
    val periodScores: List<List<Int>>? = null,
    val redCards: List<Int>? = null,
    val yellowCards: List<Int>? = null,
    val corners: List<Int>? = null,
    val servingIndex: Int? = null,
)
