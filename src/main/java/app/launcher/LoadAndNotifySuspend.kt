/*
 * Launches a SuspendingLoader, waits for the connectivity gate, then reports to the sink based on
 * whether the loader already finished. A finished loader's stored payload is wrapped as success or
 * failure; a still-running loader is cancelled first. Either way snapshot.payload is cleared
 * afterwards.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.loadAndNotify(
    r: ConnectivityGate,
    timeoutMs: Long,
    out: FlowValueSink,
    snapshot: LaunchRequest,
) {
    val deferred = launch(
        block = SuspendingLoader(snapshot, timeoutMs, out),
    )
    val connected = r.awaitConnected()
    when {
        // When the loader is done, a null snapshot.payload emits nothing.
        !deferred.isActive -> {
            val payload = snapshot.payload
            if (payload != null) {
                out.emit(if (connected) SuccessState(payload) else FailureState(payload))
            }
            snapshot.payload = null
        }
        else -> {
            // The loader is still running: stop it, then emit the start and the end together.
            deferred.cancelAndJoin()
            // When offline, the cancelled branch emits nothing at all.
            if (connected) {
                val payload = Payload(timeoutMs)
                out.emit(payload)
                out.emit(SuccessState(payload))
            }
            snapshot.payload = null
        }
    }
}
