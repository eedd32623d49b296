package app.dao

import androidx.room.util.performSuspending
import androidx.room.RoomDatabase
import converters.TypeConverters2
import queries.DatabaseQuery

/**
 * Owns one database and passes it to every transaction step that syncLeagues runs.
 */
class LeagueSyncer(
    val database: RoomDatabase
) {
    val converters = TypeConverters2(7, false)

    val adapter = DaoAdapter(this, 29)

    companion object {
        // Each step runs in its own write transaction
        @JvmStatic
        suspend fun syncLeagues(syncer: LeagueSyncer, fetchedLeagues: List<Any>) {
            // Steps run in sequence, so each earlier step commits before the league list block
            // starts.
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

            // Runs last, after both queries have committed in their own transactions.
            performSuspending(
                syncer.database,
                false,
                true,
                LeagueListBlock(20, syncer, fetchedLeagues)
            )
        }
    }
}
