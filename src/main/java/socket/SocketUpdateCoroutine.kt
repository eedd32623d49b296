/*
 * Turns a socket channel update into a HandleSocketReponseValue and hands it to the manager's
 * store. The value pairs an event name chosen by the context number with the first extra converted
 * to a string. SocketUpdateCoroutine wraps this call as a suspend function of a CoroutineScope.
 */
package socket

import be.evvaria.meridianbet.core.usecase.model.HandleSocketReponseValue

suspend fun SocketManager.updateFromSocket(
    context: Int,
    extras: Array<Any>,
) {
    // Each branch reads extras[0], so an empty array throws before the store sees anything.
    val value: HandleSocketReponseValue = when (context) {
        0 -> HandleSocketReponseValue(
            "account-balance-update",
            extras[0].toString()
        )

        1 -> HandleSocketReponseValue(
            "account-casino-promotion-progress-update",
            extras[0].toString()
        )

        else -> HandleSocketReponseValue(
            "player-mission-rank-update",
            extras[0].toString()
        )
    }
    store.handleSocketResponse(value)
}

/**
 * The coroutine SocketListener launches for one channel message: [context] 0 balance, 1 casino promotion
 * progress, other mission rank.
 */
class SocketUpdateCoroutine(
    val manager: SocketManager,
    val extras: Array<Any>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    val context: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the update runs in whatever coroutine invokes this.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = manager.updateFromSocket(context, extras)
}
