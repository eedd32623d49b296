package app.viewmodel2

import kotlinx.coroutines.CoroutineScope
import resource.Resource
import result.Success

/**
 * TicketViewModel's jobs on a list of values and a text; [kind]: 17 the coupons go to the coupon state
 * under their state, 19 the automatic cash-out of the ticket (the text) is set at the amount (values[0]).
 */
class ValueTask(private val viewModel: TicketViewModel, private val values: List<Any?>, private val text: String, private val unused: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            17 -> viewModel.couponStateLive.postValue(Resource(Success(text to values)))
            else -> viewModel.payoutState.postValue(Resource(viewModel.casinoLaunchResult.setAutoCashOut(text, values[0] as Double)))
        }
    }
}
