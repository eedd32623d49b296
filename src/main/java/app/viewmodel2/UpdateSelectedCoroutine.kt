package app.viewmodel2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The virtual games' job for a selected race (ResultHandler's default kind): kind 1 loads the race's games ([GalveBexViewModel.loadGames]). */
class UpdateSelectedCoroutine(private val viewModel: GalveBexViewModel, private val id: Long, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        1 -> viewModel.loadGames(id)
        else -> throw IllegalArgumentException(kind.toString())
    }
}
