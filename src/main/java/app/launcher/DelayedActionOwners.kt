package app.launcher

import kotlinx.coroutines.Deferred
import signin.refreshAccount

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

/**
 * FavoriteLeagueUseCases' account source, as the DI hands it: the account facade (createFavoriteLeagueUseCases: the stored account
 * read again) or createAccountRepository9's store (createFavoriteLeagueUseCases2: the favourite leagues' listeners told).
 */
internal suspend fun Any.refreshAccount(): Any? = when (this) {
    is app.betting.AccountFacade -> accountRepository.refreshAccount()
    else -> (this as app.sync.AccountRepository).refreshAccount()
}
