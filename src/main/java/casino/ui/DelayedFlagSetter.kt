package casino.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Waits a fixed time depending on [kind] and then updates [flagState].
 */
class DelayedFlagSetter(
    @JvmField val flagState: androidx.compose.runtime.MutableState<Boolean>,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form DispatchAction writes (Java, with the continuation that its compiled form takes: unused). */
    constructor(flagState: androidx.compose.runtime.MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(flagState, kind)

    /**
     * Kinds 0 and 1 set the flag to true after 10 ms and 100 ms. Any other kind clears it after 2
     * s.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> { delay(10L); flagState.value = true }
            1 -> { delay(100L); flagState.value = true }
            else -> { delay(2000L); flagState.value = false }
        }
    }
}
