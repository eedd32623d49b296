package app.casino.ui

import androidx.room.util.performSuspending
import app.betting.EventRepository
import app.betting.LocalStore
import app.casino.CasinoLocalDataSource
import app.dao.EventDaoImpl
import app.dao.EventUpdate
import app.data.EventFetchUseCase
import app.ticket.BetsRepository
import app.viewmodel2.LiveEventsViewModel
import app.viewmodel2.TicketViewModel
import be.evvaria.meridianbet.core.usecase.model.ChangeEventVisibilityValue
import be.evvaria.meridianbet.core.usecase.model.PlaySystemTicketValue
import cache.Cache
import promotion.coroutines.CasinoGamesRepository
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

/** Kind 8's use case on the live events view model: its live events' store (the event table), where the overlay of one sport's events shows. */
internal val LiveEventsViewModel.changeEventVisibilityUseCase get() = sportsCache

internal suspend fun Cache.execute(value: ChangeEventVisibilityValue) {
    val events = (eventRepository as EventRepository).localSource.dao as EventDaoImpl
    performSuspending(events.db, false, true) { EventUpdate(value.sportId, value.type, 1).invoke(it) }
}

/** Kind 9's use case on the bet slip's view model: its ticket repository; a multi bet takes the system off the ticket, a system type reads the ticket again (its systems are set when chosen, playSystemInSystem). */
internal val TicketViewModel.playSystemTicketUseCase get() = getTicketsUseCase

internal suspend fun BetsRepository.execute(value: PlaySystemTicketValue) = if (value.ticketType == 0) removeSystem() else fetch()

/** Kind 4's game: the games repository's store, its casino tables, the game by id (any of its section rows). */
internal val CasinoGamesRepository.repositoryProvider get() = repository

internal val LocalStore.casinoRepository get() = local

internal suspend fun CasinoLocalDataSource.getGame(id: Int) = getGame(id, -1)

