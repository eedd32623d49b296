/*
 * Each method wraps one session repository flow in a MappedFlow with its own fixed constant,
 * converts it with asLiveData and emits it as the given scope's source. emitSource drops any
 * source that scope emitted earlier, so only the last call's flow feeds it.
 */
package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

class LiveDataSourceCoroutine(
    val baseViewModel: SessionViewModel
) {

    suspend fun onOnboarding(ctx: LiveDataScope<Any?>) {
        ctx.emitSource(MappedFlow(baseViewModel.onboardingHandler.onboardingRepository.onboardingDao.onboarding, 23).asLiveData())
    }

    suspend fun onEvents(ctx: LiveDataScope<Any?>) {
        ctx.emitSource(MappedFlow(baseViewModel.eventRepository.eventSource.events, 26).asLiveData())
    }

    suspend fun onStore(ctx: LiveDataScope<Any?>) {
        ctx.emitSource(MappedFlow(baseViewModel.eventStore.storeRepository.storeDao.state, 27).asLiveData())
    }
}
