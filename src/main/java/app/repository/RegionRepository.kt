/*
 * Stores regions in two places, regionDatabase and regionStore, and prunes only regionDatabase
 * down to a given id set. Both inserts run as write transactions and return, typed as Any, either
 * Success wrapping the block's result or Failure wrapping the caught exception in ExceptionError2.
 * The prune instead swallows every exception, so the caller cannot tell whether it ran.
 */
package app.repository

import androidx.room.util.performSuspending
import app.dao.DaoInsertAction
import app.dao.LeagueSportStatement
import app.dao.NotificationDaoHolder
import app.dao.SportEventDao
import result.Failure
import result.Success
import androidx.room.util.appendPlaceholders
import validation.errors.ExceptionError as ExceptionError2

class RegionRepository(
    @JvmField val regionDatabase: NotificationDaoHolder,
    private val regionStore: SportEventDao
) {

    suspend fun insertRegions(regions: List<Any>): Any {
        return try {
            val columns = performSuspending(
                regionDatabase.database, 
                isReadOnly = false, 
                inTransaction = true, 
                block = DaoInsertAction(27, regionDatabase, regions)
            )
            Success(columns)
        } catch (error: Exception) {
            Failure(
                ExceptionError2(error)
            )
        }
    }

    suspend fun insertRegionsToStore(regions: List<Any>): Any {
        return try {
            val columns = performSuspending(
                regionStore.database, 
                isReadOnly = false, 
                inTransaction = true, 
                block = DaoInsertAction(28, regionStore, regions)
            )
            Success(columns)
        } catch (error: Exception) {
            Failure(ExceptionError2(error))
        }
    }

    suspend fun deleteRegionsNotIn(regionIds: ArrayList<Any>) {
        try {
            // With two ids this yields "DELETE FROM region WHERE id not in (?,?)", removing every
            // row whose id is neither. An empty list leaves "not in ()", which SQLite treats as
            // true for every row, so all regions are deleted.
            val sql = buildString {
                append("DELETE FROM region WHERE id not in (")
                appendPlaceholders(this, regionIds.size)
                append(")")
            }
            performSuspending(
                regionDatabase.database,
                isReadOnly = false, 
                inTransaction = true, 
                block = LeagueSportStatement(3, sql, regionIds)
            )
        } catch (ignored: Exception) {
        }
    }
}
