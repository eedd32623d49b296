package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.GetReportTicketsModel
import kotlinx.coroutines.CoroutineScope
import resource.Resource
import result.Success

/**
 * One page of the account's running (live) tickets: kept as the live tickets (sorted by time when
 * [isLiveSorted]; [refresh]: the page replaces the list, else it is added) and posted to the live tickets' state.
 */
class TicketLoadTask(private val viewModel: TicketViewModel, private val isLiveSorted: Boolean, private val page: Int, private val refresh: Boolean, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.bonusCallback.getTickets(GetReportTicketsModel(0, listOf("ACTIVE")), page)
        if (result is Success) {
            val tickets = if (refresh || page == 0) result.data else viewModel.mLiveTickets + result.data
            viewModel.mLiveTickets = if (isLiveSorted) tickets.sortedByDescending { (it as be.evvaria.meridianbet.core.modelui.TicketUI).timestamp } else tickets
            viewModel.liveTicketsLive.postValue(Resource(Success(viewModel.mLiveTickets)))
        } else viewModel.liveTicketsLive.postValue(Resource(result))
        viewModel.loadingStateLive.postValue(Resource(Success(false)))
    }
}
