/*
 * Checks that RegionRepository stores a list of regions and then prunes those missing from a
 * kept-id list, using a fresh in-memory Room database. The test inserts three regions, requires a
 * Success result, deletes by kept ids, and reads the remaining ids straight from the region table.
 */
package app.repository

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.room.util.performBlocking
import androidx.test.core.app.ApplicationProvider
import app.dao.NotificationDaoHolder
import app.dao.SportEventDao
import be.evvaria.meridianbet.core.room.MeridianDatabase
import be.evvaria.meridianbet.core.room.model.RegionModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Success

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegionRepositoryTest {
    @Test
    fun regionsOfTheOfferAreStoredAndThoseNoLongerOfferedArePruned() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        // An in-memory database starts empty for each test. allowMainThreadQueries lets the
        // runBlocking thread run queries without Room rejecting them.
        val db = Room.inMemoryDatabaseBuilder(context, MeridianDatabase::class.java).allowMainThreadQueries().build()
        val repository = RegionRepository(NotificationDaoHolder(db), SportEventDao(db))

        val stored = repository.insertRegions(listOf(
            RegionModel(1, "England", 1, "england", 1, 0, false),
            RegionModel(2, "Spain", 1, "spain", 2, 0, false),
            RegionModel(3, "Germany", 1, "germany", 3, 0, false)))
        assertTrue(stored is Success<*>)

        // Of the inserted ids 1, 2 and 3, only 2 is absent from the kept list, so only the Spain
        // row should be deleted.
        repository.deleteRegionsNotIn(arrayListOf(1L, 3L))

        // Reads the table with raw SQL instead of repository methods, so the check depends only on
        // the deletion. ORDER BY id makes the result comparable to the ordered list [1, 3].
        val ids = performBlocking(db, true, false) { connection ->
            connection.prepare("SELECT id FROM region ORDER BY id").use { statement ->
                buildList { while (statement.step()) add(statement.getLong(0)) }
            }
        }
        assertEquals(listOf(1L, 3L), ids)
        db.close()
    }
}
