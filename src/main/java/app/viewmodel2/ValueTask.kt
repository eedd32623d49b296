package app.viewmodel2

import kotlinx.coroutines.CoroutineScope
import resource.Resource
import result.Failure
import result.Success
import validation.errors.NotEnoughMoney
import validation.errors.TicketRejected
import validation.errors.UnknownTicketError

/**
 * TicketViewModel's jobs on a list of values and a text; [kind]: 17 the coupons go to the coupon state
 * under their state, 18 the bet slip's ticket is placed (values: accept changes, wallet type) with the
 * slip's stake, 19 the automatic cash-out of the ticket (the text) is set at the amount (values[0]).
 */
class ValueTask(private val viewModel: TicketViewModel, private val values: List<Any?>, private val text: String, private val unused: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            17 -> viewModel.couponStateLive.postValue(Resource(Success(text to values)))
            18 -> submit(values[0] as Boolean, values[1] as Int)
            else -> viewModel.payoutState.postValue(Resource(viewModel.casinoLaunchResult.setAutoCashOut(text, values[0] as Double)))
        }
    }

    // Too little money, a refused ticket or a server error fail the bet slip; a placed ticket empties it.
    private suspend fun submit(acceptChanges: Boolean, walletType: Int) {
        viewModel.acceptChanges = acceptChanges
        viewModel.walletType = walletType
        val balance = viewModel.account?.balances?.standardBalanceAmount
        if (balance != null && viewModel.stake > balance) {
            viewModel.resultSource.postValue(Resource(Failure(NotEnoughMoney)))
            return
        }
        viewModel.loadingState.postValue(Resource(Success(true)))
        val placed = viewModel.getReportUseCase.submit(viewModel.stake, acceptChanges, walletType)
        viewModel.loadingState.postValue(Resource(Success(false)))
        // The slip shows the refusal (the activity, which hears the same view model's placement answers, does not again).
        if (placed is Failure) {
            viewModel.resultSource.postValue(Resource(placed))
            return
        }
        val payload = (placed as Success).data
        val status = payload?.get("status")?.takeIf { it.isJsonPrimitive }?.asString
        viewModel.ticketPlacedEvent.postValue(Resource(when {
            status == null -> Failure(UnknownTicketError)
            status != "ACTIVE" && status != "WON" && status != "LOST" ->
                Failure(TicketRejected(status, payload.get("message")?.takeIf { it.isJsonPrimitive }?.asString))
            else -> Success(payload)
        }))
        if (status != null) viewModel.ticketCleared.postValue(Unit)
        if (status != null) viewModel.placeResult.postValue(Resource(Success(status)))
        viewModel.loadSlip()
    }
}
