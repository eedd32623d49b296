package app.viewmodel2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine block that loads a virtual draw's games ([kind] 0: the keno draw [eventId]'s, GalveBexViewModel.loadGames); keno's
 * KenoOtherCallback launches it in the view model's scope. [completion] is the decompiled block's continuation slot (null when built).
 */
class LoadGamesContinuation(
    val viewModel: GalveBexViewModel,
    val eventId: Long,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadGames(eventId)
    }
}
