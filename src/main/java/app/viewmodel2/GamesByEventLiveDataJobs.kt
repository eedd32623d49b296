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
 * GamesByEventLiveData's template branch (any target but 0): the event's games by GamesByEventFlow as a template list, with
 * the most played games. Left out: it reads view-model members (fetchDataSource, allTemplates, getMostPlayedGames) and a
 * state field (templateItemList) that no file holds, and nothing in the build launches it.
 */
suspend fun emitTemplates(scope: LiveDataScope<MyResult<GamesByEventState>>, viewModel: GamesByEventViewModel, eventValue: GetGamesByEventValue) {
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
                        // allTemplates is overwritten on every emission, so it always holds the
                        // latest template list.
                        viewModel.allTemplates = templateItems
                        // Most played games are recomputed from the same list before the state is
                        // built.
                        viewModel.getMostPlayedGames(template = templateItems)
                        GamesByEventState(sportId = viewModel.sportId, templateItemsList = templateItems)
                    }
                    .asLiveData()
            )
}
