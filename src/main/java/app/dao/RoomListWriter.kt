package app.dao

import androidx.room.util.performSuspending
import be.evvaria.meridianbet.core.room.model.PaymentModel

interface RoomListWriter {
    /**
     * Delete and insert run as two separate transactions, so a failed insert leaves the table
     * empty.
     */
    suspend fun replaceItems(list: List<PaymentModel>) {
        val dao = this as EventDaoImpl
        performSuspending(dao.db, false, true)
        {
            deleteParams()
        }
        performSuspending(dao.db, false, true)
        {
            insertList(dao, list)
        }
    }

    /**
     * Only rows matching the timestamp are deleted; the insert always runs, even when nothing was
     * deleted.
     */
    suspend fun replaceItemsIfChanged(list: List<PaymentModel>, timeStamp: Long) {
        // -1 means no timestamp, so nothing is deleted first
        if (timeStamp != -1L) {
            performSuspending((this as EventDaoImpl).db, false, true)
            {
                deleteParams(timeStamp)
            }
        }
        (this as EventDaoImpl).insertAll(list)
    }

    /**
     * Same flow as replaceItemsIfChanged, but the delete goes through deleteParamsAt.
     */
    suspend fun replaceItemsAt(list: List<PaymentModel>, timeStamp: Long) {
        // -1 means no timestamp, so nothing is deleted first
        if (timeStamp != -1L) {
            performSuspending((this as EventDaoImpl).db, false, true)
            {
                deleteParamsAt(timeStamp)
            }
        }
        (this as EventDaoImpl).insertAll(list)
    }
}
