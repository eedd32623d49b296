package app.ui.adapters

import android.app.Application
import android.content.Context
import android.widget.FrameLayout
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.EventRemoteDataSource
import app.betting.EventRepository
import app.league.ui.OpenEvent
import app.repository.EventLocalDataSource
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByRegionRequest
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.LeagueItemUI
import be.evvaria.meridianbet.core.room.MeridianDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.Painter
import result.Success
import retrofit2.Retrofit
import sports.coroutines.RegionSportsRepository
import testing.StandIn

/**
 * The search list's rows: a standard event of the offer is drawn with its teams and opens its event when tapped; a found
 * league is drawn with its name and hands the league to the league observer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchResultRowsTest {
    @Test
    fun anEventRowShowsItsTeamsAndOpensItsEventAndALeagueRowHandsOverTheLeague() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val db = Room.inMemoryDatabaseBuilder(context, MeridianDatabase::class.java).allowMainThreadQueries().build()
        StandIn.logIn(context)
        val events = EventRepository(EventLocalDataSource(db.roomListWriter(), db.converterDao(), Painter(Any())),
            EventRemoteDataSource(StandIn.bettingApi(context), Retrofit.Builder().baseUrl(StandIn.server.apiUrl()).build()))
        val row = (RegionSportsRepository(events).fetchStandardsByRegion(GetStandardByRegionRequest(58, 101, false, false, "ALL", 0)) as Success)
            .data.filterIsInstance<EventRowUI>().first { !it.live }

        val picked = ArrayList<Any?>()
        val leagues = ArrayList<Any?>()
        val adapter = SearchResultAdapter({ picked.add(it) }, { leagues.add(it) })
        val parent = FrameLayout(context)

        val holder = adapter.onCreateViewHolder(parent, 1) as EventRowViewHolder
        holder.bind(row, 0)
        assertEquals(row.homeTeam, holder.binding.textHomeTeam.text.toString())
        assertEquals(row.awayTeam, holder.binding.textAwayTeam.text.toString())
        holder.itemView.performClick()
        assertEquals(row.id, (picked.single() as OpenEvent).eventId)

        val league = LeagueItemUI(1001, 101, 58, "Premier Division", 1, false, null, false)
        val leagueHolder = adapter.onCreateViewHolder(parent, 3) as LeagueItemViewHolder
        leagueHolder.bind(league, 0)
        assertEquals("Premier Division", leagueHolder.binding.name.text.toString())
        leagueHolder.binding.clickableView.performClick()
        assertTrue(leagues.single() is LeagueClicked)
        assertEquals(1001L, (leagues.single() as LeagueClicked).leagueId)
        db.close()
    }
}
