/*
 * Runs one action for a single event id, chosen by caseId, through collaborators held by
 * LiveEventsViewModel. Cases 0, 1 and 5 fetch data and post to live data. Cases 2, 3 and the
 * default only call a repository or cache. Case 4 returns the result of the streaming-id fetch.
 * Case 6 replaces eventJob with an IO async that runs case 4. Every case but 4 returns Unit.
 */
package app.viewmodel2

import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveBetRadarStreamingValue
import be.evvaria.meridianbet.core.usecase.model.GetEventByIdValue
import be.evvaria.meridianbet.core.usecase.model.UpdateFavoriteEventValue
import result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin

// caseId selects which of the event actions this coroutine body runs.
class EventCoroutine(
    private val viewModel: LiveEventsViewModel,
    private val eventId: Long,
    private val caseId: Int
) {
    suspend fun execute(): Any {
        when (caseId) {
            0 -> {
                val result = viewModel.leagueCache.fetchEventStream(eventId)
                result.postWrapped(viewModel.scrollLiveData)
                // The flag is cleared only after the result has been posted, so it is not reached
                // if the fetch throws.
                viewModel.isStarted = false
                return Unit
            }
            1 -> {
                val result = viewModel.settingsStore.fetchEvent(eventId)
                result.postWrapped(viewModel.refreshLiveData)
                return Unit
            }
            2 -> {
                viewModel.betRepository.processEvent(eventId)
                return Unit
            }
            3 -> {
                viewModel.oddsCache.executeForEvent(eventId)
                return Unit
            }
            4 -> {
                val streamingValue =
                    FetchAndSaveBetRadarStreamingValue(eventId)
                return viewModel.analytics.fetchStreamIds(streamingValue)
            }
            5 -> {
                val result = viewModel.liveTimer.fetchEventById(eventId)
                return result.let {
                    // Only a Success result leads to a post. Any other result is dropped without
                    // notice. The posted value is a new GetEventByIdValue built from eventId, not
                    // the fetched data.
                    if (it is Success<*>) {
                        viewModel.sportIdLiveData.postValue(GetEventByIdValue(eventId))
                    }
                    Unit
                }
            }
            6 -> {
                // Waits for the previous streaming fetch to stop before starting a new one.
                viewModel.eventJob?.cancelAndJoin()
                viewModel.eventJob = null
                // Using async instead of launch means the job carries case 4's returned value as
                // its result.
                viewModel.eventJob = viewModel.viewModelScope.async(Dispatchers.IO) {
                    EventCoroutine(
                        viewModel,
                        eventId,
                        4
                    ).execute()
                }
                return Unit
            }
            else -> {
                // Any caseId other than 0 to 6 comes here, including negative values.
                viewModel.marketCache.execute(
                    UpdateFavoriteEventValue(
                        eventId
                    )
                )
                return Unit
            }
        }
    }
}
