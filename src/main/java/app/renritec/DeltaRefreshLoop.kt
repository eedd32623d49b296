/*
 * Repeatedly triggers the repository's suspend refresh, pausing delayMillis (10 seconds by
 * default) between runs until the coroutine is cancelled.
 */
package app.renritec

import base.BaseUseCase
import app.sync.ArenaStreamEventsRepository
import kotlinx.coroutines.delay

class DeltaRefreshLoop(
    val dataSource: ArenaStreamEventsRepository,
) : BaseUseCase(6) {
    var running = false
    var delayMillis = 10_000L

    suspend fun runLoop() {
        dataSource.invokeSuspend()
        delay(delayMillis)
        runLoop()
    }
}
