package app.startup

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import api.service.AccountApi
import api.service.ConfigApi
import api.service.RegistrationApi as CasinoApi
import app.auth.AccountRemoteSource
import app.auth.AuthRepository
import app.auth.ConfigurationDataSource
import app.betting.AccountFacade
import app.betting.BatchRepository
import app.betting.ConfigurationRepository
import app.betting.ConnectionChecker
import app.betting.ConfigBundle
import app.betting.ListSubmitter
import app.repository.RegisterConfigSaver
import app.betting.LocalStore
import app.betting.MetricsHolder
import app.betting.TransactionBundle
import app.casino.CasinoDataSource
import app.casino.CasinoNavigationUseCase
import app.casino.ClientReportRepository
import app.coroutines.RegistrationUseCase
import app.data.EventFetchUseCase
import app.dispatch3.AnalyticsTracker
import app.menu.ItemVisibilityController
import app.registration.RegistrationApi
import app.registration.SettingsRepository
import app.repository.AccountRepository as AccountStore
import app.repository.BetBuilderRepositories
import app.repository.BetBuilderViewModel
import app.repository.DataRefresher
import app.repository.GameWriter
import app.repository.ItemListWriter
import app.repository.NotificationRepository
import app.repository.SettingsRepositoryHelper
import app.repository.SourceHolder
import app.repository.TicketRepository as TicketStore
import app.resources.ResourceHandler
import app.sports.ActiveSportsService
import app.sync.AccountRepository
import app.sync.ArenaStreamEventsRepository
import app.sync.BalanceUseCase
import app.sync.JalvedorUseCase
import app.sync.SyncTaskRunner
import adapter.RetrofitResultAdapter
import auth.AuthApiClient
import auth.LimitsService
import auth.PaymentCollector
import auth.TransactionService
import be.evvaria.meridianbet.core.room.MeridianDatabase
import bets.BetRepository
import config.ConfigStore
import prefs.Painter
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import promo.PromoResolver
import promotion.coroutines.CasinoGamesRepository
import result.Success
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import service.AccountService
import socket.SocketConnector
import startup.StartupTask
import testing.StandIn

/** The app's start-up data load (AppInitializer.fetchDefaultData, as the splash runs it) against the stand-in: the offer's sports and the configuration are stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppInitializerStartTest {
    @Test
    fun theStartLoadsTheSportsAndTheConfiguration() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val app = context as Application
        val db = Room.inMemoryDatabaseBuilder(context, MeridianDatabase::class.java).allowMainThreadQueries().build()
        StandIn.logIn(context)
        val api = StandIn.bettingApi(context)
        val retrofit = Retrofit.Builder().baseUrl(StandIn.server.apiUrl()).addConverterFactory(GsonConverterFactory.create()).build()
        val casino = Retrofit.Builder().baseUrl(StandIn.server.baseUrl() + "casino/api/").addConverterFactory(GsonConverterFactory.create()).build()
        val prefs = context.getSharedPreferences("start-test", Context.MODE_PRIVATE)
        prefs.edit().putString("LANGUAGE", "en").apply()
        val appScope = Painter(prefs)
        val checker = ConnectionChecker(AuthRepository(context), SettingsRepositoryHelper(context))
        val configuration = ConfigurationRepository(ConfigurationDataSource(api, retrofit),
            BetBuilderRepositories(db.betRepository(), db.paymentMethodCache(), db.leagueSyncer(), db.sportEventStore(), db.sectionDao(),
                db.paymentMethodCleaner()))
        val facade = AccountFacade(AccountService(api, retrofit.create(ConfigApi::class.java), retrofit.create(AccountApi::class.java), retrofit),
            AccountStore(db.listDao()))
        val store = LocalStore(AccountRemoteSource(casino.create(CasinoApi::class.java), casino),
            DataRefresher(db.navigationDao(), db.virtualEventDaoHolder(), db.bannerDao(), db.databaseHolder(), db.providerDaoHolder(),
                db.promotionDaoHolder(), db.promotionReportRepository()))
        val sports = BatchRepository(GameWriter(db.gameDao()), LimitsService(api, retrofit))
        val submitter = ListSubmitter(ItemListWriter(db.gameDao2()), PaymentCollector(api, retrofit), BetBuilderViewModel())
        val tracker = AnalyticsTracker(15, AuthApiClient(api, retrofit), ResourceHandler(db.casinoDao(), 16))
        val notifications = ArenaStreamEventsRepository(TransactionBundle(TransactionService(api, retrofit),
            NotificationRepository(db.notificationDaoHolder2())), checker, null, 14)
        val idle = SyncTaskRunner(-1, null, null)
        val initializer = AppInitializer(
            StartupTask(checker, 1), ArenaStreamEventsRepository(app, ArenaStreamEventsRepository(app, facade, null, 7), null, 20),
            ArenaStreamEventsRepository(null, null, null), ItemVisibilityController(MetricsHolder(SourceHolder(db.leagueSyncer()))),
            SyncTaskRunner(5, configuration, appScope), AccountRepository(null, null, null), EventFetchUseCase(0, null, null),
            ArenaStreamEventsRepository(configuration, null, null, 5), SettingsRepository(facade, checker, 1),
            CasinoNavigationUseCase(store, configuration, null, 4), submitter, BalanceUseCase(configuration, 5), configuration,
            SyncTaskRunner(3, checker, configuration), ActiveSportsService(sports, null, configuration, null, null, null, null, 0), appScope,
            PromoResolver(null, configuration), SocketConnector(tracker, 1), BetRepository(null), ArenaStreamEventsRepository(app, appScope, null, 8),
            RegistrationUseCase(ConfigBundle(submitter.mapper, RegisterConfigSaver(db.registrationSource())), 0), tracker, JalvedorUseCase(null, null, null, null, null), ArenaStreamEventsRepository(null, null, null),
            idle, facade, sports, store, CasinoGamesRepository(store, 2), BalanceUseCase(configuration, 4), AccountRepository(null, null, null),
            JalvedorUseCase(null, null, null, null, null), idle, idle, RegistrationApi(submitter, 1), idle, idle, BetRepository(null),
            RetrofitResultAdapter(checker, 0), ClientReportRepository(TicketStore(db.casinoDatabaseDaos()), 7),
            CasinoDataSource(store, 8), SyncTaskRunner(6, notifications, appScope),
        )
        assertTrue(sports.fetchAll().isEmpty())

        val result = initializer.fetchDefaultData()
        assertTrue("$result", result is Success)
        // the offer's sports were synced before the start went on
        assertEquals(setOf("Football", "Basketball", "Tennis"), sports.fetchAll().map { it.name }.toSet())
        // the configuration loads in the background: the server's default language and currency
        repeat(50) { if (configuration.initialConfiguration == null) delay(100) }
        assertEquals("en", configuration.initialConfiguration?.defaultLanguage)
        assertEquals("EUR", ConfigStore.initialConfiguration?.mainCurrency?.alphabeticCode)
        delay(1000)
        db.close()
    }
}
