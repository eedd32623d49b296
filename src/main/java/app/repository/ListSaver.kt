package app.repository

import androidx.room.util.performSuspending
import app.dao.SwitchLambda as ListInsertAction
import app.dao.ScanDao_Impl as ScanDao
import validation.errors.ExceptionError
import result.Failure
import result.Success

class ListSaver(val dao: ScanDao) {
    /**
     * Wraps any Exception into Failure; an empty list still runs the transaction and succeeds.
     */
    suspend fun insertAll(list: List<Any>) =
        try {
            // Insert runs inside a write transaction so a failure leaves none of the list stored.
            val inserted = performSuspending(dao.database, false, true, ListInsertAction(0, dao, list))
            Success(inserted)
        } catch (e: Exception) {
            Failure(ExceptionError(e))
        }
}
