package app.viewmodel2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The personal limit dialogs' loads in the R8 form that the pause dialog launches (view model, continuation, kind): kind 4
 * loads the pause durations that the pause dialog offers (PersonalLimitsViewModel.fetchPauseDurations).
 */
fun FetchLiveDataBlock(viewModel: PersonalLimitsViewModel, continuation: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    when (kind) {
        4 -> viewModel.fetchPauseDurations()
    }
}
