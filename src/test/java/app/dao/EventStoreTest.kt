/*
 * Stores three events through EventLocalDataSource in an in-memory MeridianDatabase, then reads
 * them back through the DAO actions and queries that the app's live lists use, checking which ids
 * each returns. The data source and the direct reads share one EventDaoImpl, so whatever the
 * prefetch writes is what the actions read.
 */
package app.dao

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import app.database.queries.QueryDispatcher
import app.repository.EventLocalDataSource
import be.evvaria.meridianbet.core.room.MeridianDatabase
import be.evvaria.meridianbet.core.room.model.EventGroupModel
import be.evvaria.meridianbet.core.room.model.EventModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventStoreTest {
    @Test
    fun storedEventsAreReadBackAsTheLiveListsReadThem() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        // Main-thread queries are allowed because every read here runs inside runBlocking on the
        // test thread.
        val db = Room.inMemoryDatabaseBuilder(context, MeridianDatabase::class.java).allowMainThreadQueries().build()
        val preferences = context.getSharedPreferences("events", Context.MODE_PRIVATE)
        val local = EventLocalDataSource(db.roomListWriter(), db.converterDao(), prefs.PreferencesDataSource(22, preferences, false, preferences))
        val dao = db.roomListWriter() as EventDaoImpl
        val live = EventModel.generateLoading(58).copy(id = 11, type = 2, favorite = true, homeTeam = "Home", awayTeam = "Away",
            selectedGroup = EventGroupModel("Final result", 2.5, null, true, listOf(), false))
        // Event 12 differs from 11 only in the value given to generateLoading, and event 13 only
        // in its type, so each filter below is told apart by the ids it keeps.
        val otherSport = EventModel.generateLoading(59).copy(id = 12, type = 2)
        val standard = EventModel.generateLoading(58).copy(id = 13, type = 1)
        local.prefetchEventsByIds(listOf(live, otherSport, standard))

        // selectedPosition is set to null on both sides, so only the other fields must survive the
        // write and the read.
        assertEquals(live.copy(selectedPosition = null), local.getEventById(11)!!.copy(selectedPosition = null))
        // EventRepository.loadEventsById: every live event (-1999), the favourite ones (-2000), one sport's; getAllEvents: favourite ids.
        assertEquals(listOf(11L, 12L), performSuspending(db, true, false, EventDaoAction(dao, 7)).map { it.id })
        // Index 0 keeps only 11, the one favourite, while 7 above keeps both type 2 events.
        assertEquals(listOf(11L), performSuspending(db, true, false, EventDaoAction(dao, 0)).map { it.id })
        assertEquals(listOf(12L), performSuspending(db, true, false, EventByIdAction(59, dao, 2)).map { it.id })
        assertEquals(listOf(11L), performSuspending(db, true, false, QueryDispatcher(25)))

        // A sport's live events are replaced by the new list; other sports' stay.
        dao.replaceItemsIfChanged(listOf(live.copy(id = 14)), 58)
        // After the replace, 11 is gone and 14 takes its place. Ordered by sportId, then type
        // descending, 14 (type 2) comes before 13 (type 1), and 12 of the other sport comes last.
        assertEquals(listOf(14L, 13L, 12L), performSuspending(db, true, false) { dao.query(it, "SELECT * FROM event ORDER BY sportId, type DESC") }.map { it.id })
        db.close()
    }
}
