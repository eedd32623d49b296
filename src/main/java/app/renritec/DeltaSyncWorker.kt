/*
 * Runs endless polling loops over one untyped target, each casting it to the repository or cache
 * it needs and repeating a fetch after a fixed delay. A target of the wrong type fails with
 * ClassCastException on the first cast, and loops stop only by exception, such as cancellation in
 * delay.
 */
package app.renritec

import app.registration.SettingsRepository
import base.BaseUseCase
import cache.Cache
import app.sync.ArenaStreamEventsRepository
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveArenaStreamEventsValue
import be.evvaria.meridianbet.core.usecase.model.FetchStandardByLeagueDeltaValue
import be.evvaria.meridianbet.core.usecase.model.FetchStandardDeltaValue
import kotlinx.coroutines.delay

class DeltaSyncWorker(
    val target: Any,
) : BaseUseCase(6) {
    var syncing = false
    /** Set while RestartJobCoroutine's poll (BettingPollCoroutine 2) runs. */
    var isLoading = false

    suspend fun pollDelta() {
        (target as ArenaStreamEventsRepository).invokeSuspend()
        delay(60_000L)
        pollDelta()
    }

    suspend fun syncStandard(u: FetchStandardDeltaValue) {
        // Runs on every pass, so consecutive fetches are about eleven seconds apart (1 s here plus
        // 10 s below).
        delay(1_000L)
        (target as Cache).fetchStandardDelta(u)
        delay(10_000L)
        syncStandard(u)
    }

    suspend fun syncByLeague(u: FetchStandardByLeagueDeltaValue) {
        (target as Cache).fetchStandardByLeagueDelta(u)
        delay(10_000L)
        syncByLeague(u)
    }

    suspend fun syncSettings() {
        (target as SettingsRepository).refreshSettings()
        delay(30_000L)
        syncSettings()
    }

    suspend fun saveArenaEvents(u: Long?) {
        val t = target as ArenaStreamEventsRepository
        // A null id passes a null list; an id such as 42 passes listOf(42).
        t.fetchAndSaveArenaStreamEvents(FetchAndSaveArenaStreamEventsValue(u?.let { listOf(it) }))
        delay(60_000L)
        saveArenaEvents(u)
    }

    suspend fun syncSettingsRetry() {
        (target as SettingsRepository).refreshSettings()
        delay(30_000L)
        syncSettingsRetry()
    }
}
