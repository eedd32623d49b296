package app.betting

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.ConfigurationDataSource
import app.repository.BetBuilderRepositories
import be.evvaria.meridianbet.core.room.MeridianDatabase
import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Success
import retrofit2.Retrofit
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigurationRepositoryTest {
    @Test
    fun theServersConfigurationAndMenuAreStoredAndReadBack() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val db = Room.inMemoryDatabaseBuilder(context, MeridianDatabase::class.java).allowMainThreadQueries().build()
        val repository = ConfigurationRepository(
            ConfigurationDataSource(StandIn.bettingApi(context), Retrofit.Builder().baseUrl(StandIn.server.apiUrl()).build()),
            BetBuilderRepositories(db.betRepository(), db.paymentMethodCache(), db.leagueSyncer(), db.sportEventStore(),
                db.sectionDao(), db.paymentMethodCleaner()))
        assertNull(repository.initialConfiguration)

        val fetched = (repository.localSource.getInitialConfiguration() as Success).data!!
        repository.remoteSource.betRepository.insert(fetched)

        val stored = repository.initialConfiguration!!
        assertEquals(fetched.fetchingTimestamp, stored.fetchingTimestamp)
        assertEquals("en", stored.defaultLanguage)
        assertEquals(listOf(1.0, 2.0, 5.0, 10.0), stored.ticketMoneyPayinSteps)
        assertEquals("EUR", stored.mainCurrency?.alphabeticCode)
        assertTrue(stored.enableBetting)
        assertTrue(stored.salesForceChat.chatEndpoint.isEmpty())

        val menu = (repository.localSource.getNavigation() as Success).data!!
        repository.saveEvents(menu)
        assertEquals(menu.map { it.caption }, (repository.loadLimits() as List<NavigationItemModel>).map { it.caption })
        db.close()
    }
}
