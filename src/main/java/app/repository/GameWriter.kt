/*
 * Saves a list of games in one write transaction on the GameDao's database. It reports Success
 * holding the block's result, or Failure wrapping the exception.
 */
package app.repository

import androidx.room.util.performSuspending
import app.dao.GameDao
import app.dao.InsertListLambda
import validation.errors.ExceptionError
import result.Failure
import result.Success

class GameWriter(
    val gameQueries: GameDao
) {

    suspend fun saveGames(
        gameList: List<Any?>
    ): Any {
        return try {
            val result = performSuspending(
                gameQueries.__db,
                false,
                true,
                InsertListLambda(gameQueries, gameList, 0)
            )

            Success(result)
        } catch (e: Exception) {
            Failure(ExceptionError(e))
        }
    }

}
