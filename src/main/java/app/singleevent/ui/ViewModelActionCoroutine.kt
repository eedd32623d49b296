package app.singleevent.ui

import be.evvaria.meridianbet.core.room.model.CasinoPageModel
import app.casino.CasinoNavigationUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one view-model action, selected by [kind], on the given receiver and input.
 * Kind 3 refreshes a casino page (casino.ui.CasinoPageCoroutine kind 3 launches it for each navigation item of type PAGES);
 * the other blocks that R8 merged in are in ViewModelActionCoroutineJobs.kt (left out of the build).
 */
class ViewModelActionCoroutine(
    private val kind: Int,
    private var receiver: Any?,
    private var input: Any?,
    private var label: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The launchers' form (receiver, input, kind). */
    constructor(receiver: Any?, input: Any?, kind: Int) : this(kind, receiver, input, 0)

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Dispatches on kind; each branch casts receiver and input to the types that kind expects, so
     * a mismatched pair throws ClassCastException here rather than failing later.
     */
    suspend fun run() {
        when (kind) {
            3 -> {
                val self = receiver as CasinoNavigationUseCase
                val model = input as CasinoPageModel
                CasinoNavigationUseCase.refreshPage(self, model.casinoPageId)
            }
            else -> throw IllegalArgumentException(kind.toString())
        }
    }
}
