/*
 * Runs one of four view-model jobs in a coroutine, chosen by its index: the balance use case,
 * collecting the jackpot or casino-balance flow into a PaymentCollector, or a forced game fetch.
 */
package app.viewmodel2

import kotlinx.coroutines.CoroutineScope

class ObserveFlowCoroutine(
    private val owner: CasinoActivityViewModel,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    /** The Java form that SearchHandler launches (index 3), with its completion. */
    constructor(owner: CasinoActivityViewModel, completion: kotlin.coroutines.Continuation<*>?, index: Int) : this(owner, index)

    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> {
                owner.balanceUseCase.execute()
            }

            1 -> {
                // Collect suspends until the flow ends; collector 0 takes jackpot values and
                // collector 1 balance values.
                owner.betBuilder.observeJackpot().collect(PaymentCollector(owner, 0))
            }

            2 -> {
                owner.casinoRepository.getCasinoBalance().collect(PaymentCollector(owner, 1))
            }

            else -> {
                // Every index outside 0 to 2 lands here.
                owner.sportsRepository.fetchGames(true)
            }
        }
    }
}
