package app.viewmodel2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * CasinoViewModel.dispatchAction: follows the stored games of section [sectionId] (from [offset], up to
 * [size]) into section slot [slot] of the view model (CasinoGamesFetchCoroutine's job).
 */
class CasinoSectionTask(
    val sectionId: Int,
    val offset: Int,
    val size: Int,
    val slot: Int,
    val continuation: Continuation<*>?,
    val viewModel: CasinoViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CasinoGamesFetchCoroutine(viewModel, sectionId, offset, size, slot).invoke(scope)
    }
}
