package app.viewmodel2

import androidx.lifecycle.liveData
import app.channel.CasinoLiveDataSource
import be.evvaria.meridianbet.core.usecase.model.GetCasinoSectionsByPageValue

/**
 * The app kinds of UiActionHandler that can't compile yet: kind 0 (MainViewModel3's switchMap over the casino sections) builds
 * the left-out CasinoLiveDataSource (kind 26); kind 4 builds SuspendLiveDataBlock kind 11 over PayoutTicketViewModel, a body
 * that no file holds; kind 6 builds ViewModelCoroutine kind 10, the races flow of ViewModelCoroutineJobs.galveBexFlow (left
 * out: GalveBexViewModel2 has no races use case). Left out of the build; each goes back into
 * UiActionHandler.kt as what it reads is built.
 */
class UiActionHandlerJobs(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> liveData(block = CasinoLiveDataSource(target as MainViewModel3, arg as GetCasinoSectionsByPageValue, null, 26))
        4 -> liveData(block = SuspendLiveDataBlock(target as PayoutTicketViewModel, arg as Unit, null, 11))
        6 -> liveData(block = ViewModelCoroutine(target as GalveBexViewModel2, null, 10))
        else -> Unit
    }
}
