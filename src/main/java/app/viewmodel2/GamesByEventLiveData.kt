/*
 * Emits an event's games into a LiveDataScope. A target of 0 maps appRepository's games to state
 * tagged FROM_EVENT. Any other target wraps GamesByEventFlow, runs its production on the IO
 * dispatcher, and updates the view model on each emission before building the state.
 */
package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.repository.GamesByEventFlow
import be.evvaria.meridianbet.core.usecase.model.GetGamesByEventValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Bodies of the liveData builders that emit the games of an event.
 */
class GamesByEventLiveData(
    private val target: Int, // 0: games from appRepository, 1: templates loaded on the IO dispatcher
    private val viewModel: GamesByEventViewModel,
    private val eventValue: GetGamesByEventValue
) {
    suspend fun emitGamesByEvent(scope: LiveDataScope<MyResult<GamesByEventState>>) {
        if (target == 0) {
            val flow = viewModel.appRepository.getGamesByEvent(eventValue).map {
                GamesByEventState(from = FROM_EVENT, sportId = viewModel.sportId, eventTemplates = it)
            }
            // emitSource removes any source this scope emitted before, so only the latest flow
            // feeds the LiveData.
            scope.emitSource(flow.asLiveData())
        } else {
            // flowOn moves only the upstream GamesByEventFlow to IO; the map below runs in the
            // collector's context.
            scope.emitSource(
                flow(
                    GamesByEventFlow(
                        viewModel.fetchDataSource.source.repository,
                        eventValue.eventId,
                        eventValue.templateIds
                    )
                ).flowOn(Dispatchers.IO)
                    .map {
                        val templateItems = it.templateItemList
                        // Each emission overwrites allTemplates, so it always holds the latest
                        // list.
                        viewModel.allTemplates = templateItems
                        viewModel.getMostPlayedGames(template = templateItems)
                        GamesByEventState(sportId = viewModel.sportId, templateItemsList = templateItems)
                    }
                    .asLiveData()
            )
        }
    }
}
