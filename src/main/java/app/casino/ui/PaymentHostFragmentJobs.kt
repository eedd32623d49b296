@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.casino.ui

import androidx.recyclerview.widget.RecyclerView
import app.biometric.RetryDelayLoop
import app.flow.ViewModelFlowCollector
import app.matchdetails.GamesRecyclerHolder
import app.viewmodel.CasinoGameViewModel
import app.viewmodel.CasinoSectionsViewModel
import app.viewmodel2.LiveEventsViewModel
import app.viewmodel.SectionFlowCollector
import app.viewmodel2.TicketViewModel
import be.evvaria.meridianbet.core.usecase.model.ChangeEventVisibilityValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoSectionsByPageValue
import be.evvaria.meridianbet.core.usecase.model.PlaySystemTicketValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The other app blocks that R8 merged into PaymentHostFragment (app.casino.ui.CasinoSuspendBlock; kinds 3, 6 and 7 are back in
 * PaymentHostFragment.kt). Left out of the build; the README says what each one reads.
 */
class PaymentHostFragmentJobs(
    val target: Any?,
    val index: Int,
    val kind: Int,
) : suspend (Any?) -> Unit {

    /**
     * The cast of target follows kind; a target of another type throws ClassCastException before
     * any work is done.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            2 -> {
                // The half second delay gives the list time to fill before scrolling.
                delay(500L)
                val recyclerView: RecyclerView? = (target as GamesRecyclerHolder).recyclerView
                if (recyclerView != null) {
                    try {
                        // Past the fourth item the list stops two rows early so earlier items stay
                        // in view, e.g. index 7 scrolls to 5; indexes 0 to 3 are used as they are.
                        recyclerView.scrollToPosition(if (index > 3) index - 2 else index)
                    } catch (e: Exception) {
                        // A failed scroll is ignored.
                    }
                }
            }

            4 -> {
                val viewModel = target as CasinoGameViewModel
                val repository = viewModel.casinoUseCase.repositoryProvider.casinoRepository
                // The game is read on the IO dispatcher, while the collector runs in the caller's
                // context.
                flow { emit(repository.getGame(index)) }
                    .flowOn(Dispatchers.IO)
                    .collect(ViewModelFlowCollector(viewModel, 7))
            }

            5 -> {
                val viewModel = target as CasinoSectionsViewModel
                viewModel.casinoUseCase
                    .getSectionsByPage(GetCasinoSectionsByPageValue(index))
                    .collect(SectionFlowCollector(viewModel, 0))
            }

            8 -> {
                (target as LiveEventsViewModel).changeEventVisibilityUseCase
                    .execute(ChangeEventVisibilityValue(-1L, index))
            }

            9 -> {
                (target as TicketViewModel).playSystemTicketUseCase
                    .execute(PlaySystemTicketValue(index))
            }

            else -> {
                // Waits, then starts the next attempt.
                delay(1000L)
                (target as RetryDelayLoop).attempt(index + 1)
            }
        }
    }
}
