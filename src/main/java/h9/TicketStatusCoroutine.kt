package h9

import app.viewmodel2.TicketViewModel
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import kotlinx.coroutines.CoroutineScope
import resource.Resource
import result.Success
import kotlin.coroutines.Continuation

/**
 * My Bets' expanded ticket: its status is read from the server again; when it is no longer the one the row shows (the
 * ticket was settled or cashed out meanwhile), cashoutState asks My Bets to search the row again.
 */
class TicketStatusCoroutine(
    private val viewModel: TicketViewModel,
    private val ticketId: String,
    private val isTemporary: Boolean,
    private val isScanned: Boolean,
    private val status: String?,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fresh = viewModel.stakeCallback.fetchAndSaveTicketReportById(FetchAndSaveTicketReportByIdModel(ticketId, false, isTemporary, isScanned))
        val freshStatus = ((fresh as? Success)?.data ?: return).status
        if (freshStatus != status) viewModel.cashoutState.postValue(Resource(Success(Unit)))
    }
}
