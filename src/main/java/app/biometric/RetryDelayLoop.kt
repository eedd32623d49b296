package app.biometric

import app.casino.ui.PaymentHostFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs [block] for attempt 0, 1, ... until it succeeds: after a failed attempt, PaymentHostFragment's last kind waits a
 * second and calls [attempt] with the next number.
 */
class RetryDelayLoop(val scope: CoroutineScope, val block: suspend (Int) -> Boolean) {
    fun attempt(number: Int) {
        scope.launch { if (!block(number)) PaymentHostFragment(this@RetryDelayLoop, number, 10).invoke(null) }
    }
}
