package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.GetReportTicketsModel
import kotlinx.coroutines.CoroutineScope
import resource.Resource

/** One page ([page]) of the account's tickets with one status ([status]; none: all) into the grouped tickets' state. */
class TicketPageTask(private val viewModel: TicketViewModel, private val page: Int, private val status: String?, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.groupedTicketsLive.postValue(Resource(
            viewModel.resetPasswordUseCase.getTickets(GetReportTicketsModel(0, listOfNotNull(status)), page)))
    }
}
