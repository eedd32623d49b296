@file:Suppress("UNCHECKED_CAST")

package casino.ui

import be.evvaria.meridianbet.core.room.model.CasinoNavigationModel
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoSectionsByPageValue
import app.casino.CasinoDataSource
import app.casino.CasinoNavigationUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.singleevent.ui.ViewModelActionCoroutine

/**
 * The block that R8 merged into CasinoPageCoroutine (its other kinds are back in CasinoPageCoroutine.kt) that launches the
 * left-out app.singleevent.ui.ViewModelActionCoroutine kind 3 (a casino page refreshed) for each navigation item of type
 * PAGES. Left out of the build with that file; the README says why.
 */
class CasinoPageCoroutineJobs(val input: Any?, val pageId: Int, val extra: Any?, val caseIndex: Int) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            3 -> {
                val navigationUseCase = input as CasinoNavigationUseCase
                val model = navigationUseCase.dataSource as CasinoDataSource
                // The section fetch finishes before any navigation item coroutine is started.
                model.fetchSectionsByPage(FetchCasinoSectionsByPageValue(pageId))
                val navigationItems = extra as List<CasinoNavigationModel>
                for (navigation in navigationItems) {
                    // Only items of type "PAGES" start a ViewModelActionCoroutine; one coroutine
                    // is launched per matching item, and duplicates in the list each get their own
                    // launch.
                    for (item in navigation.items.filter { it.casinoNavigationItemType == "PAGES" }) {
                        GlobalScope.launch(
                            block = ViewModelActionCoroutine(
                                navigationUseCase,
                                item,
                                3
                            )
                        )
                    }
                }
            }
        }
    }
}
