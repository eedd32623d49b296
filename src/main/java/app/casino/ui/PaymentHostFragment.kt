package app.casino.ui

import androidx.recyclerview.widget.RecyclerView
import app.biometric.RetryDelayLoop
import app.flow.ViewModelFlowCollector
import app.matchdetails.GamesRecyclerHolder
import app.ui.lambdas.PagerStateHolder
import app.result.SuccessResult
import app.viewmodel.CasinoFlowCollector
import app.viewmodel.CasinoGameViewModel
import app.viewmodel.CasinoPageViewModel
import app.viewmodel.CasinoSectionsViewModel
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

/**
 * Suspending task that runs one of several index based actions on [target], chosen by [kind].
 */
class PaymentHostFragment(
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
            0 -> {
                (target as ScrollSemanticsNode).state.scrollToItem(index)
            }

            1 -> {
                // Moves the pager straight to the page, without animation.
                val pagerState = target as PagerStateHolder
                // Waits for the first layout so the page range is known before the target page is
                // clamped.
                pagerState.layoutAwaiter.await()
                val pageOffsetFraction = 0.0
                // The offset is fixed at zero, so this check always passes; it keeps the rule that
                // an offset stays within half a page.
                require(pageOffsetFraction in -0.5..0.5) {
                    "pageOffsetFraction 0.0 is not within the range -0.5 to 0.5"
                }
                // An index outside the pages is clamped, so a stale or negative index lands on the
                // first or last page.
                val targetPage = pagerState.coerceInPageRange(index)
                val position = pagerState.scrollPosition
                position.currentPageState.intValue = targetPage
                position.nearestRangeState.update(targetPage)
                position.pageOffsetState.floatValue = 0.0f
                // Clearing the key stops a later measure from moving the pager back to the item it
                // last saw.
                position.lastKnownKey = null
                // Nothing moves until the next measure, so a remeasure is forced; with no
                // remeasurement yet, the next layout applies the page.
                pagerState.remeasurementState.value?.forceRemeasure()
            }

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
                        // This cast throws if no tournament is selected, because a null value is
                        // not a CasinoTournamentsUI.
                        it.id == (selected.value as CasinoTournamentsUI).id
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
