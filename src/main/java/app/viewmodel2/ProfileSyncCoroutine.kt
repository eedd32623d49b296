/*
 * Two suspend extensions fetch data and hand the result, with a target LiveData, to postWrapped:
 * sports for SportStateViewModel and lifetime net profit for UserViewModel.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.api.dto.request.GetSportRequest
import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue

suspend fun app.viewmodel2.SportStateViewModel.syncSports(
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
    postWrapped(sports, sportsLiveData)
    // This is cleared only after the result is posted, so if fetchSports throws, isLoading stays
    // set.
    isLoading = false
}

suspend fun UserViewModel.syncLifetimeProfit(
    isCall: Boolean,
) {
    // callForServer is always false here; only isCall comes from the caller.
    postWrapped(
        syncTaskRunner.fetchLifetimeNetProfit(
            FetchLifetimeNetProfitValue(
                callForServer = false,
                isCall = isCall,
            ),
        ),
        lifetimeProfitLive,
    )
}
