package app.viewmodel2

import be.evvaria.meridianbet.core.modelui.StakeUIModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import resource.Resource
import result.Success

/** TicketViewModel's reloads of the current ticket; [kind]: 0 into the loading state, 4 the bet slip, 5 the stake by combination. */
class TicketRefreshTask(private val viewModel: TicketViewModel, private val unused: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.loadingStateLive.postValue(Resource(viewModel.getTicketsUseCase.fetch()))
            4 -> viewModel.ticketFilterCallbackLive.postValue(Resource(viewModel.loadSlip()))
            else -> (viewModel.getTicketsUseCase.fetch() as? Success)?.data?.let {
                viewModel.sortedTickets.postValue(Resource(Success(StakeUIModel(it.stakeByComb))))
            }
        }
    }
}

/** Loads the current ticket into the bet slip's states (the ticket, its stake by combination). */
internal suspend fun TicketViewModel.loadSlip(): result.Result2<Any?> = slipReload.withLock {
    val result = getTicketsUseCase.fetch()
    val ticket = (result as? Success)?.data
    resultSource.postValue(Resource(if (result is Success) Success(listOfNotNull(ticket)) else result as result.Failure))
    if (ticket != null) {
        // A system tab lists the systems again when the number of selections changed.
        val n = ticket.ticketItems.size
        if (selectedTicketType != 0 && combinations.value?.firstOrNull()?.title?.substringAfter('/') != "$n") combinations.postValue(systemRows(n))
        sortedTickets.postValue(Resource(Success(StakeUIModel(ticket.stakeByComb))))
        ticketStakeState.postValue(Resource(Success(ticket)))
    }
    result
}
