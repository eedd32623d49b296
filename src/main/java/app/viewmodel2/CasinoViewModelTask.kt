package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.FetchFavouritesCasinoGamesValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * CasinoViewModel.refresh (kind 1): loads the player's favourite and recently played games from the
 * casino server into the stored games (the lobby's lists follow the stored games).
 */
class CasinoViewModelTask(
    val viewModel: CasinoViewModel,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sessionStore.loadFavouriteCasinoGames(FetchFavouritesCasinoGamesValue(0))
        viewModel.gameStore.loadFavouriteCasinoGames(FetchFavouritesCasinoGamesValue(0))
    }
}
