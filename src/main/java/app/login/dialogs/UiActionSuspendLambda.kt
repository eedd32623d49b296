package app.login.dialogs

import app.viewmodel.SportRegionFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The region screen's follow-up job once a ticket is placed (SportEventCallback 6, kind 2; kind 8 is the lucky six screen's): after its
 * rows were reloaded, the ticket is read again (clearSelections) so that the rows' marks follow the emptied slip.
 */
class UiActionSuspendLambda(private val kind: Int, private val fragment: Any, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // The lucky six screen (ResultHandler 0): the board drawn again once its suggestions are in.
            8 -> (fragment as app.luckydraw.BaseLimitDialogFragment).refreshSelections()
            // The session-duration dialog once its countdown's end logged the player out (SessionViewModel.logout): it closes.
            17 -> withContext(Dispatchers.Main) { (fragment as solrara.SessionDurationDialog).dismiss() }
            else -> (fragment as SportRegionFragment).positionViewModel.clearSelections.postValue(Unit)
        }
    }
}
