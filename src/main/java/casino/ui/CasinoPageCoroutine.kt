package casino.ui

import androidx.lifecycle.ViewModel
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoSectionsByPageValue
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import app.viewmodel2.MainViewModel3
import app.viewmodel2.postWrapped

/**
 * Suspend block shared by several casino and payment screens; [caseIndex] selects the work that runs.
 * Kind 6 (a casino page's sections fetched into MainViewModel3.regions) is here; the other blocks that R8 merged in are
 * in CasinoPageCoroutineJobs.kt (left out of the build).
 */
class CasinoPageCoroutine : suspend (CoroutineScope) -> Unit {
    val caseIndex: Int
    var input: Any? = null
    val extra: Any?
    var label: Int = 0
    val pageId: Int

    constructor(viewModel: ViewModel, pageId: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        extra = viewModel
        this.pageId = pageId
    }

    constructor(input: Any?, pageId: Int, extra: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.input = input
        this.pageId = pageId
        this.extra = extra
    }

    constructor(input: Any?, extra: Serializable?, pageId: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.input = input
        this.extra = extra
        this.pageId = pageId
    }

    /**
     * Each branch casts input and extra to the types it expects, so a caller that pairs an index
     * with the wrong arguments fails with ClassCastException when the block runs, not when it is
     * built.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            6 -> {
                val mainViewModel = extra as MainViewModel3
                val code = mainViewModel.regions
                val repository = mainViewModel.userRepo
                val result = repository.fetchSectionsByPage(FetchCasinoSectionsByPageValue(pageId))
                postWrapped(result, code)
            }
            else -> throw IllegalArgumentException(caseIndex.toString())
        }
    }
}
