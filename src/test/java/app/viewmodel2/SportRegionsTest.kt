package app.viewmodel2

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.EventRemoteDataSource
import app.betting.EventRepository
import app.repository.EventLocalDataSource
import balance.BalanceManager
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByRegionRequest
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.NewRegionItemUI
import be.evvaria.meridianbet.core.modelui.RegionLeagueItemUI
import be.evvaria.meridianbet.core.room.MeridianDatabase
import be.evvaria.meridianbet.core.usecase.model.GetRegionValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardRegionsValue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payments.PaymentRepository
import prefs.Painter
import result.Success
import retrofit2.Retrofit
import sports.coroutines.RegionSportsRepository
import testing.StandIn

/**
 * The sport screen's competitions: a sport's regions from the offer, an expanded region listing its leagues, the region
 * header read back from the stored regions, and a region's events by time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SportRegionsTest {
    @Test
    fun aSportListsItsRegionsAndAnExpandedRegionItsLeagues() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val db = Room.inMemoryDatabaseBuilder(context, MeridianDatabase::class.java).allowMainThreadQueries().build()
        StandIn.logIn(context)
        val events = EventRepository(EventLocalDataSource(db.roomListWriter(), db.converterDao(), Painter(Any())),
            EventRemoteDataSource(StandIn.bettingApi(context), Retrofit.Builder().baseUrl(StandIn.server.apiUrl()).build()))

        // football's regions, England expanded
        val rows = (BalanceManager(events, false).getStandardRegions(GetStandardRegionsValue(58, listOf(101L), false, false, false)) as Success).data
        val regions = rows.filterIsInstance<NewRegionItemUI>()
        assertTrue(regions.map { it.id }.contains("101"))
        assertTrue(regions.all { it.sportId == 58L })
        val leagues = rows.filterIsInstance<RegionLeagueItemUI>()
        assertTrue(leagues.isNotEmpty())
        assertTrue(leagues.all { it.regionId == 101L })
        // the leagues follow their region's row
        assertEquals("101", (rows[rows.indexOf(leagues[0]) - 1] as NewRegionItemUI).id)

        // the region header reads the stored region
        assertEquals("England", (PaymentRepository(events).fetchHistory(GetRegionValue(0, 101)) as Success).data.displayName)

        // the region's events by time: only England's football events
        val byTime = (RegionSportsRepository(events).fetchStandardsByRegion(GetStandardByRegionRequest(58, 101, false, false, "ALL", 0)) as Success).data
        val eventRows = byTime.filterIsInstance<EventRowUI>()
        assertTrue(eventRows.isNotEmpty())
        assertTrue(eventRows.all { events.localSource.getEventById(it.id)!!.regionId == 101L })
        db.close()
    }
}
