/*
 * Runs fixed database queries through Room's performSuspending helper for navigation, tickets and
 * a single item by code, and exposes mutable state flows that start out empty or false. The
 * refresh methods never write to those flows. Each refresh swallows any Exception the query
 * throws, so a caller cannot tell a failed refresh from a successful one.
 */
package app.repository

import androidx.room.util.performSuspending
import app.dao.BannerDao
import app.dao.DatabaseHolder
import app.dao.NavigationDao
import app.dao.PromotionDaoHolder
import app.dao.PromotionReportRepository
import app.dao.ProviderDaoHolder
import app.dao.VirtualEventDaoHolder
import kotlinx.coroutines.flow.MutableStateFlow
import app.database.queries.QueryDispatcher
import result.Success
import app.casino4.DatabaseQuery

class DataRefresher(
    val repository: NavigationDao,
    val preferences: VirtualEventDaoHolder,
    val navigationStore: BannerDao,
    val ticketStore: DatabaseHolder,
    val itemStore: ProviderDaoHolder,
    val ticketSource: PromotionDaoHolder,
    val itemSource: PromotionReportRepository,
) {
    /**
     * Starts as a success holding an empty list, so collectors get a value before any data
     * arrives; a StateFlow skips a new value equal to the current one.
     */
    val navigationState = MutableStateFlow<Success<List<Any?>>>(Success(emptyList()))
    private val seen = LinkedHashSet<Any>()
    /**
     * The type is inferred as MutableStateFlow<Success<Boolean>>, starting at false.
     */
    val loadingState = MutableStateFlow(Success(false))
    val ticketsState = MutableStateFlow<Success<List<Any?>>>(Success(emptyList()))
    val itemsState = MutableStateFlow<Success<List<Any?>>>(Success(emptyList()))
    val pending = ArrayList<Any>()

    /** The casino_games store (CasinoGamesFetcher): the navigationStore through which LocalStore reads the lobby's games. */
    val casinoGameDao get() = app.dao.CasinoGameDao(navigationStore.database)

    // Database failures are ignored.
    suspend fun refreshNavigation() {
        try {
            performSuspending(navigationStore.database, false, true, QueryDispatcher(14))
        } catch (e: Exception) {
        }
    }

    suspend fun refreshTickets() {
        try {
            // This runs on ticketSource's database, not ticketStore's; any Exception is dropped,
            // so the method returns normally whether or not the query succeeded.
            performSuspending(ticketSource.database, false, true, QueryDispatcher(18))
        } catch (e: Exception) {
        }
    }

    suspend fun refreshItem(code: String) {
        try {
            // code goes into the query unchanged; an empty or unknown code still runs the query.
            performSuspending(itemSource.database, false, true, DatabaseQuery(code, 5))
        } catch (e: Exception) {
        }
    }
}
