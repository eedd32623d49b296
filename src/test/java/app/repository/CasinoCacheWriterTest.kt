/*
 * Checks that CasinoCacheWriter replaces the stored home casino lists. Two category writes in a
 * row should leave only the second list, and written games should read back as built. The test
 * runs against an in-memory Room database, so nothing persists between tests.
 */
package app.repository

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import be.evvaria.meridianbet.core.room.MeridianDatabase
import be.evvaria.meridianbet.core.room.model.HomeCasinoCategoryModel
import be.evvaria.meridianbet.core.room.model.HomeCasinoGameModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CasinoCacheWriterTest {
    @Test
    fun theHomeCasinoCategoriesAndGamesAreReplacedByTheNewLists() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        // Main-thread queries are allowed so the writes and the flow reads can run directly on the
        // test's blocking thread.
        val db = Room.inMemoryDatabaseBuilder(context, MeridianDatabase::class.java).allowMainThreadQueries().build()
        val writer = CasinoCacheWriter(db.providerRepository(), db.promotionRepository())
        // Only the id and the order vary between categories; every other argument is fixed.
        fun category(id: String, order: Int) = HomeCasinoCategoryModel(id, "PAGE", "Slots $id", "", "", "slots-$id", 1, 0, order, 0, 0)
        fun game(id: Int) = HomeCasinoGameModel(1, 1, "Top", id, "Game $id", emptyList(), false, "Provider", 7, 0.1, 100.0, 20, true, id, 96.5, false, 1)

        writer.saveGames(listOf(category("a", 1), category("b", 2)))
        // This write must replace "a" and "b" rather than add to them; the check below expects
        // only "c".
        writer.saveGames(listOf(category("c", 1)))
        writer.saveProviders(listOf(game(1), game(2)))

        assertEquals(listOf("c"), db.providerRepository().getHomeCasinoCategory().first().map { it.id })
        // Sorting by game id keeps the check independent of the query's row order.
        assertEquals(listOf(game(1), game(2)), db.promotionRepository().getHomeCasinoGames().first().sortedBy { it.gameId })
        db.close()
    }
}
