package app.viewmodel2

import resource.Resource
import result.Failure
import result.Result2

/**
 * The slip's update at the end of a slip step (SuspendTaskBlock kind 11, from [TicketViewModel.processAction]): a failure
 * goes to the slip's result, and the slip reloads its ticket; a success carries a fresh token, so that each publish differs.
 */
class TicketUpdater(private val viewModel: TicketViewModel) {
    fun publishTicket(result: Result2<String>) {
        if (result is Failure) viewModel.resultSource.postValue(Resource(result))
        viewModel.setTicketValue()
    }
}
