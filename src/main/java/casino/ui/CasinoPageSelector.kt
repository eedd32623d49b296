/*
 * Reacts to a casino page being picked by starting two coroutines in the view model's scope when
 * the page differs from the one recorded in pageState. One runs a suspend block on the IO
 * dispatcher. The other runs on Main and loads the section, then records the new page id.
 */
package casino.ui

import androidx.lifecycle.viewModelScope
import app.casino.ui.CasinoSuspendBlock
import app.viewmodel2.CasinoPagesViewModel
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class CasinoPageSelector(
    val pageState: Ref.IntRef,
    val viewModel: CasinoPagesViewModel,
    val kind: Int,
) : Function1<CasinoPageUI, Unit> {
    override fun invoke(p1: CasinoPageUI) {
        // pageState is not changed here, only by the Main coroutine after its delay. A second pick
        // of the same page before then launches both coroutines again.
        if (p1.casinoPageId != pageState.element) {
            val pageId = p1.casinoPageId
            viewModel.viewModelScope.launch(Dispatchers.IO, block = CasinoSuspendBlock(viewModel, pageId, 6))
            viewModel.viewModelScope.launch(
                Dispatchers.Main,
                block = CasinoPageSyncCoroutine(viewModel, p1, pageState, if (kind == 0) 0 else 1)
            )
        }
    }
}
