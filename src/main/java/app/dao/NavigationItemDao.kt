/*
 * Wraps a RoomDatabase and syncs fetched leagues in three awaited steps: two DatabaseQuery steps
 * keyed by name, then a DaoInsertAction given the fetched list.
 */
package app.dao

import androidx.room.util.performSuspending
import androidx.room.RoomDatabase
import converters.TypeConverters2
import app.casino4.DatabaseQuery

class NavigationItemDao(
    val database: RoomDatabase
) {
    val converters = TypeConverters2()

    @JvmField val adapter = RoomInsertAdapter(this, 29)

    companion object {
        // Each step runs in its own write transaction
        @JvmStatic
        suspend fun syncLeagues(syncer: NavigationItemDao, fetchedLeagues: List<Any>) {
            // The steps run strictly in order. If one throws, the later steps never run, while the
            // earlier ones stay committed.
            performSuspending(
                syncer.database,
                false,
                true,
                DatabaseQuery("my-league", 7)
            )

            performSuspending(
                syncer.database,
                false,
                true,
                DatabaseQuery("empty-league", 7)
            )

            // The fetched list is passed to the action unchanged; syncLeagues itself does not
            // filter it.
            performSuspending(
                syncer.database,
                false,
                true,
                DaoInsertAction(20, syncer, fetchedLeagues)
            )
        }
    }
}
