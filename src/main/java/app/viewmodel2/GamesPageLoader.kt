package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A section's next page of games (casino.ui.CacheUpdateAction, the lobby's load-more): [size] games of section [sectionId]
 * of page [pageId] from [offset], fetched from the casino server into the store, as CasinoViewModel.loadSectionGames
 * fetches the first page.
 */
class GamesPageLoader(
    val sectionId: Int,
    val pageId: Int,
    val offset: Int,
    val size: Int,
    completion: Continuation<*>?,
    val viewModel: CasinoViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.casinoRepository.fetchGamesBySectionAndPage(FetchCasinoGamesBySectionAndPageValue(sectionId, pageId, offset, size))
    }
}
