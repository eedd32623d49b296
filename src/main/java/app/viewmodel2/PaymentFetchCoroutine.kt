package app.viewmodel2

import d2.r_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the step chosen by index on the main dispatcher
class PaymentFetchCoroutine(
    private val owner: CasinoViewModel,
    private val source: r_2,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Hands the whole step to a second context element, so the index is resolved by
     * MainDispatchCoroutine on the main thread, not here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main, MainDispatchCoroutine(owner, source, index))
    }
}
