package app.dao

import androidx.room.util.performSuspending
import app.database.queries.QueryDispatcher
import app.storage.DatabaseQuery
import be.evvaria.meridianbet.core.room.model.EventModel

interface RoomListWriter {
    /**
     * Delete and insert run as two separate transactions, so a failed insert leaves the table
     * empty.
     */
    suspend fun replaceItems(list: List<EventModel>) {
        val dao = this as EventDaoImpl
        performSuspending(dao.db, false, true)
        {
            QueryDispatcher(26).invoke(it)
        }
        performSuspending(dao.db, false, true)
        {
            dao.adapter.insert(it, list)
        }
    }

    /**
     * Only rows matching the timestamp are deleted; the insert always runs, even when nothing was
     * deleted.
     */
    suspend fun replaceItemsIfChanged(list: List<EventModel>, timeStamp: Long) {
        // -1 means no timestamp, so nothing is deleted first
        if (timeStamp != -1L) {
            performSuspending((this as EventDaoImpl).db, false, true)
            {
                DatabaseQuery(timeStamp, 4).invoke(it)
            }
        }
        (this as EventDaoImpl).insertAll(list)
    }

    /**
     * Same flow as replaceItemsIfChanged, but the delete goes through deleteParamsAt.
     */
    suspend fun replaceItemsAt(list: List<EventModel>, timeStamp: Long) {
        // -1 means no timestamp, so nothing is deleted first
        if (timeStamp != -1L) {
            performSuspending((this as EventDaoImpl).db, false, true)
            {
                DatabaseQuery(timeStamp, 5).invoke(it)
            }
        }
        (this as EventDaoImpl).insertAll(list)
    }
}
