/*
 * Runs one of several ticket and selection operations on a TicketViewModel, chosen by the integer
 * kind and applied to a single selection id. Because it is a suspend function taking a
 * CoroutineScope, it has to run inside a coroutine. Kinds 0, 3 and 4 report their outcome through
 * the view model's LiveData. Kinds 1, 2 and any other value call a use case or source and discard
 * what it returns.
 */
package app.viewmodel2

import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.usecase.model.AddSelectionValue
import be.evvaria.meridianbet.core.usecase.model.RemoveTicketItemFromJalveDorValue
import be.evvaria.meridianbet.core.usecase.model.UpdateBunkerStatusValue
import app.cache.NotificationState
import result.Failure
import resource.Resource
import result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class JalveDorAction(private val kind: Int, private val viewModel: TicketViewModel, private val selectionId: String) : suspend (CoroutineScope) -> Unit {
    /** The form My Bets' event handler builds (its completion is not used). */
    constructor(viewModel: TicketViewModel, kind: Int, selectionId: String, completion: Continuation<*>?) : this(kind, viewModel, selectionId)

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val data = viewModel.errorState
                // Ids already in NotificationState.seenKeys go to placeBetUseCase. Any other id
                // goes to refreshSelections with the extra true flag. In both cases the result is
                // passed with errorState to postWrapped.
                if (NotificationState.seenKeys.contains(selectionId)) {
                    postWrapped(
                            viewModel.placeBetUseCase.addSelection(AddSelectionValue(selectionId, null)),
                            data
                    )
                } else {
                    postWrapped(viewModel.refreshSelections.addSelection(AddSelectionValue(selectionId, null, true)), data)
                }
            }

            1 -> viewModel.ticketSortState.isTemporaryTicket(selectionId)
            2 -> viewModel.selectionsSource.markSeen(selectionId)
            3 -> {
                val sLive = viewModel.stakeErrorState
                val response = viewModel.cancelBetUseCase.cancel(selectionId)
                // Only a Success or Failure is expected here. On Success, Unit is posted to
                // stakeErrorState and the ticket reload is launched on IO in the view model's
                // scope without being awaited. The payin passed to updateTickets is null when the
                // cancelled ticket value is null.
                if(response is Success<*>) {
                    sLive.postValue(Resource(Success(Unit)))
                    val payin = (response.value as TicketUI?)?.payin
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.updateTickets(payin)
                    }
                } else if(response is Failure) {
                    sLive.postValue(Resource(Failure(response.value)))
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            4 -> {
                // The removal result is posted to payoutState as it is, whether it succeeded or
                // failed, and only then is processAction called with null.
                val result = viewModel.getTicketsUseCase.remove(RemoveTicketItemFromJalveDorValue(selectionId))
                viewModel.payoutState.postValue(Resource(result))
                viewModel.processAction(null)
            }

            else -> viewModel.getSelectionsUseCase.update(UpdateBunkerStatusValue(selectionId))
        }
    }
}
