package app.repository

import androidx.room.util.performSuspending
import app.dao.ScanDao_Impl as ScanDao
import validation.errors.ExceptionError
import result.Failure
import result.Success

class ListSaver(@JvmField val dao: ScanDao) {
    /**
     * Wraps any Exception into Failure; an empty list still runs the transaction and succeeds.
     */
    suspend fun insertAll(list: List<Any>) =
        try {
            // Insert runs inside a write transaction so a failure leaves none of the list stored; the rows go through
            // the DAO's adapter and their ids come back (SwitchLambda's case 0, that grab-bag stays out).
            val inserted = performSuspending(dao.database, false, true) { dao.adapter.insertAndReturnIdsList(it, list) }
            Success(inserted)
        } catch (e: Exception) {
            Failure(ExceptionError(e))
        }
}
