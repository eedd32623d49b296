package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import kotlinx.coroutines.CoroutineScope
import resource.Resource
import kotlin.coroutines.Continuation

/**
 * CasinoViewModel.launchGame (kind 0, the game launcher) and launchDemoGame (kind 1, the demo launcher,
 * the game in FUN mode): the launch (the game's address or page) or its failure goes to launchGameState; loadingHandler is
 * true while it runs.
 */
class CasinoLaunchGameTask(
    val viewModel: CasinoViewModel,
    val game: CasinoLaunchGameValue,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingHandler.postValue(true)
        val result = if (kind == 0) viewModel.gameLaunchUseCase.launch(game)
        else viewModel.sessionUseCase.launch(game.copy(mode = "FUN"))
        viewModel.loadingHandler.postValue(false)
        viewModel.launchGameState.postValue(Resource(result))
    }
}
