/*
 * Runs block with value, then cancels scope. Kind 0 cancels with a BaseDialogFragment, and any
 * other kind with a CancelSignal. If block throws, the cancel is skipped.
 */
package app.ui.core

import coroutines.CoroutineScope
import coroutines.Scopes
import widgets.CancelSignal

suspend fun SuspendProducer(kind: Int, value: Any, block: suspend (Any) -> Unit, scope: CoroutineScope) {

    when (kind) {
        0 -> {
            block(value)
            Scopes.cancel(scope, BaseDialogFragment())
        }
        else -> {
            block(value)
            Scopes.cancel(scope, CancelSignal())
        }
    }
}
