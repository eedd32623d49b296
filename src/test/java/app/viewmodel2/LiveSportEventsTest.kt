package app.viewmodel2

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.EventRemoteDataSource
import app.betting.CacheHolder
import app.betting.EventRepository
import app.dao.EventDaoImpl
import app.data.EventFetchUseCase
import app.repository.EventLocalDataSource
import app.streaming.StreamingRepository
import app.streaming.TextInputTransformation
import app.sync.AccountRepository
import app.sync.ArenaStreamEventsRepository
import app.sync.SyncTaskRunner
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.room.MeridianDatabase
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import bets.BetRepository
import cache.Cache
import event.DeltaRepository
import event.EventSourceWrapper
import kotlinx.coroutines.runBlocking
import mapping.EventMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.Painter
import result.Success
import retrofit2.Retrofit
import testing.StandIn

/**
 * The live screen's list (LiveEventsViewModel.selectSport, as LiveEventsFragment picks a sport): the sport's stored live
 * events are its rows, and the rows follow the store; the match header of one of them is read from the store; a sport with
 * no live event lists nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveSportEventsTest {
    @Test
    fun aSportsStoredLiveEventsAreItsLiveRows() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val db = Room.inMemoryDatabaseBuilder(context, MeridianDatabase::class.java).allowMainThreadQueries().build()
        StandIn.logIn(context)
        val events = EventRepository(EventLocalDataSource(db.roomListWriter(), db.converterDao(), Painter(Any())),
            EventRemoteDataSource(StandIn.bettingApi(context), Retrofit.Builder().baseUrl(StandIn.server.apiUrl()).build()))
        // the live list's poll stores football's live events of the stand-in's offer
        val cache = Cache(events, 6)
        val live = (cache.getLiveEventsBySport(GetLiveEventsBySportValue(58)) as Success).data!!

        // built with the ServiceFactory's argument types; only the event sources are read here
        val source = EventSourceWrapper(events)
        val none = TextInputTransformation()
        val viewModel = LiveEventsViewModel(source, source, source, source, source, source, cache,
            DeltaRepository(null, null, null, null, null, null), AccountRepository(null, null, null), StreamingRepository(CacheHolder(null)),
            cache, ArenaStreamEventsRepository(null, null, null), cache, cache, source, EventFetchUseCase(0, null, null),
            EventMapper(null, null, 0), SyncTaskRunner(0, null, null), cache, cache, cache, BetRepository(null), source, cache,
            none, none, none, none, none, BetRepository(null), source, none, none, SyncTaskRunner(0, null, null))
        viewModel.sportFilterResultLiveData.observeForever { }

        viewModel.selectSport(58)
        val rows = (StandIn.await(viewModel.sportFilterResultLiveData).result as Success).data.map { it as EventRowUI }
        assertEquals(live.map { it.id }.sorted(), rows.map { it.id }.sorted())
        assertTrue(rows.all { it.live && it.sportId == 58L })

        // the list follows the store: one more live football event stored by the next poll shows up
        val stored = events.localSource.getEventById(live[0].id)!!
        (db.roomListWriter() as EventDaoImpl).insertAll(listOf(stored.copy(id = 99_001L, homeTeam = "Late Starters")))
        val more = StandIn.await(viewModel.sportFilterResultLiveData) { (it.result as Success).data.size == live.size + 1 }
        assertTrue((more.result as Success).data.any { (it as EventRowUI).id == 99_001L })

        // the match screen's header of that event (SingleEventFragment.getEventById -> eventCoupons)
        viewModel.eventCoupons.observeForever { }
        viewModel.getEventById(live[0].id)
        val header = (StandIn.await(viewModel.eventCoupons).result as Success).data!!
        assertEquals(stored.homeTeam, header.homeTeam)
        assertEquals(stored.awayTeam, header.awayTeam)
        assertTrue(header.isLive)

        viewModel.selectSport(56)
        val tennis = StandIn.await(viewModel.sportFilterResultLiveData) { (it.result as Success).data.isEmpty() }
        assertTrue((tennis.result as Success).data.isEmpty())
        db.close()
    }
}
