package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.SubmitTicketValue
import com.google.gson.JsonObject
import resource.Resource
import result.Failure
import result.Result2
import result.Success
import validation.errors.TicketRejected
import validation.errors.UnknownTicketError

/**
 * TicketViewModel.submitTicketUseCase, which SubmitTicketAction runs: the bet slip's ticket is placed on the server with the
 * slip's stake in the value's wallet. The server's refusal (a stake over the balance, a limit, an event gone) is the answer;
 * a ticket that comes back in another status than placed is refused by that status. A placed ticket empties the slip.
 */
class SubmitTicketUseCase(private val viewModel: TicketViewModel) {
    suspend operator fun invoke(value: SubmitTicketValue): Result2<JsonObject?> {
        viewModel.acceptChanges = value.acceptChanges
        viewModel.walletType = value.walletType
        val placed = viewModel.getReportUseCase.submit(viewModel.stake, value.acceptChanges, value.walletType)
        if (placed is Failure) return placed
        val payload = (placed as Success).data
        val status = payload?.get("status")?.takeIf { it.isJsonPrimitive }?.asString
        if (status == "ACTIVE" || status == "WON" || status == "LOST") {
            viewModel.ticketCleared.postValue(Unit)
            viewModel.placeResult.postValue(Resource(Success(status)))
        }
        viewModel.loadSlip()
        return when {
            status == null -> Failure(UnknownTicketError)
            status != "ACTIVE" && status != "WON" && status != "LOST" ->
                Failure(TicketRejected(status, payload?.get("message")?.takeIf { it.isJsonPrimitive }?.asString))
            else -> placed
        }
    }
}
