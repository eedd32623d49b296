package be.evvaria.meridianbet.core.api.dto.response

/** One sport of an active-sports answer's payload (ActiveSportResponse), as ActiveSportsLoader reads it. */
data class ActiveSportItem(
    val sportId: Long? = null,
    val name: String? = null,
    val containsOnlyOutrightEvents: Boolean? = null,
)
