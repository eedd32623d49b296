/*
 * Inserts four leagues into an in-memory MeridianDatabase through RoomInsertAdapter, three under
 * region 7 and one under region 9. It then reads region 7 back with LeagueByRegionSportQuery and
 * checks the order of the rows and one stored count.
 */
package app.dao

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.room.util.performBlocking
import androidx.test.core.app.ApplicationProvider
import be.evvaria.meridianbet.core.room.MeridianDatabase
import be.evvaria.meridianbet.core.room.model.LeagueModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LeagueStoreTest {
    /**
     * Fixed values fill the LeagueModel fields that the test never varies; only the id, name,
     * event count, region, order and favourite flag change between leagues.
     */
    private fun league(id: Long, name: String, events: Int, regionId: Long, order: Int, favourite: Boolean = false) =
        LeagueModel(id, name, events, regionId, 1, order, false, 0, false, favourite, false)

    @Test
    fun leaguesOfARegionComeBackFavouriteFirstThenInTheirOrder() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val db = Room.inMemoryDatabaseBuilder(context, MeridianDatabase::class.java).allowMainThreadQueries().build()
        val adapter = RoomInsertAdapter(22)
        performBlocking(db, false, true) { connection ->
            adapter.insert(connection, league(1, "Premier League", 10, 7, 2))
            adapter.insert(connection, league(2, "Championship", 4, 7, 1))
            adapter.insert(connection, league(3, "FA Cup", 2, 7, 3, favourite = true))
            adapter.insert(connection, league(4, "La Liga", 8, 9, 1))
        }

        @Suppress("UNCHECKED_CAST")
        val leagues = performBlocking(db, true, false) { LeagueByRegionSportQuery(7, 1).invoke(it) } as List<LeagueModel>

        // FA Cup comes first as the only favourite, though its order is 3. Championship (order 1)
        // then comes before Premier League (order 2), and La Liga of region 9 is left out.
        assertEquals(listOf("FA Cup", "Championship", "Premier League"), leagues.map { it.name })
        // Index 1 is Championship, whose event count of 4 must come back unchanged.
        assertEquals(4, leagues[1].eventCount)
        db.close()
    }
}
