/*
 * Each emitter reads one flow from a SourceRepository, wraps it in MappedFlow with its own integer
 * and attaches it to a LiveData builder scope through emitSource. asLiveData collects the flow
 * only while the resulting LiveData has active observers.
 */
package app.viewmodel2

import viewmodel.SourceRepository
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

internal class SourceEmitter(private val owner: SourceRepository) {
    suspend fun emit(scope: LiveDataScope<Any?>) {
        // Calling emit twice on one scope keeps only the newest flow, because emitSource drops the
        // source it added earlier.
        scope.emitSource(MappedFlow(owner.leftMenuEventEmitter.observeEvents(), 16).asLiveData())
    }
}

internal class UnitFilter(private val owner: SourceRepository) {
    suspend fun emit(scope: LiveDataScope<Any?>) {
        // The stats feed goes through the same path, tagged with 14.
        scope.emitSource(MappedFlow(owner.statsFeed.observeStats(), 14).asLiveData())
    }
}

internal class ProfileFlowEmitter(private val owner: SourceRepository) {
    suspend fun emit(scope: LiveDataScope<Any?>) {
        scope.emitSource(MappedFlow(owner.profileRepository.fetch(), 15).asLiveData())
    }
}

internal class ConfigEmitter(private val owner: SourceRepository) {
    suspend fun emit(scope: LiveDataScope<Any?>) {
        scope.emitSource(MappedFlow(owner.connectionWaiter.waitForConnection(), 17).asLiveData())
    }
}

internal class AlternateStatsEmitter(private val owner: SourceRepository) {
    suspend fun emit(scope: LiveDataScope<Any?>) {
        scope.emitSource(MappedFlow(owner.alternateStatsFeed.observeAlternateStats(), 18).asLiveData())
    }
}

internal class JurisdictionEmitter(private val owner: SourceRepository) {
    suspend fun emit(scope: LiveDataScope<Any?>) {
        scope.emitSource(MappedFlow(owner.otherConnectionWaiter.waitForJurisdiction(), 19).asLiveData())
    }
}
