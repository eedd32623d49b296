package casino.ui

import app.viewmodel2.CasinoPagesViewModel
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoSectionsByPageValue

/** CasinoPageSyncCoroutine's name on the casino pages' view model: the page's sections and providers fetched into the store. */
internal suspend fun CasinoPagesViewModel.loadSection(pageId: Int) {
    eventsUseCase.fetchSectionsByPage(FetchCasinoSectionsByPageValue(pageId))
}
