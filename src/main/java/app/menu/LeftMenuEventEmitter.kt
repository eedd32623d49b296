/*
 * Publishes each left-menu event, wrapped in Success, onto the flow held by the given
 * MetricsHolder; the caller waits until emit returns.
 */
package app.menu

import app.betting.MetricsHolder
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import result.Success
import base.BaseUseCase

class LeftMenuEventEmitter(val eventBus: MetricsHolder) : BaseUseCase() {
    /** [emitLeftMenuEvent] under the name ViewModelActionCoroutine kind 20 calls. */
    suspend fun emit(event: LeftMenuEvent) = emitLeftMenuEvent(event)

    suspend fun emitLeftMenuEvent(event: LeftMenuEvent) {
        eventBus.flow.emit(Success(event))
    }
}
