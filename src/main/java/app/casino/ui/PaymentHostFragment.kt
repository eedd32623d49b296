package app.casino.ui

import app.viewmodel.CasinoFlowCollector
import app.viewmodel.casinoUseCase
import app.viewmodel2.CasinoViewModel
import be.evvaria.meridianbet.core.usecase.model.GetFavouritesCasinoGamesValue
import app.viewmodel.CasinoPageViewModel
import app.viewmodel.execute
import app.viewmodel.setAllSectionToLoadingUseCase
import be.evvaria.meridianbet.core.usecase.model.SetAllSectionToLoadingValue
import app.result.SuccessResult
import app.viewmodel2.CasinoTournamentsViewModel
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.usecase.model.GetCasinoTournamentsValue

/**
 * Suspending task that runs one of several index based actions on [target], chosen by [kind].
 * Kind 3 collects a casino view model's stored favourites (up to index) into its favourites state; kind 6 marks a casino page's sections loading (casino.ui.CasinoPageSelector launches it); kind 7 is the tournaments page's reload (casino.actions.LaunchCoroutine kind 2 launches it as CasinoSuspendBlock); the
 * library blocks that R8 merged in (0, 1) are in PaymentHostFragmentInternals.kt and the other app blocks in
 * PaymentHostFragmentJobs.kt (both left out of the build).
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
            3 -> {
                val viewModel = target as CasinoViewModel
                viewModel.casinoUseCase
                    .getFavouriteGames(GetFavouritesCasinoGamesValue(index))
                    .collect(CasinoFlowCollector(viewModel, 1))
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

            else -> throw IllegalArgumentException(kind.toString())
        }
    }
}
