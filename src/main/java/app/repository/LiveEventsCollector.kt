/*
 * Streams event lists from the Room database as resource states to a caller's collector. It first
 * emits a loading value. Then it picks a table and query argument by variant and wraps every
 * database emission as a success. An error from the query flow becomes one failure emission, after
 * which the stream completes.
 */
package app.repository

import androidx.room.CoroutinesRoom
import app.dao.EventsCallable
import app.dao.EventsQuery
import app.dao.FeaturedEventsCallable
import app.state.ResourceBuilders
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class LiveEventsCollector(private val variant: Int, private val source: EventRepository) {

    suspend fun collect(collector: FlowCollector<Any?>) {
        // Loading state goes out before the database-backed results.
        collector.emit(ResourceBuilders.create(1, Unit, null))

        // Variant 0 reads the featured-events table with argument 1. Variants 1 and 2 pass 6 and 2
        // to the events query. Any other value, for example 7, falls to else and passes 3.
        val events = when (variant) {
            0 -> {
                val dao = source.featuredDao
                // The table-name array lists the tables whose changes make Room re-run the query.
                // false means the query is not wrapped in a transaction.
                CoroutinesRoom.createFlow(dao.db, false, arrayOf("event_featured"), FeaturedEventsCallable(dao, 1))
            }
            1 -> {
                val dao = source.dao as EventsQuery
                CoroutinesRoom.createFlow(dao.db, false, arrayOf("event"), EventsCallable(dao, 6))
            }
            2 -> {
                val dao = source.dao as EventsQuery
                CoroutinesRoom.createFlow(dao.db, false, arrayOf("event"), EventsCallable(dao, 2))
            }
            else -> {
                val dao = source.dao as EventsQuery
                CoroutinesRoom.createFlow(dao.db, false, arrayOf("event"), EventsCallable(dao, 3))
            }
        }

        // catch only sees errors from the upstream query flow, and its failure goes straight to
        // the outer collector.
        collector.emitAll(
            flow<Any?> {
                events.collect { emit(ResourceBuilders.success(it)) }
            }.catch { collector.emit(ResourceBuilders.failure(it)) }
        )
    }
}
