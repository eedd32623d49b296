/*
 * Holds a RoomDatabase with two insert adapters and syncs received ticket models in two awaited
 * steps: first a DatabaseQuery built from the given size, then an InsertListAction over the
 * received list.
 */
package app.dao

import androidx.room.util.performSuspending
import androidx.room.RoomDatabase
import converters.TypeConverters2
import app.storage.DatabaseQuery

class TicketSyncer(
    val database: RoomDatabase
) {
    val converters = TypeConverters2()

    @JvmField val primaryAdapter = RoomInsertAdapter(this, 18)

    @JvmField val secondaryAdapter = RoomInsertAdapter(this, 19)

    companion object {
        // Each step runs in its own write transaction
        @JvmStatic
        suspend fun syncTickets(syncer: TicketSyncer, size: Long, receivedModels: List<Any>) {
            performSuspending(
                syncer.database,
                false,
                true,
                DatabaseQuery(size, 8)
            )

            // Runs only after the size step completes. If that step throws, the received models
            // are never passed on.
            performSuspending(
                syncer.database,
                false,
                true,
                InsertListAction(syncer, receivedModels, 1)
            )
        }
    }
}
