package loading

import app.viewmodel2.CasinoViewModel
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * CasinoViewModel.loadSection: loads the first page of section [section]'s games from the casino
 * server into the stored games (the section's slot follows them). The lobby page's providers are not
 * known here, so page 0 is sent.
 */
class SectionLoadCoroutine(
    val viewModel: CasinoViewModel,
    val section: Int,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.casinoRepository.fetchGamesBySectionAndPage(FetchCasinoGamesBySectionAndPageValue(section, 0, 0, PAGE_SIZE))
    }

    companion object {
        /** Games per section page. */
        const val PAGE_SIZE = 20
    }
}
