package app.viewmodel2

import kotlinx.coroutines.CoroutineScope
import resource.Resource

/**
 * TicketViewModel's report and authorization jobs; [kind]: 6 and 8 ask My Bets' report again (the last
 * request, if any), 9 rejects and 10 accepts a ticket held for authorization, then the bet slip reloads.
 */
class TicketTask(private val viewModel: TicketViewModel, private val unused: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6, 8 -> viewModel.reportTicketsSource.value?.let { viewModel.reportTicketsSource.postValue(it) }
            else -> {
                viewModel.refreshState.postValue(Resource(viewModel.stakeState.answer(kind == 10)))
                viewModel.loadSlip()
            }
        }
    }
}
