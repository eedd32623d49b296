package cache

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.dao.EventDaoImpl
import be.evvaria.meridianbet.core.room.MeridianDatabase
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Success
import testing.StandIn
import testing.eventRepository

/** A sport's live events (Cache kind 6, as the live list polls them) are fetched from the server and stored as live event rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveEventsFetchTest {
    @Test
    fun aSportsLiveEventsAreStoredAndAFavouriteStaysMarked() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val db = Room.inMemoryDatabaseBuilder(context, MeridianDatabase::class.java).allowMainThreadQueries().build()
        StandIn.logIn(context)
        val events = eventRepository(context, db)
        val live = Cache(events, 6)

        // football (58) has one live event in the stand-in's offer
        val first = (live.getLiveEventsBySport(GetLiveEventsBySportValue(58)) as Success).data!!
        assertEquals(1, first.size)
        val stored = events.localSource.getEventById(first[0].id)!!
        assertTrue(stored.isLive())
        assertEquals(58L, stored.sportId)
        assertEquals(first[0].homeTeam, stored.homeTeam)

        // the player marks it favourite; the next poll keeps the mark
        val dao = db.roomListWriter() as EventDaoImpl
        dao.insertAll(listOf(stored.copy(favorite = true)))
        live.getLiveEventsBySport(GetLiveEventsBySportValue(58))
        assertTrue(events.localSource.getEventById(first[0].id)!!.favorite)
        db.close()
    }
}
