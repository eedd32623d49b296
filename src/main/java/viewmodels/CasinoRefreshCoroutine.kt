package viewmodels

import app.viewmodel2.CasinoViewModel
import app.viewmodel2.CasinoViewModelTask
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * CasinoStartCoroutine's background refresh of the casino view model (kind 3): the player's favourite and recently
 * played games reloaded, as CasinoViewModel.refresh's task does.
 */
class CasinoRefreshCoroutine(
    val viewModel: CasinoViewModel,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CasinoViewModelTask(viewModel, null, 1).invoke(scope)
    }
}
