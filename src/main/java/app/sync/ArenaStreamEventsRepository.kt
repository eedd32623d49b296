package app.sync

import androidx.room.util.performSuspending
import app.betting.AccountFlows
import app.betting.ConfigurationRepository
import app.sports.ActiveSportsService
import app.dao.DaoInsertAction
import base.CasinoScreens
import result.Failure
import result.Result2
import result.Success

/**
 * R8 merged many use cases of three dependencies each into this one class: [kind] (the last constructor
 * argument) picks the job, [first], [second] and [third] are its dependencies as the DI passes them (5:
 * ConfigurationRepository, SessionRepository, AccountRepository; 8: Application, AppScope, SignInInteractor;
 * 27: AccountFlows, ActiveSportsService, Painter; ...). The DI also builds it without a kind (three objects, or a
 * fourth object in place of the kind); those get kind -1. NavigationContinuation, FetchContinuation and
 * PreferencesContinuation are invokeSuspend's suspend states.
 */
class ArenaStreamEventsRepository(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : CasinoScreens(6) {
    constructor(first: Any?, second: Any?, third: Any?) : this(first, second, third, -1)
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) : this(first, second, third, -1) {
        this.fourth = fourth
    }

    /** The fourth object of the kind-less four-argument form (ServiceFactory's AccountHelpers). */
    var fourth: Any? = null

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
        else -> throw IllegalStateException("ArenaStreamEventsRepository kind $kind: no job written yet")
    }
}
