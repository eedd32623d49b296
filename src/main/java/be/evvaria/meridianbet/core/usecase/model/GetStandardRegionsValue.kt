package be.evvaria.meridianbet.core.usecase.model

/**
 * The region list of a sport (SportFragment's competitions / outrights tabs, StandardRegionsLambda): the regions whose
 * leagues are shown ([expandedRegionIds]), [addHeader] as the caller's flag, and the two section headers' states that
 * the tabs toggle (favourites: RefreshEvent, top leagues: CollapseEvent).
 */
data class GetStandardRegionsValue(
    val sportId: Long,
    val expandedRegionIds: List<*>,
    val addHeader: Boolean,
    val favouritesExpanded: Boolean,
    val topLeaguesExpanded: Boolean,
)
