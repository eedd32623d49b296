package app.casino.ui

import androidx.recyclerview.widget.RecyclerView
import app.biometric.RetryDelayLoop
import app.flow.ViewModelFlowCollector
import app.matchdetails.GamesRecyclerHolder
import app.result.SuccessResult
import app.viewmodel.CasinoFlowCollector
import app.viewmodel.CasinoGameViewModel
import app.viewmodel.CasinoPageViewModel
import app.viewmodel2.CasinoSectionsViewModel
import app.viewmodel2.CasinoTournamentsViewModel
import app.viewmodel2.CasinoViewModel
import app.viewmodel2.LiveEventsViewModel
import app.viewmodel.SectionFlowCollector
import app.viewmodel2.TicketViewModel
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.usecase.model.ChangeEventVisibilityValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoSectionsByPageValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoTournamentsValue
import be.evvaria.meridianbet.core.usecase.model.GetFavouritesCasinoGamesValue
import be.evvaria.meridianbet.core.usecase.model.PlaySystemTicketValue
import be.evvaria.meridianbet.core.usecase.model.SetAllSectionToLoadingValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.viewmodel.casinoUseCase
import app.viewmodel.execute
import app.viewmodel.setAllSectionToLoadingUseCase

/**
 * Suspending task that runs one of several index based actions on [target], chosen by [kind].
 * Kind 2 scrolls the region strip to a region; 3 collects a casino view model's stored favourites (up to index) into its
 * favourites state; 4 opens a stored game; 5 collects a page's stored sections; 6 marks a casino page's sections loading
 * (casino.ui.CasinoPageSelector launches it); 7 is the tournaments page's reload (casino.actions.LaunchCoroutine kind 2
 * launches it as CasinoSuspendBlock); 8 hides the overlay of the live events of a type; 9 sets the bet slip's ticket type;
 * any other kind is RetryDelayLoop's next attempt. The library blocks that R8 merged in (0, 1) are in
 * PaymentHostFragmentInternals.kt (left out of the build).
 */
class PaymentHostFragment(
    val target: Any?,
    val index: Int,
    val kind: Int,
) : suspend (Any?) -> Unit {
    /** The Java form of the first commit's launchers (target, index, the coroutine's completion, which the block does not keep, kind). */
    constructor(target: Any?, index: Int, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(target, index, kind)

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

            3 -> {
                val viewModel = target as CasinoViewModel
                viewModel.casinoUseCase
                    .getFavouriteGames(GetFavouritesCasinoGamesValue(index))
                    .collect(CasinoFlowCollector(viewModel, 1))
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

            6 -> {
                (target as CasinoPageViewModel).setAllSectionToLoadingUseCase
                    .execute(SetAllSectionToLoadingValue(index, true))
            }

            7 -> {
                val viewModel = target as CasinoTournamentsViewModel
                val result = viewModel.getTournamentsUseCase.execute(
                    GetCasinoTournamentsValue(CasinoTournamentsViewModel.tournamentsType(), index)
                )
                if (result is SuccessResult) {
                    // A null data list counts as empty, so the stored tournaments are cleared
                    // rather than kept.
                    val tournaments = (result.data as List<CasinoTournamentsUI>?) ?: emptyList()
                    viewModel.tournaments = tournaments
                    val selected = viewModel.selectedTournament
                    // Refreshes the selected tournament with its newly loaded copy.
                    val updated = tournaments.firstOrNull {
                        // With no tournament selected, no loaded tournament matches.
                        (selected.value as CasinoTournamentsUI?)?.let { current -> it.id == current.id } ?: false
                    }
                    // When the selected tournament is no longer in the list, the old selection is
                    // kept.
                    if (updated != null) {
                        selected.value = updated
                    }
                }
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
