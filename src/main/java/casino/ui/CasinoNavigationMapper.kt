/*
 * Maps a single argument to a casino object chosen by kind, using the stored view model as the
 * source. Kind 0 ignores the argument and returns a disposable. Other kinds wrap it in a LiveData
 * builder whose block receives the view model and the argument.
 */
package casino.ui

import androidx.lifecycle.liveData
import app.casino.ui.CasinoDisposable
import app.channel.CasinoLiveDataSource
import app.viewmodel2.CasinoActivityViewModel
import be.evvaria.meridianbet.core.usecase.model.GetCasinoNavigations
import be.evvaria.meridianbet.core.usecase.model.GetCasinoPagesValue

class CasinoNavigationMapper(
    val source: CasinoActivityViewModel,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> CasinoDisposable(source, 3)
            // Kind 1 requires the argument to be a GetCasinoNavigations, and every other kind
            // requires a GetCasinoPagesValue, or the cast throws.
            1 -> liveData(block = CasinoLiveDataSource(source, p1 as GetCasinoNavigations, 22))
            else -> liveData(block = CasinoLiveDataSource(source, p1 as GetCasinoPagesValue, 23))
        }
    }
}
