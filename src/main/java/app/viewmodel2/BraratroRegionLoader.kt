/*
 * Serves one league and region pair: invoke fetches the region once through the payment view
 * model's region use case into its region live data, while loadBraratroEvents, an extension on the
 * live events view model, polls the pair's braratro events into its live status data.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.FetchBraratroByLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetRegionValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class BraratroRegionLoader(
    private val leagueId: Long,
    private val regionId: Long,
) {
    suspend operator fun invoke(viewModel: PaymentViewModel) {
        val liveData = viewModel.regionLiveData
        val result = viewModel.regionUseCase.invoke(
            GetRegionValue(
                leagueId,
                regionId,
            )
        )
        postWrapped(result, liveData)
    }

    // Refreshes the league's braratro events once a minute while the scope is active.
    internal suspend fun LiveEventsViewModel.loadBraratroEvents(scope: CoroutineScope) {
        while (scope.isActive) {
            val result = sportRepository.fetchBraraTroEventsByLeague(
                FetchBraratroByLeagueValue(
                    leagueId,
                    regionId,
                )
            )
            postWrapped(result, liveStatusLiveData)
            // The first fetch runs at once; cancelling the scope during this delay ends the loop,
            // because delay is cancellable.
            delay(60_000)
        }
    }
}
