package app.sync

import event.fetchAndStoreEvent
import base.BaseUseCase
import app.betting.AccountFacade
import app.ticket.ticketCall
import app.auth.RemoteDataSource
import be.evvaria.meridianbet.core.api.dto.request.AddVirtualGameOnTicketRequest
import be.evvaria.meridianbet.core.api.dto.response.VirtualEventItem
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.usecase.model.AddVirtualGameOnTicketValue
import result.Failure
import result.Result2
import result.Success
import validation.errors.ErrorCodes

/**
 * R8 merged several account/ticket use cases into this one class: [kind] picks the job, the other arguments are
 * its dependencies as the DI passes them (5: TicketRepository, AccountRepository, SyncTaskRunner,
 * TemporaryTicketChecker; 12: TicketRepository, ConnectionChecker, SyncTaskRunner, AccountRepository; ...). The
 * DI also builds it with no kind from 3, 4 or 5 objects (createAccountRepository9: LeagueRepository,
 * SessionRepository, NextEventRepository, RetrofitResultAdapter; createAccountRepository10: ProfileBundle, AppScope,
 * SettingsRepository, PlaceholderSource, PairHolder); those get kind -1.
 */
class AccountRepository(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) : BaseUseCase(6) {
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) : this(first, second, third, fourth, -1) {
        this.fifth = fifth
    }
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) : this(first, second, third, fourth, -1)
    constructor(first: Any?, second: Any?, third: Any?) : this(first, second, third, null, -1)

    /** The fifth object of the kind-less five-argument form (createAccountRepository10's PairHolder). */
    var fifth: Any? = null

    /** The settings repository, the third object of that five-argument form (PaymentFetchAction reads it). */
    val settings: Any? get() = third

    /** The live screen's region updates (BettingViewModel.regionRepository): the sport they run for (-1 = none) and their job. */
    var activeSportId: Long = -1L
    var updatesJob: kotlinx.coroutines.Job? = null

    /** The ticket loop's job that BettingViewModel keeps here (setFlagSecondary; CancelJobsContinuation cancels it). */
    @JvmField var job: kotlinx.coroutines.Job? = null

    /** One event (mobile/v2/events/{id}) fetched and stored over its row, through the event repository this holder gets second (DI kind 3). */
    suspend fun fetchEvent(eventId: Long): result.Result2<*> = (second as app.betting.EventRepository).fetchAndStoreEvent(eventId)

    /**
     * Keno picks put on the current ticket (DI kind 4, over the account facade: GalveBexViewModel's KenoBallBlock) for the
     * active keno draw (mobile/v1/keno/active); the ticket as the server answers it.
     */
    suspend fun addVirtualGameOnTicket(value: AddVirtualGameOnTicketValue): Result2<TicketUI?> {
        val facade = first as AccountFacade
        val draw = when (val active = facade.activeKeno()) {
            is Failure -> return active
            is Success -> active.data?.firstOrNull()?.galveBexModel ?: return Failure(ErrorCodes.GENERIC)
        }
        val request = AddVirtualGameOnTicketRequest(draw.id, value.eventType, value.selectedValues.map { it.toString() },
            value.numberOfDraws, value.gameId, value.bunker)
        return ticketCall({ it.payload }) { facade.api.api.addVirtualGameSelections(arrayListOf(request)) }
    }
}

/** The active keno draws (mobile/v1/keno/active) with their games, as the first commit's virtual-events source fetches them. */
suspend fun AccountFacade.activeKeno(): Result2<List<VirtualEventItem>?> = RemoteDataSource(api.api, api.retrofit).fetchList()
