package be.evvaria.meridianbet.core.api.dto.request

/**
 * A region's standard events, one page (mobile/v1/standard/sport/{sportId}/region/{regionId}): [periodId] is the page,
 * [filter] the time filter ("ALL": none); [liveOnly] / [live] as LeagueFetchLambda passes them.
 */
data class GetStandardByRegionRequest(
    val sportId: Long,
    val regionId: Long,
    val liveOnly: Boolean,
    val live: Boolean,
    val filter: String,
    val periodId: Long,
)
