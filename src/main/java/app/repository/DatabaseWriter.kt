/*
 * Writes a list through the TicketSyncer's database in one write transaction; any exception is
 * logged under DATABASE_ERROR and swallowed, so callers cannot tell success from failure.
 */
package app.repository

import androidx.room.util.performSuspending
import android.util.Log
import app.dao.InsertListAction
import app.dao.TicketSyncer

class DatabaseWriter(val database: TicketSyncer) {

    suspend fun saveList(list: List<Any?>?) {
        try {
            performSuspending(
                database.database,
                false,
                true,
                InsertListAction(database, list, 0)
            )
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

}
