package app.viewmodel2

import androidx.lifecycle.liveData

/**
 * The app kinds of UiActionHandler that can't compile yet (kind 0, CasinoSectionsViewModel's switchMap over the casino sections, is back
 * in UiActionHandler.kt): kind 4 builds SuspendLiveDataBlock kind 11 over PayoutTicketViewModel, a body
 * that no file holds; kind 6 builds ViewModelCoroutine kind 10, the races flow of ViewModelCoroutineJobs.galveBexFlow (left
 * out: GalveBexRacesViewModel has no races use case). Left out of the build; each goes back into
 * UiActionHandler.kt as what it reads is built.
 */
class UiActionHandlerJobs(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        4 -> liveData(block = SuspendLiveDataBlock(target as PayoutTicketViewModel, arg as Unit, null, 11))
        6 -> liveData(block = ViewModelCoroutine(target as GalveBexRacesViewModel, null, 10))
        else -> Unit
    }
}
