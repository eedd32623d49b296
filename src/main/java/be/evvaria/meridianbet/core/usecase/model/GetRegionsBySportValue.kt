package be.evvaria.meridianbet.core.usecase.model

/** The regions of one sport to list (the match screen's region strip: EventDetailAction 12 posts it for the event's sport). */
data class GetRegionsBySportValue(
    val sportId: Long,
)
