/*
 * Posts the bet cache's loaded profile and the event mapper's result to two live data of a live
 * events view model.
 */
package app.viewmodel2

class ProfileLoader {
    suspend operator fun invoke(viewModel: LiveEventsViewModel) {
        val profileLiveData = viewModel.profileLiveData
        val profileResult = viewModel.betCache.load()
        postWrapped(profileResult, profileLiveData)
    }

    suspend fun loadStatus(viewModel: LiveEventsViewModel) {
        val statusLiveData = viewModel.revolutStatusLiveData
        val failedMarkets = viewModel.eventMapper.map()
        postWrapped(failedMarkets, statusLiveData)
    }
}
