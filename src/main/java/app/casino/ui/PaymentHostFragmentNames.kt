package app.casino.ui

import app.data.EventFetchUseCase
import app.viewmodel2.CasinoTournamentsViewModel
import be.evvaria.meridianbet.core.usecase.model.GetCasinoTournamentsValue

/** PaymentHostFragment's name in the first commit's launchers (casino.ui.CasinoPageSelector, casino.actions.LaunchCoroutine). */
typealias CasinoSuspendBlock = PaymentHostFragment

/** PaymentHostFragment kind 7's names on the tournaments view model: its tournaments source and the betshop they are asked of. */
internal val CasinoTournamentsViewModel.getTournamentsUseCase get() = tournamentRepository

internal suspend fun EventFetchUseCase.execute(value: GetCasinoTournamentsValue) = getTournaments(value)

internal fun CasinoTournamentsViewModel.Companion.tournamentsType() = CasinoTournamentsViewModel.getBetshopId()

/** The loaded tournaments, where the join (CasinoTournamentsCoroutine) keeps them too, and the selected one. */
internal var CasinoTournamentsViewModel.tournaments: List<Any>
    get() = cachedWinners
    set(value) { cachedWinners = value }

internal val CasinoTournamentsViewModel.selectedTournament get() = selectedTournamentState
