package app.launcher

import kotlinx.coroutines.Deferred

/**
 * The owner of DelayedActionSuspend's frame loop (produceFrames): the signal that a frame is wanted and the step that runs once
 * per frame while it is set.
 */
class PaymentFactoryProducer {
    @JvmField var frameSignal: Deferred<Unit>? = null
    @JvmField var refreshJob: FrameStep? = null
}

/** A step run once per frame (PaymentFactoryProducer.refreshJob). */
fun interface FrameStep {
    fun dispatchFrame()
}

/** What DelayedActionSuspend's refreshController refreshes. */
interface RefreshController {
    suspend fun refresh(): Any?
}

/** The favourite-league use cases' account source (the DI's account facade): the stored account read again. */
suspend fun app.betting.AccountFacade.refreshAccount() = accountRepository.refreshAccount()
