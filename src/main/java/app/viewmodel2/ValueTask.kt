package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.usecase.model.GetKenoOtherGamesValue
import resource.Resource
import result.Success

/**
 * TicketViewModel's jobs on a list of values and a text; [kind]: 17 the coupons go to the coupon state
 * under their state, 19 the automatic cash-out of the ticket (the text) is set at the amount (values[0]).
 * GalveBexViewModel's liveData bodies on the request value (LiveDataMapper): 23 keno's other games, 24-27 the races' (raceSource).
 */
class ValueTask(private val viewModel: Any, private val values: List<Any?>, private val text: String, private val unused: Any?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        when (kind) {
            17 -> (viewModel as TicketViewModel).couponStateLive.postValue(Resource(Success(text to values)))
            in 24..27 -> raceSource(viewModel as viewmodel.VirtualEventsViewModel, kind, values[0], scope as LiveDataScope<Any?>)
            23 -> (scope as LiveDataScope<List<MatchDetailsUI>>).emitSource((viewModel as GalveBexViewModel).kenoOtherGamesOf(values[0] as GetKenoOtherGamesValue))
            else -> (viewModel as TicketViewModel).payoutState.postValue(Resource(viewModel.casinoLaunchResult.setAutoCashOut(text, values[0] as Double)))
        }
    }
}
