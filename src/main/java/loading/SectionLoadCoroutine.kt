package loading

import app.viewmodel2.CasinoViewModel
import app.viewmodel2.toCasinoGameUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * CasinoViewModel.loadSection(size): its callers run it right after refresh() with a count (50, 100). The stored
 * favourite and recently played games, up to [section] of each, follow into favoriteGamesState / recentGamesState
 * (refresh() stores what the server sends, and the states follow the stored games).
 */
class SectionLoadCoroutine(
    val viewModel: CasinoViewModel,
    val section: Int,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val local = viewModel.casinoRepository.repository.local
        scope.launch {
            local.getFavouriteGames(section).collect { games -> viewModel.favoriteGamesState.value = games.map { it.toCasinoGameUI().toGameInfo() } }
        }
        local.getRecentlyPlayedGames(section).collect { games -> viewModel.recentGamesState.value = games.map { it.toCasinoGameUI().toGameInfo() } }
    }
}
