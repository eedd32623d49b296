package app.sports

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.ConfigurationDataSource
import app.betting.BatchRepository
import app.betting.ConfigurationRepository
import app.repository.BetBuilderRepositories
import app.repository.GameWriter
import auth.LimitsService
import be.evvaria.meridianbet.core.room.MeridianDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Success
import retrofit2.Retrofit
import testing.StandIn

/** The start's sports sync (ActiveSportsService kind 0): the server's active sports become the sport rows that AppInitializer checks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartupSportsSyncTest {
    @Test
    fun theActiveSportsAreStoredAtTheStart() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val db = Room.inMemoryDatabaseBuilder(context, MeridianDatabase::class.java).allowMainThreadQueries().build()
        StandIn.logIn(context)
        val api = StandIn.bettingApi(context)
        val retrofit = Retrofit.Builder().baseUrl(StandIn.server.apiUrl()).build()
        val configuration = ConfigurationRepository(ConfigurationDataSource(api, retrofit),
            BetBuilderRepositories(db.betRepository(), db.paymentMethodCache(), db.leagueSyncer(), db.sportEventStore(),
                db.sectionDao(), db.paymentMethodCleaner()))
        val sports = BatchRepository(GameWriter(db.gameDao()), LimitsService(api, retrofit))
        assertTrue(sports.fetchAll().isEmpty())

        val sync = ActiveSportsService(sports, null, configuration, null, null, null, null, 0)
        assertTrue(sync.fetch() is Success)

        val stored = sports.fetchAll().associateBy { it.id }
        // the stand-in's offer: football and basketball have standard and live events, tennis only standard ones
        assertEquals(setOf("Football", "Basketball", "Tennis"), stored.values.filter { it.standardActive }.map { it.name }.toSet())
        assertEquals(setOf("Football", "Basketball"), stored.values.filter { it.liveActive }.map { it.name }.toSet())
        assertTrue(stored.values.all { it.eventCount > 0 || !it.standardActive })
        db.close()
    }
}
