package be.evvaria.meridianbet.core.api.dto.request

/** The sports sync's request (ProfileSyncCoroutine's syncSports): the selected sport, region and league, and whether it is forced. */
data class GetSportRequest(val sportId: Long, val region: Long, val league: Long, val force: Boolean)
