package app.repository

import androidx.room.coroutines.createFlow
import dao.NavigationQuery
import app.dao.NavigationItemDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import result.Success
import util.Resources

/*  Streams the navigation items stored in the database, preceded by a loading state.
 *  Failures of the database flow are reported on the outer collector. */
class NavigationSync(val source: NavigationItemDao) {
    /**
     * Emits a loading state first, then every navigation list the query returns, re-queried
     * whenever "navigation_item" changes. The only difference from observeNavigationItems is the
     * query argument, 2 instead of 1.
     */
    suspend fun invoke(): Flow<Any> = source.let { s ->
        flow {
            emit(Resources.loading(1, Unit, null))
            // The second argument is false, so the query runs outside a transaction.
            val items = createFlow(s.database, false, arrayOf("navigation_item"), NavigationQuery(s, 2))
            // The catch wraps only the inner database flow. A query failure therefore becomes an
            // error state on this stream and ends it.
            emitAll(flow { items.collect { emit(Success(it)) } }.catch { cause -> this@flow.emit(Resources.error(cause)) })
        }
    }

    /**
     * Same stream as invoke, but built with query argument 1.
     */
    suspend fun observeNavigationItems(): Flow<Any> = source.let { s ->
        flow {
            emit(Resources.loading(1, Unit, null))
            val items = createFlow(s.database, false, arrayOf("navigation_item"), NavigationQuery(s, 1))
            emitAll(flow { items.collect { emit(Success(it)) } }.catch { cause -> this@flow.emit(Resources.error(cause)) })
        }
    }
}
