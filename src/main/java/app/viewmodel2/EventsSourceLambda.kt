/*
 * A LiveData builder block that hands off to one of two flows wrapped as LiveData. Case 0 wraps
 * the games source's flow with variant 9. Any other case wraps the events source's stream with
 * variant 10.
 */
package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

class EventsSourceLambda(
    val viewModel: LiveViewModel,
    val result: Unit,
    val caseId: Int
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(receiver: LiveDataScope<Any?>) {
        when (caseId) {
            // The number picks the wrapper's variant.
            0 -> receiver.emitSource(
                WrappedFlow(viewModel.gamesSource.gameWriter(), 9).asLiveData()
            )

            else -> receiver.emitSource(
                WrappedFlow(viewModel.eventsSource.gameStream(), 10).asLiveData()
            )
        }
    }
}
