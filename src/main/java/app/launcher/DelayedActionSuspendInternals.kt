package app.launcher

import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.mapLatest

// A copy of compose-ui's internal SuspendingPointerInputModifierNodeImpl pointer handler, which R8 merged into
// DelayedActionSuspend; left out of the build (compose-ui runs its own).

// Prefers the plain suspend block when one is set, else the event handler.
private suspend fun PointerHandlerNode.runPointerHandler() {
    val coroutineScope = pointerInputHandler
    // The suspend block takes precedence; the event handler runs only when it is null.
    if (coroutineScope != null) {
        coroutineScope(this)
    } else {
        val pointerInputEventHandler: PointerInputEventHandler = pointerInputEventHandler
        pointerInputEventHandler.invoke(this)
    }
}
