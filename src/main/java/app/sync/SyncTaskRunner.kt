package app.sync

import app.betting.AccountFacade
import app.betting.ConfigurationRepository
import app.betting.ConnectionChecker
import base.BaseUseCase
import androidx.room.util.performSuspending
import config.ConfigStore
import config.SessionValues
import result.Failure
import result.Result2
import result.Success
import result.map
import validation.errors.ErrorCodes
import app.viewmodel2.call
import be.evvaria.meridianbet.core.api.dto.response.braratro.leagueEvents
import be.evvaria.meridianbet.core.room.model.BraraTroUI
import be.evvaria.meridianbet.core.usecase.model.FetchBraratroByLeagueValue
import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue
import be.evvaria.meridianbet.core.usecase.model.PayoutRetailTicketValue
import be.evvaria.meridianbet.core.api.dto.request.PayoutRetailTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.ClientReportRequest
import be.evvaria.meridianbet.core.modelui.TicketUI
import app.casino.reportTickets
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import be.evvaria.meridianbet.core.api.dto.response.offerEvents
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import be.evvaria.meridianbet.core.usecase.model.GetLeaguesPerRegionValue
import be.evvaria.meridianbet.core.modelui.EventUI

/**
 * R8 merged many small sync use cases into this one class: [kind] (the first constructor argument) picks
 * the job, [first] and [second] are that job's two dependencies as the DI passes them (kind 5:
 * ConfigurationRepository + AppScope; 3: ConnectionChecker + ConfigurationRepository; 12: AccountFacade +
 * PairHolder; 6: NotificationCenter + AppScope; 7: RetrofitResultAdapter + CasinoGameStore (the SocketManager); 25: WalletHolder +
 * ConfigurationRepository ...). ConfigContinuation, FetchContinuation and StoreContinuation are dispatchTask's
 * suspend states.
 */
class SyncTaskRunner(val kind: Int, val first: Any?, val second: Any?) : BaseUseCase(6) {

    suspend fun dispatchTask(): Result2<*> = when (kind) {
        // The initial configuration: fetched from the server, stored as its one row, and made the app's
        // configuration.
        5 -> {
            val repository = first as ConfigurationRepository
            val result = repository.localSource.getInitialConfiguration()
            val config = (result as? Success)?.data
            if (result is Failure) result
            else if (config == null) Failure(ErrorCodes.GENERIC)
            else {
                repository.remoteSource.betRepository.insert(config)
                ConfigStore.initialConfiguration = config
                Success(config)
            }
        }
        // The account menu (my-account navigation): fetched while online and stored in place of the old one;
        // offline the stored menu stays.
        3 -> {
            val repository = second as ConfigurationRepository
            if (!(first as ConnectionChecker).isConnected()) Success(Unit)
            else {
                val result = repository.localSource.getMyAccountNavigation()
                if (result is Failure) result
                else {
                    val items = (result as Success).data.orEmpty()
                    val dao = repository.remoteSource.accountNavigationDao
                    performSuspending(dao.database, false, true) { connection ->
                        connection.prepare("DELETE FROM account_navigation_item").use { it.step() }
                        dao.insertionAdapter.insert(connection, items)
                    }
                    Success(items)
                }
            }
        }
        // The notification center (the DI's NotificationCenter, which AppRepository's callers show to be an
        // ArenaStreamEventsRepository: kind 14 reloads the pending notifications) runs its job at start.
        6 -> (first as ArenaStreamEventsRepository).invokeSuspend()
        // The live socket (the start's socket use case: HomeLoadTask job 3): the network state read first, the old connection
        // closed, the socket built (with the session's token) and connected, subscribed to its channels while online.
        7 -> {
            val online = (first as adapter.RetrofitResultAdapter).deviceStorage.isConnected()
            (second as socket.SocketManager).apply { disconnect(); initSocket(); connect(online) }
            Success(Unit)
        }
        // Kind 0 (LimitSyncManager + ValidationHandler 0: the session timer): the session timed by the account's limit
        // (SessionValues.sessionLimitType), its start kept; no limit stops it.
        0 -> (first as LimitSyncManager).updateLimitJob()
        // Kind 26 (LocalStore + RetrofitResultAdapter), one of the syncs after a log-in (SignInInteractor, which reads no result):
        // no file shows its job.
        26 -> Failure("SyncTaskRunner kind 26: no sync job a file shows")
        else -> throw IllegalStateException("SyncTaskRunner kind $kind: no job written yet")
    }

