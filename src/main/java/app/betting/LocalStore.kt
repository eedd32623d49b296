/*
 * Reads and writes casino data in the app's Room databases through stores held by dataRefresher.
 * Most calls go through Room's performSuspending or performBlocking with the database of one
 * store. Each write passes read-only false and transaction true, and hands over a
 * CasinoQueryFunction or DaoInsertAction whose numeric argument picks the case. The insertCasino
 * methods instead go straight to the DAOs of a CasinoLocalDataSource. Most write methods catch any
 * exception and only log it, so a failed write returns normally. The last two methods touch no
 * database and only emit Success values into dataRefresher's loadingState and navigationState.
 */
package app.betting

import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import android.util.Log
import app.auth.AccountRemoteSource
import app.casino.CasinoLocalDataSource
import app.dao.DaoInsertAction
import app.dao.FavouriteUpdateLambda
import app.mapper.ModelMapper
import app.repository.DataRefresher
import result.Success
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressReportModel
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel
import be.evvaria.meridianbet.core.room.model.CasinoSectionModel
import de.zalvenex.mobile.io.ktor.websocket.CasinoQueryFunction

class LocalStore(
    val remote: AccountRemoteSource,
    val dataRefresher: DataRefresher,
) {
    /**
     * Built once from navigationStore's database. getNav and the three insertCasino methods go
     * through it and, unlike the methods further down, let exceptions reach their caller.
     */
    val local = CasinoLocalDataSource(dataRefresher.navigationStore.database)

    /** The stored providers of a page (queryByKind's query, a_2's case 3); runs blocking. */
    @Suppress("UNCHECKED_CAST")
    fun getProvidersForPageId(pageId: Int) = queryByKind(pageId) as List<CasinoProvidersModel>

    /** The stored casino navigation (AppInitializer fetches it again when it is empty). */
    suspend fun getNav() = local.getAllNavigations()

    /** Stores the player's casino promotion progress reports (casino_promotion_progress_report). */
    suspend fun saveProgressReports(reports: List<CasinoPromotionProgressReportModel>) =
        performSuspending(local.promotionProgressDao.database, false, true) { local.promotionProgressDao.dao.insert(it, reports) }

    /** Deletes the stored games of a section (refreshByKind's query, a_2's case 2). */
    suspend fun clearGamesForSection(sectionId: Int) = refreshByKind(sectionId)

    suspend fun insertCasinoGames(games: List<CasinoGameModel>) = local.insertGames(games)

    suspend fun insertCasinoSections(sections: List<CasinoSectionModel>) = local.casinoSectionsDao.insert(sections)

    suspend fun insertCasinoProviders(providers: List<CasinoProvidersModel>) = local.casinoProvidersDao.insert(providers)

    /**
     * Blocks the calling thread until the write finishes. FavouriteUpdateLambda carries the new
     * flag and gameId, and a failure is only logged under DATABASE_ERROR.
     */
    fun updateFavourite(gameId: Int, favourite: Boolean) {
        try {
            performBlocking(
                dataRefresher.navigationStore.database,
                false,
                true,
                FavouriteUpdateLambda(favourite, gameId),
            )
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    /**
     * Runs case 2 in a transaction on navigationStore's database. It has no catch, so a database
     * error propagates to clearGamesForSection's caller.
     */
    suspend fun refreshByKind(kind: Int) {
        performSuspending(
            dataRefresher.navigationStore.database,
            false,
            true,
            CasinoQueryFunction(kind, 2),
        )
    }

    /**
     * Runs read-only, outside a transaction, on itemStore's database, and blocks the caller. The
     * result is cast to List<*>, and getProvidersForPageId then casts it unchecked, so a wrong
     * element type only fails when an element is read.
     */
    fun queryByKind(kind: Int): List<*> =
        performBlocking(
            dataRefresher.itemStore.database,
            true,
            false,
            CasinoQueryFunction(kind, 3),
        ) as List<*>

    /**
     * The first DaoInsertAction argument picks the insert case. This method and the four inserts
     * after it each pass a different case together with their own store, and the transaction runs
     * on that store's database.
     */
    suspend fun insertItems(list: List<Any?>) {
        try {
            val dao = dataRefresher.navigationStore
            performSuspending(
                dao.database,
                false,
                true,
                DaoInsertAction(2, dao, list),
            )
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    suspend fun insertGrouped(list: ArrayList<Any?>, key: String) {
        try {
            // Mapping runs inside the try, so a mapping error is logged like a database error and
            // nothing is inserted.
            val mapped: List<Any?> = ModelMapper.mapWithKey(key, list)
            val dao = dataRefresher.repository
            performSuspending(
                dao.database,
                false,
                true,
                DaoInsertAction(3, dao, mapped),
            )
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    /**
     * Inserts a single model rather than a list, through itemSource's database.
     */
    suspend fun saveProgress(model: CasinoPromotionProgressModel) {
        try {
            val dao = dataRefresher.itemSource
            performSuspending(
                dao.database,
                false,
                true,
                DaoInsertAction(4, dao, model),
            )
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    suspend fun insertTickets(list: List<Any?>) {
        try {
            val dao = dataRefresher.ticketSource
            performSuspending(
                dao.database,
                false,
                true,
                DaoInsertAction(5, dao, list),
            )
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    suspend fun insertProviders(list: List<Any?>) {
        try {
            val dao = dataRefresher.itemStore
            performSuspending(
                dao.database,
                false,
                true,
                DaoInsertAction(6, dao, list),
            )
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    suspend fun insertVirtualEvents(list: List<Any?>) {
        try {
            val dao = dataRefresher.preferences
            performSuspending(
                dao.database,
                false,
                true,
                DaoInsertAction(7, dao, list),
            )
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    /**
     * Logs each call at error level, then suspends in emit until loadingState takes
     * Success(loading).
     */
    suspend fun setSearchLoading(loading: Boolean) {
        Log.e("LOADING", "SEARCH LOADING SET $loading")
        dataRefresher.loadingState.emit(
            Success(
                loading,
            ),
        )
    }

    /**
     * Emits the list exactly as received, wrapped in Success, on navigationState.
     */
    suspend fun updateNavigationState(list: List<Any?>) {
        list.toMutableSet()
        dataRefresher.navigationState.emit(
            Success(
                list,
            ),
        )
    }
}
