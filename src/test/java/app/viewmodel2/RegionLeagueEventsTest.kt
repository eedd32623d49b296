package app.viewmodel2

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.EventRemoteDataSource
import app.betting.EventRepository
import app.repository.EventLocalDataSource
import app.sports.LeagueEventsService
import app.sync.ArenaStreamEventsRepository
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.room.MeridianDatabase
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import be.evvaria.meridianbet.core.usecase.model.ListenEventsByLeaguesValue
import cache.Cache
import event.EventSourceWrapper
import kotlinx.coroutines.runBlocking
import league.LeagueEventUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.Painter
import resource.Resource
import result.Success
import retrofit2.Retrofit
import testing.StandIn

/**
 * The region screen's league list (LeagueListViewModel, as SportRegionFragment asks it): expanding a league lists the
 * stored events of that league; a league with no stored event lists nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegionLeagueEventsTest {
    @Test
    fun anExpandedLeagueListsItsStoredEvents() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val db = Room.inMemoryDatabaseBuilder(context, MeridianDatabase::class.java).allowMainThreadQueries().build()
        StandIn.logIn(context)
        val events = EventRepository(EventLocalDataSource(db.roomListWriter(), db.converterDao(), Painter(Any())),
            EventRemoteDataSource(StandIn.bettingApi(context), Retrofit.Builder().baseUrl(StandIn.server.apiUrl()).build()))
        // football's live event of the stand-in's offer is stored as the live list polls it
        val live = (Cache(events, 6).getLiveEventsBySport(GetLiveEventsBySportValue(58)) as Success).data!!
        val stored = events.localSource.getEventById(live[0].id)!!

        val viewModel = LeagueListViewModel(EventSourceWrapper(events), LeagueEventUseCase(), LeagueEventsService(null, null, null),
            ArenaStreamEventsRepository(null, null, null))
        viewModel.eventsData.observeForever { }
        viewModel.regionLiveData.value = ListenEventsByLeaguesValue(58, listOf(stored.leagueId))
        val rows = (StandIn.await(viewModel.eventsData).result as Success).data
        assertEquals(listOf(stored.id), rows.map { (it as EventRowUI).id })
        assertEquals(stored.leagueId, (rows[0] as EventRowUI).leagueId)

        viewModel.regionLiveData.value = ListenEventsByLeaguesValue(58, listOf(999_999L))
        val none = StandIn.await(viewModel.eventsData) { (it.result as Success).data.isEmpty() }
        assertTrue((none.result as Success).data.isEmpty())
        db.close()
    }
}
