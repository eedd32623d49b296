package app.sync

import event.fetchAndStoreEvent
import android.app.Application
import androidx.room.util.performSuspending
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.betting.AccountFacade
import app.betting.AccountFlows
import app.betting.ConfigurationRepository
import app.betting.ConnectionChecker
import app.betting.TransactionBundle
import app.sports.ActiveSportsService
import app.viewmodel2.call
import app.dao.DaoInsertAction
import base.BaseUseCase
import be.evvaria.meridianbet.core.room.model.AccountBalancesModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.NotificationModel
import be.evvaria.meridianbet.core.usecase.model.HandleSocketReponseValue
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import storage.IDataStore
import result.Failure
import validation.errors.MessageError
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveArenaStreamEventsValue
import be.evvaria.meridianbet.core.usecase.model.RemoveBraraTroFromTicketValue
import be.evvaria.meridianbet.core.api.dto.request.RemoveBraraTroFromTicketRequest
import result.Result2
import result.Success

/**
 * R8 merged many use cases of three dependencies each into this one class: [kind] (the last constructor
 * argument) picks the job, [first], [second] and [third] are its dependencies as the DI passes them (5:
 * ConfigurationRepository, SessionRepository, AccountRepository; 8: Application, AppScope, SignInInteractor; 14: TransactionBundle,
 * ConnectionChecker, MissionStore;
 * 27: AccountFlows, ActiveSportsService, Painter; 20: Application, ASER kind 7, eventSettings(); 7: Application, AccountFacade,
 * eventSettings(); ...). The DI also builds it without a kind (three objects, or a
 * fourth object in place of the kind); those get kind -1. NavigationContinuation, FetchContinuation and
 * PreferencesContinuation are invokeSuspend's suspend states. Kind 6 (AccountUseCases, AccountFacade, AppRepository) is the socket
 * messages' store (SocketManager's IDataStore); ProfileContinuation is handleSocketResponse's suspend state.
 */
