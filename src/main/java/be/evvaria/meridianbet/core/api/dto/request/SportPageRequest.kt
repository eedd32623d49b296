package be.evvaria.meridianbet.core.api.dto.request

/**
 * A sport page's request (SportFetchJob, over SportRepository.getSport): the sport, whether the screen shows its loading,
 * the offer type (earlyPayout) and whether it is forced. SportFetchJob builds it under GetSportRequest's name, whose
 * other form is the sports sync's request (sport, region, league).
 */
data class SportPageRequest(val sportId: Long, val withLoading: Boolean, val sportType: String, val force: Boolean)

fun GetSportRequest(sportId: Long, withLoading: Boolean, sportType: String, force: Boolean) =
    SportPageRequest(sportId, withLoading, sportType, force)
