package app.viewmodel2

import be.evvaria.meridianbet.core.modelui.StakeUIModel
import kotlinx.coroutines.CoroutineScope
import resource.Resource
import result.Success

/** The bet slip's stake by combination ([kind] 0): held as the slip's stake state, then the change is confirmed. */
class StakeTask(private val viewModel: TicketViewModel, private val stake: Double, private val unused: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sortedTickets.postValue(Resource(Success(StakeUIModel(stake))))
        viewModel.ticketCallbackLive.postValue(Resource(Success(Unit)))
    }
}
