package app.repository

import androidx.lifecycle.LiveDataScope
import app.auth.AccountRemoteSource
import app.betting.PairHolder
import app.viewmodel2.ResultViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import resource.Resource

/**
 * `liveData` blocks of the view models' switches, one [kind] each (the receiver is the block's LiveDataScope). Kind 25
 * (UiActionHandler 2, ResultViewModel's switch): each input loads the player's favourites from the casino API that the view
 * model's PairHolder holds (its PrimaryService), as a Resource of the call's result.
 */
class CoroutineSwitchLambda(
    private val kind: Int,
    private val target: Any?,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            25 -> {
                val service = ((target as ResultViewModel).eventRepository.pairHolder as PairHolder).first
                val result = withContext(Dispatchers.IO) { AccountRemoteSource(service.api, service.retrofit).fetchFavourites() }
                (receiver as LiveDataScope<Any?>).emit(Resource(result))
            }
        }
    }
}
