package app.login.dialogs

import app.viewmodel.SportRegionFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The region screen's follow-up job once a ticket is placed (SportEventCallback 6, kind 2, the one kind built): after its
 * rows were reloaded, the ticket is read again (clearSelections) so that the rows' marks follow the emptied slip.
 */
class UiActionSuspendLambda(private val kind: Int, private val fragment: SportRegionFragment, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.positionViewModel.clearSelections.postValue(Unit)
    }
}
