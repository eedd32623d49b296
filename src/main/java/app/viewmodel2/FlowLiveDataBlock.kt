/*
 * Connects a LiveDataScope to one of two flows on LiveEventsViewModel, chosen by the branch index:
 * 0 takes the local events state, and any other value takes the available leagues.
 */
package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import event.getAvailableLeaguesRaw
import kotlinx.coroutines.flow.map

class FlowLiveDataBlock(
    private val branch: Int,
    private val viewModel: LiveEventsViewModel,
    private val unitValue: Unit,
) {
    /**
     * Each flow is widened to Any? and turned into LiveData so it fits the LiveDataScope<Any?>.
     * emitSource then replaces any source this scope emitted before.
     */
    suspend fun invoke(liveDataScope: LiveDataScope<Any?>) {
        when (branch) {
            0 -> {
                viewModel.eventsApi.source.localSource.state
                    .map { r -> r as Any? }
                    .asLiveData()
                    .let { liveDataScope.emitSource(it) }
            }

            else -> {
                // The repository builds this flow on the IO dispatcher.
                viewModel.leaguesApi
                    .getAvailableLeaguesRaw()
                    .map { r -> r as Any? }
                    .asLiveData()
                    .let { liveDataScope.emitSource(it) }
            }
        }
    }
}
