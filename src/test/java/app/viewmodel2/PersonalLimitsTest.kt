/*
 * Builds PersonalLimitsViewModel by hand over an in-memory Room database and Retrofit clients
 * aimed at the test server's API URL, then runs one load, save and reload cycle. getLimits fills
 * limitItems, setLimits with a single changed period row fills setLimitsState, and a second
 * getLimits must return the saved amount. The AccountFacade, ConfigurationRepository and
 * CacheHolder are each built once and passed into several constructor positions. The log-in runs
 * before any client or repository is built.
 */
package app.viewmodel2

import adapter.RetrofitResultAdapter
import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import api.service.AccountApi
import api.service.ConfigApi
import api.service.PaymentApi
import app.auth.AuthRepository
import app.auth.ConfigurationDataSource
import app.betting.AccountFacade
import app.betting.AccountFlows
import app.betting.CacheHolder
import app.betting.ConfigurationRepository
import app.betting.ConnectionChecker
import app.datasource.RemoteDataSource
import app.dispatch3.CacheSource
import app.repository.BetBuilderRepositories
import app.repository.SettingsRepositoryHelper
import app.streaming.StreamingRepository
import app.sync.AccountHelpers
import app.sync.AccountRepository
import app.sync.ArenaStreamEventsRepository
import app.sync.BalanceUseCase
import app.sync.ConnectionWaiter
import app.sync.LimitRequestBuilder
import app.sync.LimitSyncManager
import app.sync.SyncTaskRunner
import app.sync.ValidationHandler
import be.evvaria.meridianbet.core.modelui.limit.SetLimitItemUI
import be.evvaria.meridianbet.core.room.MeridianDatabase
import be.evvaria.meridianbet.core.room.model.CurrentLimitModel
import cache.Cache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Success
import retrofit2.Retrofit
import service.AccountService
import testing.StandIn

/** The personal limits job: the set-limit dialog's rows come from the server, and a changed limit is saved there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonalLimitsTest {
    @Test
    fun aPlayersLimitsAreLoadedFromTheServerAndAChangedLimitIsSavedThere() {
        val context: Context = ApplicationProvider.getApplicationContext()
        StandIn.logIn(context)
        val db = Room.inMemoryDatabaseBuilder(context, MeridianDatabase::class.java).allowMainThreadQueries().build()
        val retrofit = Retrofit.Builder().baseUrl(StandIn.server.apiUrl()).build()
        val api = StandIn.bettingApi(context)
        // the DI's singletons (DependencyProvider 63 / 72 / 79 / 11)
        val facade = AccountFacade(AccountService(api, retrofit.create(ConfigApi::class.java), retrofit.create(AccountApi::class.java), retrofit),
            app.repository.AccountRepository(db.listDao()))
        // This one configuration instance is shared by ConnectionWaiter, both kinds of
        // BalanceUseCase and one ArenaStreamEventsRepository below, so they all read the same
        // configuration.
        val configuration = ConfigurationRepository(ConfigurationDataSource(api, retrofit), BetBuilderRepositories(db.betRepository(),
            db.paymentMethodCache(), db.leagueSyncer(), db.sportEventStore(), db.sectionDao(), db.paymentMethodCleaner()))
        // cacheHolder is shared by the two StreamingRepository instances and one
        // ArenaStreamEventsRepository.
        val cacheHolder = CacheHolder(CacheSource(retrofit.create(PaymentApi::class.java), retrofit))
        val connectionChecker = ConnectionChecker(AuthRepository(context), SettingsRepositoryHelper(context))
        // ServiceFactory case 25; A2 has no method for the Any? positions (null). The ticket / event / batch repositories inside
        // positions 9, 10 and 13 are not on this job's path and are not built here (null).
        val vm = PersonalLimitsViewModel(ConnectionWaiter(configuration), ValidationHandler(2), null, null,
            LimitRequestBuilder(facade, BalanceUseCase(configuration, 3)), RemoteDataSource(facade, 2),
            ArenaStreamEventsRepository(facade, SyncTaskRunner(0, LimitSyncManager(AccountFlows()), ValidationHandler(0)), ValidationHandler(0)),
            ValidationHandler(1), BalanceUseCase(configuration, 1), ArenaStreamEventsRepository(null, null, null, 19),
            AccountRepository(StreamingRepository(cacheHolder), StreamingRepository(cacheHolder), Cache(null, 12)), AccountHelpers(), AccountHelpers(),
            ArenaStreamEventsRepository(cacheHolder, null, null, 10), null,
            ArenaStreamEventsRepository(facade, RetrofitResultAdapter(connectionChecker, 15), configuration, 3), AccountHelpers(),
            BalanceUseCase(configuration, 2), RemoteDataSource(facade, 11), RemoteDataSource(facade, 12),
            RemoteDataSource(facade, 13), RemoteDataSource(facade, 14), RemoteDataSource(facade, 15))

        // the dialog opens: one item per configured limit type, a row per period, no amount set yet
        vm.getLimits()
        // If loading ends in anything other than a Success with data, the cast or the !! throws
        // and the test fails there.
        val items = (StandIn.await(vm.limitItems).result as Success<List<SetLimitItemUI>>).data!!
        assertEquals(listOf("DEPOSIT", "BET", "LOSS"), items.map { it.type })
        // Each limit item holds its period rows in DAY, WEEK, MONTH order, so index 1 is the
        // weekly row changed below.
        assertEquals(listOf("DAY", "WEEK", "MONTH"), items[0].timePeriod.map { it.timePeriod })
        // A null currentValue is how a row with no amount set yet shows up.
        assertNull(items[0].timePeriod[1].currentValue)

        // the player sets a weekly deposit limit of 50 and saves
        val weeklyDeposit = items[0].timePeriod[1].copy(currentValue = CurrentLimitModel(50.0))
        // copy keeps the row's type and period keys and replaces only currentValue, so only the
        // weekly deposit row is sent.
        vm.setLimits(listOf(weeklyDeposit))
        // The comparison uses equality, so the save must report success with a null payload.
        assertEquals(Success(null), StandIn.await(vm.setLimitsState).result)

        // read again from the server: the weekly deposit limit holds the new amount
        vm.limitItems.value = null
        vm.getLimits()
        val reloaded = (StandIn.await(vm.limitItems).result as Success<List<SetLimitItemUI>>).data!!
        // Rows are found by type and period name rather than by position, so the check does not
        // depend on the reload's order.
        assertEquals(50.0, reloaded.first { it.type == "DEPOSIT" }.timePeriod.first { it.timePeriod == "WEEK" }.currentValue?.value)
        // Closing the in-memory database discards everything written during the test.
        db.close()
    }
}
