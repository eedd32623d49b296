/*
 * Wraps notification writes, deletes and reads, each run through Room's performSuspending against
 * database.database with a block object that does the actual work. Writes run as non-read-only
 * transactions, while the count runs read-only outside a transaction. Most write methods catch any
 * Exception and only log it, so callers see no failure. countNotifications and
 * deleteAllNotifications let exceptions reach the caller.
 */
package app.repository

import androidx.room.util.performSuspending
import android.util.Log
import app.dao.ConnectionError
import app.dao.CountTask
import app.dao.DaoInsertAction
import app.dao.LeagueSportStatement
import app.dao.NotificationDaoHolder2
import app.dao.RawQueryAction
import app.dao.VirtualEventQuery
import androidx.room.util.appendPlaceholders

class NotificationRepository(val database: NotificationDaoHolder2) {

    suspend fun insertNotifications(notifications: List<Any>) {
        try {
            performSuspending(
                database.database, 
                isReadOnly = false, 
                inTransaction = true, 
                block = DaoInsertAction(21, database, notifications)
            )
        } catch (error: Exception) {
            Log.e("DATABASE_ERROR", error.toString())
        }
    }

    suspend fun countNotifications(): Int {
        // The count is the size of whatever CountTask's block returns, read without a transaction.
        return performSuspending(
                database.database, 
                isReadOnly = true, 
                inTransaction = false, 
                block = CountTask(database, 1)
            ).size
    }

    suspend fun deleteNotificationsByIds(ids: ArrayList<Any>) {
        try {
            // Appends one placeholder per id, so three ids give "DELETE FROM notification where id
            // in (?,?,?)". The ids go separately to LeagueSportStatement and are not written into
            // the SQL text.
            val sql = buildString {
                append("DELETE FROM notification where id in (")
                appendPlaceholders(this, ids.size)
                append(")")
            }
            performSuspending(
                database.database, 
                isReadOnly = false, 
                inTransaction = true, 
                block = LeagueSportStatement(2, sql, ids)
            )
        } catch (error: Exception) {
            Log.e("DATABASE_ERROR", error.toString())
        }
    }

    suspend fun deleteAllNotifications() {
        // Unlike the other writers here, failures in this call are not caught and propagate to the
        // caller.
        performSuspending(
            database.database,
            isReadOnly = false,
            inTransaction = true,
            block = ConnectionError(13)
        )
    }

    suspend fun updateNotificationState(id: Long, status: String) {
        try {
            performSuspending(
                database.database, 
                isReadOnly = false, 
                inTransaction = true, 
                block = VirtualEventQuery(0, status, id)
            )
        } catch (error: Exception) {
            Log.e("DATABASE_ERROR", error.toString())
        }
    }

    suspend fun replaceNotificationKey(oldKey: String, newKey: String) {
        try {
            // The keys reach RawQueryAction as newKey then oldKey, the reverse of this method's
            // parameter order, so keep that order if either signature changes.
            performSuspending(
                database.database, 
                isReadOnly = false, 
                inTransaction = true, 
                block = RawQueryAction(newKey, oldKey, 2)
            )
        } catch (error: Exception) {
            Log.e("DATABASE_ERROR", error.toString())
        }
    }
}
