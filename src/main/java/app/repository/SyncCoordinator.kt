/*
 * Holds sync counters, pending update, insert and delete lists, and a startup time queue as
 * mutable state for callers. It also hands out result DAOs and writes sync payloads through the
 * team queries' database in one write transaction.
 */
package app.repository

import androidx.room.util.performSuspending
import android.util.Log
import app.dao.DaoInsertAction
import app.dao.GameDao2
import app.dao.PaymentProviderDao as LeagueStore
import app.dao.PaymentMethodStore
import app.dao.EventFeaturedDao_Impl as TeamQueries
import java.util.LinkedList

class SyncCoordinator(
    val gameQueries: GameDao2,
    val matchQueries: PaymentMethodStore,
    val leagueRepository: LeagueStore,
    val teamQueries: TeamQueries
) {

    var journalSyncItemCount: Int = 0
    var journalSyncActionCount: Int = 0
    var journalSyncOffset: Int = 0
    var journalSyncLimit = 0
    var attempt = 0

    val updateList = ArrayList<Any>()
    val insertList = ArrayList<Any>()
    val deleteList = ArrayList<Any>()

    val startupTimeQueue = LinkedList<Long>()

    /** The stored lucky six and virtual racing results (RacingResultsFetcher), in the app's database. */
    val luckySixDao get() = app.dao.LuckySixResultDao(teamQueries.database)
    /**
     * Like luckySixDao, a new instance over the same database is built on every read.
     */
    val galveBexDao get() = app.dao.GalveBexResultDao(teamQueries.database)

    suspend fun runSync(payload: List<Any>) {
        try {
            performSuspending(
                teamQueries.database,
                false,
                true,
                DaoInsertAction(17, teamQueries, payload)
            )
        } catch (e: Exception) {
            // Failures are only logged; runSync returns normally either way.
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

}
