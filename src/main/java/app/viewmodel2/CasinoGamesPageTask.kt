package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.AddCasinoGameToFavouritesValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * CasinoViewModel.sortGames (kind 0) marks game [gameId] of provider [providerId] as a favourite,
 * filterGames (kind 1) unmarks it (their callers: the favourite toggles of the game cards). The casino
 * data source adds with variant 1 and removes with any other, so each kind goes through a source of
 * that variant (tournamentRepository is variant 1, casinoRepository variant 20 in the DI).
 */
class CasinoGamesPageTask(
    val viewModel: CasinoViewModel,
    val gameId: Int,
    val providerId: Int,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = AddCasinoGameToFavouritesValue(gameId, providerId)
        if (kind == 0) viewModel.tournamentRepository.setGameFavourite(value) else viewModel.casinoRepository.setGameFavourite(value)
    }
}
