package app.repository

import app.dao.GameDao
import app.dao.InsertListLambda
import dbutil.RoomTransactions
import errors.ExceptionError
import resource.Failure
import resource.Success

class GameWriter(
    val gameQueries: GameDao
) {

    suspend fun saveGames(
        gameList: List<Any?>
    ): Any {
        // A thrown exception is returned as a Failure holding ExceptionError; otherwise the
        // transaction result is wrapped in Success.
        return try {
            val result = RoomTransactions.withTransaction(
                gameQueries.database,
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
