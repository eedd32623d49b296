package app.viewmodel2

import app.core.Action
import kotlinx.coroutines.CoroutineScope

/** Runs an action handed to TicketViewModel ([kind] 11) off the main thread. */
class ActionTask(private val viewModel: TicketViewModel, private val action: Action, private val unused: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = action()
}
