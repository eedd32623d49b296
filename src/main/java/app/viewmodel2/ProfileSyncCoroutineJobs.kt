package app.viewmodel2

import be.evvaria.meridianbet.core.api.dto.request.GetSportRequest

/*
 * The other body of ProfileSyncCoroutine.kt, split out as not joined yet: a sync of the sports by sport, region and league
 * over EventsViewModel2's sportsRepository.fetchSports(GetSportRequest), sportsLiveData, regionId, leagueId and isLoading,
 * which no file holds. Left out of the build; it goes back into ProfileSyncCoroutine.kt as its owner is joined.
 */

suspend fun app.viewmodel2.EventsViewModel2.syncSports(
    force: Boolean,
) {
    val sports = sportsRepository.fetchSports(
        GetSportRequest(
            sportId = sportId,
            region = regionId,
            league = leagueId,
            force = force,
        ),
    )
    // Loading is cleared only after the result is posted; if the fetch throws, it stays true.
    postWrapped(sports, sportsLiveData)
    isLoading = false
}
