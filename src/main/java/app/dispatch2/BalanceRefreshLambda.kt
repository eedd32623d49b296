package app.dispatch2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import socket.SocketManager
import kotlin.coroutines.Continuation

/**
 * Coroutine body launched by several owners, picked by [kind] (the compiled code kept one class for them).
 * Kind 9: the socket reconnect that SocketManager/SocketListener schedule after a connect error, a disconnect or a
 * bad URL — waits the reconnection delay, drops the old client and builds and connects a new one
 * (connectAttempts counts the tries; initSocket refreshes the token only for the first three).
 */
class BalanceRefreshLambda(
    val kind: Int,
    val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> {
                val manager = owner as SocketManager
                delay(1000L)
                manager.socket?.off()
                manager.disconnect()
                manager.socket = null
                manager.connectAttempts++
                manager.initSocket()
                manager.connect(true)
            }
            else -> throw IllegalStateException("BalanceRefreshLambda kind $kind has no body yet")
        }
    }
}
