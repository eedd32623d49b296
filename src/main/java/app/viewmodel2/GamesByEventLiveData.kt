package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import be.evvaria.meridianbet.core.usecase.model.GetGamesByEventValue
import kotlinx.coroutines.flow.map

/**
 * Bodies of the liveData builders that emit the games of an event. The template branch (any target but 0) is in
 * GamesByEventLiveDataJobs.kt, left out.
 */
class GamesByEventLiveData(
    private val target: Int, // 0: games from appRepository, 1: templates loaded on the IO dispatcher
    private val viewModel: GamesByEventViewModel,
    private val eventValue: GetGamesByEventValue
) {
    /**
     * Only target 0 reads games from appRepository; the template branch was split out.
     */
    suspend fun emitGamesByEvent(scope: LiveDataScope<MyResult<GamesByEventState>>) {
        if (target == 0) {
            val flow = viewModel.appRepository.getGamesByEvent(eventValue).map {
                GamesByEventState(from = FROM_EVENT, sportId = viewModel.sportId, eventTemplates = it)
            }
            // emitSource replaces any source this scope emitted before, so each call switches the
            // LiveData to the newest flow.
            scope.emitSource(flow.asLiveData())
        }
    }
}