class ArenaStreamEventsRepository(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : BaseUseCase(6), IDataStore {
    constructor(first: Any?, second: Any?, third: Any?) : this(first, second, third, -1)
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) : this(first, second, third, -1) {
        this.fourth = fourth
    }

    /** The fourth object of the kind-less four-argument form (ServiceFactory's AccountHelpers). */
    var fourth: Any? = null

    companion object {
        /** The casino page that the page strip scrolls to once its pages are loaded (CasinoPageCoroutine kind 4 sets it, kind 1 consumes it); -1: none. */
        @JvmField var pendingScroll = -1
    }

    /** One event (mobile/v2/events/{id}) fetched and stored over its row, through the event repository this holder gets second (DI kind 13). */
    suspend fun fetchEventStream(eventId: Long): result.Result2<*> = (second as app.betting.EventRepository).fetchAndStoreEvent(eventId)

    /**
     * Kind 6: a socket message. A balance change ("account-balance-update"; BalanceUpdateTask type 0 reads it) replaces the
     * stored account's balances after the configuration's zeroBalanceOffset (seconds): the message's standard, bonus, casinoPromo
     * and reservation (a missing one is 0) and its currency object; the promotion-progress and mission-rank channels have no
     * store that a file shows.
     */
    override suspend fun handleSocketResponse(value: HandleSocketReponseValue) {
        check(kind == 6) { "ArenaStreamEventsRepository kind $kind is no socket store" }
        if (value.type != "account-balance-update") return
        kotlinx.coroutines.delay((config.ConfigStore.initialConfiguration?.zeroBalanceOffset?.toLong() ?: 0L) * 1000)
        val facade = second as AccountFacade
        val account = facade.loadAll() ?: return
        val json = org.json.JSONObject(value.data)
        val currency = org.json.JSONObject(json.optString("currency"))
        account.balances = AccountBalancesModel(json.optDouble("standard", 0.0), json.optDouble("bonus", 0.0), json.optDouble("casinoPromo", 0.0),
            json.optDouble("reservation", 0.0), CurrencyModel(currency.optInt("numericCode"), currency.optString("alphabeticCode")))
        facade.updateAccount(account)
    }

    suspend fun invokeSuspend(): Result2<*> = when (kind) {
        // The main navigation menu: fetched from the server and stored over the rows of the same ids.
        5 -> {
            val repository = first as ConfigurationRepository
            val result = repository.localSource.getNavigation()
            if (result is Failure) result
            else {
                val items = (result as Success).data.orEmpty()
                val dao = repository.remoteSource.navigationItemDao
                performSuspending(dao.database, false, true, DaoInsertAction(20, dao, items))
                Success(items)
            }
        }
        // The player's pending notifications (after a log-in, and again 2 s after some were marked read: AppRepository's
        // NotificationCenter.refresh): fetched while online and stored in the notification table.
        14 -> {
            val bundle = first as TransactionBundle
            if (!(second as ConnectionChecker).isConnected()) Success(Unit)
            else {
                val result = call { bundle.transactions.api.getPendingNotifications() }
                if (result is Failure) result
                else {
                    val payload = (result as Success).data?.payload
                    val items = when {
                        payload == null || payload.isJsonNull -> emptyList()
                        payload.isJsonArray -> payload.asJsonArray.toList()
                        else -> payload.asJsonObject.getAsJsonArray("notifications")?.toList().orEmpty()
                    }.map { Gson().fromJson(it, NotificationModel::class.java) }
                    bundle.filters.insertNotifications(items)
                    Success(items)
                }
            }
        }
        // The session ended on the device (TokenAuthenticator, when the server refuses the refresh token): the
        // account flows back to empty and the player's stored data removed. The third object (the DI's
        // preferences store, kind 4) has no job here that any file shows.
        27 -> {
            val flows = first as AccountFlows
            flows.lifetimeProfit = null
            for (flow in listOf(flows.profileFlow, flows.cashFlow, flows.profitFlow, flows.paymentFlow, flows.userFlow, flows.eventFlow))
                flow.emit(Success(null))
            (second as ActiveSportsService).clearUserData()
            Success(Unit)
        }
        // Start-up, first step after the notification centre (AppInitializer: its failure ends the start): with a
        // stored session (the Application's token store), the account is reloaded through the inner kind 7;
        // a visitor with no token stays a guest. The third object (AppComponentImpl.eventSettings()) has no job a file shows.
        20 -> {
            if (AuthenticationManager.getAccessToken(first as Application).isNullOrEmpty()) Success(null)
            else (second as ArenaStreamEventsRepository).invokeSuspend()
        }
        // The player's account reloaded from the server and stored (AccountFacade.updateAccount also sets the
        // session currency and auto cash-out). Only a player has a stored account row: with none, nothing is fetched.
        7 -> {
            val facade = second as AccountFacade
            val stored = facade.loadAll()
            if (stored == null) Success(null)
            else {
                val result = call { facade.repository.api.getMyAccount() }
                val payload = (result as? Success)?.data?.payload
                if (result is Failure) result
                else if (payload == null || !payload.isJsonObject) Success(stored)
                else {
                    // The server's fields replace the stored ones of the same name; fields it leaves out keep their stored value.
                    val tree = GsonBuilder().serializeNulls().create().toJsonTree(stored).asJsonObject
                    for ((name, value) in payload.asJsonObject.entrySet()) if (tree.has(name) && !value.isJsonNull) tree.add(name, value)
                    val account = Gson().fromJson(tree, MyAccountModel::class.java)
                    facade.updateAccount(account)
                    Success(account)
                }
            }
        }
        // Start-up, the restored session: a stored player token that has expired (or is about to) is refreshed
        // before the first calls; a guest or a fresh token needs nothing. Its result is not read (AppInitializer).
        // The AppScope and the SignInInteractor have no job here that a file shows.
        8 -> {
            val application = first as Application
            if (AuthenticationManager.shouldRefreshToken(application))
                withContext(Dispatchers.IO) { AuthenticationManager.refreshTokenSync(application) }
            Success(Unit)
        }
        // Kind 16 (TicketRepository, SyncTaskRunner, kind 19): the ticket loop's round (TicketRefreshWorker, while the stored
        // ticket holds picks). GUESS (by its dependencies, a ticket use case's as BetsRepository takes them): the current ticket
        // reloaded from the server and stored in place of the last one (the picks' prices and states that changed on the server).
        16 -> app.ticket.BetsRepository(first as app.betting.TicketRepository, second as SyncTaskRunner, 0).fetch()
        else -> throw IllegalStateException("ArenaStreamEventsRepository kind $kind: no job written yet")
    }

    /**
     * Kind 10 (CacheHolder, EventRepository, BatchRepository; DeltaSyncWorker every minute): the arena streams of the events. No file
     * names the arena streaming service's address or paths, so this ends with a failure that says so and no stream is stored.
     */
    suspend fun fetchAndSaveArenaStreamEvents(value: FetchAndSaveArenaStreamEventsValue): Result2<*> = Failure(MessageError("source unknown"))

    /**
     * Kind 25 (ListSubmitter, TicketRepository, SyncTaskRunner; TicketViewModel's marketFilter, ViewModelTaskCoroutine 0): the
     * slip's keno offer, the active keno (GET mobile/v1/keno/active) over the ticket repository's API.
     */
    suspend fun marketFilter(): Result2<*> = call { (second as app.betting.TicketRepository).service.api.getActiveKeno() }

    /** Kind 23 (WalletHolder, SyncTaskRunner, TicketRepository; TicketViewModel's freeBetFilter): takes a bet boost off the ticket. */
    suspend fun removeBraraTroFromTicket(value: RemoveBraraTroFromTicketValue): Result2<*> = call {
        (third as app.betting.TicketRepository).service.api.removeBraraTro(RemoveBraraTroFromTicketRequest(value.braraTroGroupId, value.braraTroId))
    }
}
