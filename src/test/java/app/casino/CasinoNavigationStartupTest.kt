package app.casino

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import api.service.RegistrationApi
import app.auth.AccountRemoteSource
import app.auth.ConfigurationDataSource
import app.betting.ConfigurationRepository
import app.betting.LocalStore
import app.repository.BetBuilderRepositories
import app.repository.DataRefresher
import be.evvaria.meridianbet.core.room.MeridianDatabase
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveCasinoNavigationValue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Success
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import testing.StandIn

/** The start's casino pages (CasinoNavigationUseCase kind 4, as AppInitializer runs it): fetched from the server and stored, read back by the lobby. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CasinoNavigationStartupTest {
    @Test
    fun theCasinoPagesAreStoredAtTheStart() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val db = Room.inMemoryDatabaseBuilder(context, MeridianDatabase::class.java).allowMainThreadQueries().build()
        val casino = Retrofit.Builder().baseUrl(StandIn.server.baseUrl() + "casino/api/").addConverterFactory(GsonConverterFactory.create()).build()
        val store = LocalStore(
            AccountRemoteSource(casino.create(RegistrationApi::class.java), casino),
            DataRefresher(db.navigationDao(), db.virtualEventDaoHolder(), db.bannerDao(), db.databaseHolder(), db.providerDaoHolder(),
                db.promotionDaoHolder(), db.promotionReportRepository()),
        )
        val configuration = ConfigurationRepository(
            ConfigurationDataSource(StandIn.bettingApi(context), Retrofit.Builder().baseUrl(StandIn.server.apiUrl()).build()),
            BetBuilderRepositories(db.betRepository(), db.paymentMethodCache(), db.leagueSyncer(), db.sportEventStore(), db.sectionDao(),
                db.paymentMethodCleaner()))
        val navigation = CasinoNavigationUseCase(store, configuration, null, 4)
        assertTrue(store.getNav().isEmpty())

        assertTrue(navigation.fetchAndSaveNavigation(FetchAndSaveCasinoNavigationValue(true)) is Success)
        assertEquals(listOf("Casino", "Live casino", "Tournaments"), store.getNav().map { it.name })
        assertEquals(listOf(1L, 2L, 3L), store.local.getCasinoNavigations("casino").first().map { it.casinoPageId })

        // without a forced fetch the stored pages are kept as they are
        val kept = navigation.fetchAndSaveNavigation(FetchAndSaveCasinoNavigationValue(false)) as Success<*>
        assertEquals(3, (kept.data as List<*>).size)
        db.close()
    }
}
