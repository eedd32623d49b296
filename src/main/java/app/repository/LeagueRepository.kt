/*
 * Keeps the stored leagues: it deletes those outside a given id list, inserts or updates lists,
 * reads one by id and announces changes through leaguesState. Writes run inside a write
 * transaction and reads run without one. Insert and update report Success with the block's result
 * or Failure wrapping the exception, while the delete only logs failures.
 */
package app.repository

import android.util.Log
import androidx.room.util.performSuspending
import app.dao.DaoInsertAction
import app.dao.LeagueSportStatement
import app.dao.PromoDaoHolder
import app.dao.SportDao
import app.storage.DatabaseQuery
import be.evvaria.meridianbet.core.room.model.LeagueModel
import androidx.room.util.appendPlaceholders
import validation.errors.ExceptionError
import kotlinx.coroutines.flow.MutableStateFlow
import result.Failure
import result.Success

class LeagueRepository(
    val leagueQueries: SportDao,
    val leagueWriter: PromoDaoHolder
) {

    val leaguesState = MutableStateFlow<Any>(Success(null))

    /** The stored leagues' DAO as LeagueFetcher names it. */
    val leagueDao get() = leagueQueries

    suspend fun deleteStaleLeagues(leagueIdList: ArrayList<Long>) {
        try {
            val sqlBuilder = StringBuilder()
            sqlBuilder.append("DELETE FROM league WHERE id not in (")
            // Each id gets one placeholder, so ids [3, 8] give DELETE FROM league WHERE id not in
            // (?,?); LeagueSportStatement receives the list to bind.
            appendPlaceholders(sqlBuilder, leagueIdList.size)
            sqlBuilder.append(")")

            val query = sqlBuilder.toString()

            performSuspending(
                leagueQueries.database,
                false,
                true,
                LeagueSportStatement(0, query, leagueIdList)
            )
        } catch (e: Exception) {
            Log.e("LeagueRepository", "Deleting stale leagues failed", e)
        }
    }

    suspend fun insertLeagues(leagues: List<Any?>): Any {
        return try {
            val result = performSuspending(
                leagueQueries.database,
                false,
                true,
                DaoInsertAction(13, leagueQueries, leagues)
            )
            Success(result)
        } catch (e: Exception) {
            Failure(ExceptionError(e))
        }
    }

    /**
     * Runs through leagueWriter rather than leagueQueries, so the update uses that holder's
     * database and its own insert action.
     */
    suspend fun updateLeagues(leagues: List<Any?>): Any {
        return try {
            val result = performSuspending(
                leagueWriter.database,
                false,
                true,
                DaoInsertAction(14, leagueWriter, leagues)
            )

            Success(result)
        } catch (e: Exception) {
            Failure(ExceptionError(e))
        }
    }

    /** The stored league of this id, or null when there is none. */
    suspend fun getLeague(id: Long): LeagueModel? =
        performSuspending(leagueQueries.database, true, false, DatabaseQuery(id, 9)) as LeagueModel?

    /** Tells the league lists to reload; [change] says what changed (null: a plain refresh). */
    fun refresh(change: Any?) {
        // Each call replaces the state's value with a new Success wrapping the change, which is
        // what collectors of leaguesState react to.
        leaguesState.value = Success(change)
    }
}
