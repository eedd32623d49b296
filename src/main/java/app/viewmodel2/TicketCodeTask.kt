package app.viewmodel2

import kotlinx.coroutines.CoroutineScope
import resource.Resource
import result.Success

/**
 * TicketViewModel's jobs on a code: [kind] 4 plays a ticket's selections (its code) again on the bet slip,
 * 5 toggles a selection (its id) on the current ticket (an added one asks the activity for the bet slip).
 */
class TicketCodeTask(private val viewModel: TicketViewModel, private val kind: Int, private val code: String, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 4) {
            val result = viewModel.getOutcomeUseCase.replay(code)
            viewModel.ticketCallbackLive.postValue(Resource(result))
            viewModel.refreshState.postValue(Resource(result))
        } else {
            val result = viewModel.getSelectionsUseCase.toggleSelection(code.toLongOrNull() ?: return)
            if (result is Success && result.data) viewModel.directPlayEvent.postValue(Resource(Success(Unit)))
            else if (result !is Success) viewModel.refreshState.postValue(Resource(result))
        }
        viewModel.loadTicketTrigger.postValue(Unit)
        viewModel.loadSlip()
    }
}
