package app.dao

import androidx.room.util.performSuspending
import androidx.room.RoomDatabase
import converters.TypeConverters2
import statements.IdStatement

class TicketSyncer(
    val database: RoomDatabase
) {
    val converters = TypeConverters2(7, false)

    val primaryAdapter = DaoAdapter(this, 18)

    val secondaryAdapter = DaoAdapter(this, 19)

    companion object {
        // Each step runs in its own write transaction
        @JvmStatic
        suspend fun syncTickets(syncer: TicketSyncer, size: Long, receivedModels: List<Any>) {
            // The id statement commits first, so the list block starts after it.
            performSuspending(
                syncer.database,
                false,
                true,
                IdStatement(size, 8)
            )

            // A failure here happens after the id statement has committed.
            performSuspending(
                syncer.database,
                false,
                true,
                TicketListBlock(syncer, receivedModels, 1)
            )
        }
    }
}
