package app.viewmodel2

import kotlinx.coroutines.CoroutineScope
import resource.Resource
import result.Success

/**
 * TicketViewModel's jobs on one value; [kind]: 5 the request whose stake check is no longer ignored goes
 * to the stake validator's state, 6 the current ticket into the event filter's state, 8 the ticket is
 * placed again with the last stake, 9 the bet slip is emptied.
 */
class ViewModelTask private constructor(private val viewModel: TicketViewModel, private val value: String?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    constructor(request: String, viewModel: TicketViewModel, unused: Any?, unused2: Any?, kind: Int) : this(viewModel, request, kind)
    constructor(viewModel: TicketViewModel, value: String?, unused: Any?, kind: Int) : this(viewModel, value, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> viewModel.stakeValidatorLive.postValue(Resource(Success(value)))
            6 -> viewModel.eventFilterLive.postValue(Resource(viewModel.getTicketsUseCase.fetch()))
            8 -> SubmitTicketAction(viewModel.walletType, viewModel.acceptChanges, false).invoke(viewModel)
            9 -> {
                viewModel.refreshState.postValue(Resource(viewModel.getEventUseCase.delete()))
                viewModel.loadSlip()
            }
        }
    }
}