    /**
     * Kind 0: the account's session-duration limit (v1/account/personal-limits/session-timer) taken as the session's limit type,
     * and the session timer (re)started by it (the log-in's sync, the home's start and each return to it).
     */
    suspend fun syncSessionLimit(service: service.AccountService): Result2<*> {
        val result = service.fetchSessionLimits()
        if (result is Failure) return result
        val limit = (result as Success).data?.takeIf { it.isJsonObject }?.asJsonObject?.get("sessionDuration")
        SessionValues.sessionLimitType = limit?.takeIf { !it.isJsonNull }?.asString
        return dispatchTask()
    }

    /** Kind 0 at log-out: the session timer stopped; the next session's start is stamped anew. */
    suspend fun stopSessionTimer(): Result2<*> {
        SessionValues.sessionLimitStart = 0L
        return (second as ValidationHandler).clearAuthSession()
    }

    /**
     * PaymentViewModel's config (ServiceFactory's regionSyncTaskRunner, over the offer's sidebar regions): the region's row and
     * its leagues' rows (LiveEventsFetchCoroutine.fetchLeagues).
     */
    suspend fun fetchLeaguesPerRegion(value: GetLeaguesPerRegionValue): Result2<List<EventUI>> =
        (first as balance.BalanceManager).getRegionLeagues(value.sportId, value.regionId)

    /**
     * Kind 1 (AccountFacade + RemoteDataSource; LiveEventsViewModel's sportRepository): a league's bet boosts
     * (mobile/v1/bet-boost/league/{leagueId}) as the bet-boost list's rows (BraratroRegionLoader.loadBraratroEvents).
     */
    suspend fun fetchBraraTroEventsByLeague(value: FetchBraratroByLeagueValue): Result2<List<BraraTroUI>?> {
        return call { (first as AccountFacade).api.api.getBraraTroForLeague(value.leagueId) }.map { it?.leagueEvents() }
    }

    /**
     * Kind 8 (AccountFacade + RemoteDataSource; LiveEventsViewModel's sportFilter): a sport's live events
     * (mobile/v1/live/sport/{sportId}), as LiveEventsBySportCoroutine posts them when the live screen picks a sport (loadEvents).
     */
    suspend fun fetchLiveEventsBySport(value: GetLiveEventsBySportValue): Result2<List<EventModel>?> =
        call { (first as AccountFacade).api.api.getLiveEventsBySport(value.sportId) }.map { offerEvents(it?.payload) }

    /**
     * Kind 12 (AccountFacade + PairHolder; SignInInteractor's walletRefresher): the account's lifetime net result
     * (v1/account/kpi: what it won less what it staked). GUESS: the payload's "totalWon" and "totalStake", as the stand-in serves them.
     */
    suspend fun fetchLifetimeNetProfit(value: FetchLifetimeNetProfitValue): Result2<LifetimeNetProfitUI?> {
        return call { (first as AccountFacade).api.api.getAccountKpi() }.map { response ->
            val payload = response?.payload?.takeIf { it.isJsonObject }?.asJsonObject
            val won = payload?.get("totalWon")?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0
            val staked = payload?.get("totalStake")?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0
            LifetimeNetProfitUI(lifetimeNetProfit = won - staked, showDialog = value.isCall)
        }
    }

    /**
     * Kind 13 (TicketRepository + ConnectionChecker; ReportViewModel's reportRepository): the account's tickets in the report that
     * [request] asks for (v1/client-report/ticket), ClientReportLoadJob 2's load, which the ticket history shows.
     */
    suspend fun fetchClientReport(request: ClientReportRequest): Result2<List<TicketUI>> =
        call { (first as app.betting.TicketRepository).service.api.postTicketClientReport(request) }.map(::reportTickets)

    /**
     * Kind 21 (TicketRepository + SettingsRepository; TicketViewModel's payoutFilter): pays a retail ticket out to the player's
     * account (v1/payout-ticket). Paid, the payout screen gets no ticket to confirm (null): it says that the ticket is paid out.
     */
    suspend fun payoutRetailTicket(value: PayoutRetailTicketValue): Result2<Pair<String, String>?> =
        call { (first as app.betting.TicketRepository).service.api.payoutRetailTicket(PayoutRetailTicketRequest(value.ticketCode, value.payoutCode)) }
            .map { null }

    /**
     * Kind 15 (ArenaStreamEventsRepository kind 1, AccountFacade; TicketViewModel's limitFilter, ViewModelCoroutine.ticketLimit):
     * a stake checked against the configuration's minimum pay-in, Success(true) when it reaches it.
     */
    suspend fun execute(amount: Double): Result2<Boolean> = Success(amount >= (ConfigStore.initialConfiguration?.minimumPayin ?: 0.0))
}
