package app.viewmodel2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FetchLiveDataBlock in R8's form (view model, continuation, kind), as the pause dialog launches it: the block runs the
 * class's branch [kind] (4 loads the pause durations that the pause dialog offers).
 */
fun FetchLiveDataBlock(viewModel: PersonalLimitsViewModel, continuation: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    FetchLiveDataBlock(kind, viewModel).invoke()
}
