/*
 * Waits briefly, loads the chosen page's section through the view model, then records that page id
 * in the shared pageState.
 */
package casino.ui

import app.viewmodel2.CasinoPagesViewModel
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

class CasinoPageSyncCoroutine(
    val viewModel: CasinoPagesViewModel,
    val ui: CasinoPageUI,
    val pageState: Ref.IntRef,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The 70 ms pause runs before any work, so the load and the state update both happen after
        // it.
        delay(70L)
        viewModel.loadSection(ui.casinoPageId)
        // Updated only after loadSection returns, so pageState keeps the previous id until the
        // load has been made.
        pageState.element = ui.casinoPageId
    }
}
