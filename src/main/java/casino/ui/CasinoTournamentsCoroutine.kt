/*
 * Wraps three view-model jobs as one suspend function value: kind, set only by the companion
 * factories or the secondary constructor, picks the branch in run, while receiver and bet carry
 * the view model and a branch-specific extra (a CasinoCategory or a pin string). Each branch casts
 * those fields to the types it expects. The join branch chains two repository calls in order: the
 * join result is posted first, then the tournament list is fetched again to refresh the cache and
 * selection.
 */
package casino.ui

import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.usecase.model.GetCasinoTournamentsValue
import be.evvaria.meridianbet.core.usecase.model.JoinCasinoTournamentValue
import kotlinx.coroutines.delay
import casino.tabs.events.CasinoCategory
import result.Success
import app.constants.CounterMap
import app.constants.SizeConfig
import app.viewmodel2.CasinoTournamentsViewModel
import app.viewmodel2.CasinoViewModel
import app.viewmodel2.postWrapped

/**
 * Suspend bodies run for the casino view models.
 * - forCasinoGame(): waits briefly, then dispatches the category's action on CasinoViewModel
 * - forLoadTournaments(): loads the tournaments and posts the result
 * - forJoinTournament(): joins a tournament, posts the result, then reloads the tournaments and selects the joined one
 */
internal class CasinoTournamentsCoroutine private constructor(
    private val kind: Int,
    private val casinoId: Int,
    private val tournamentId: Int,
    private val receiver: Any,
    private val bet: Any?
) : suspend (Any?) -> Unit {
    /** The join as the first commit's Java launcher builds it (casino.actions.LaunchWithFirstNameFunction: the player's first name as the pin, with the coroutine's completion, which the block does not keep). */
    constructor(viewModel: CasinoTournamentsViewModel, pin: String, providerId: Int, tournamentId: Int, completion: kotlin.coroutines.Continuation<*>?) :
        this(K_JOIN, providerId, tournamentId, viewModel, pin)

    /**
     * The argument supplied by the caller is ignored; every input comes from the constructor
     * fields.
     */
    override suspend fun invoke(receiver: Any?) = run()

    suspend fun run() {
        // Only 0 and 1 have their own branches; K_JOIN and any other kind value fall through to
        // the join branch.
        when (kind) {
            K_CASINO_GAME -> {
                // The 250 ms pause comes before any view model access, so cancelling during it
                // skips the dispatch entirely.
                delay(250)
                val vm = receiver as CasinoViewModel
                val tag = bet as CasinoCategory
                // The amount is size times count plus one: a stored count of 2 and a size of 5
                // give 5 × 3 = 15.
                val totalBets = CounterMap.getCount(tag.id) + 1
                val betAmount = SizeConfig.getSize(tag.displayType)
                vm.dispatchAction(casinoId, tag.id, tournamentId, betAmount * totalBets)
            }
            K_LOAD_TOURNAMENTS -> {
                val vm = receiver as CasinoTournamentsViewModel
                // The target LiveData is read before the repository call and handed to postWrapped
                // with the result.
                val _data = vm._data
                val result = vm.tournamentRepository.getTournaments(GetCasinoTournamentsValue(casinoId, tournamentId))
                postWrapped(result, _data)
            }
            else -> {
                val vm = receiver as CasinoTournamentsViewModel
                // bet holds the pin given to the factory; a non-String value would fail this cast.
                val result = vm.betRepository.joinTournament(
                    JoinCasinoTournamentValue(bet as String, casinoId, tournamentId)
                )
                postWrapped(result, vm._transactionResultData)
                // casinoId here carries the providerId passed to forJoinTournament, and this
                // reload runs whatever the join result was.
                val tournamentsResult = vm.tournamentRepository.getTournaments(
                    GetCasinoTournamentsValue(CasinoTournamentsViewModel.getBetshopId(), casinoId)
                )
                // Only a Success refreshes the cache; other results leave cachedWinners and the
                // selection untouched, while null data clears the cache to an empty list.
                if (tournamentsResult is Success<*>) {
                    val items = (tournamentsResult.data
                            as List<CasinoTournamentsUI>?
                            ?: emptyList())
                    vm.cachedWinners = items
                    // If the joined id is missing from the fresh list, the previous selection
                    // stays in place.
                    val selected = items.firstOrNull { it.id == tournamentId }
                    if (selected != null) {
                        vm.selectedTournamentState.value = selected
                    }
                }
            }
        }
    }

    companion object {
        private const val K_CASINO_GAME = 0
        private const val K_LOAD_TOURNAMENTS = 1

        fun forCasinoGame(
            casinoViewModel: CasinoViewModel,
            casinoId: Int,
            gameId: Int,
            tag: CasinoCategory
        ) = CasinoTournamentsCoroutine(K_CASINO_GAME, casinoId, gameId, casinoViewModel, tag)

        fun forLoadTournaments(
            viewModel: CasinoTournamentsViewModel,
            casinoId: Int,
            providerId: Int
        ) = CasinoTournamentsCoroutine(K_LOAD_TOURNAMENTS, casinoId, providerId, viewModel, null)

        fun forJoinTournament(
            viewModel: CasinoTournamentsViewModel,
            tournamentId: Int,
            pin: String,
            providerId: Int
        ) = CasinoTournamentsCoroutine(K_JOIN, providerId, tournamentId, viewModel, pin)

        /**
         * Being a compile-time constant, it is usable in the factories and the secondary
         * constructor despite being declared after them.
         */
        private const val K_JOIN = 2
    }
}
