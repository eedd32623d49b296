/*
 * Streams live sports from the Room database as resource states: loading first, then one success
 * per query result, or a failure if the query flow throws. The SQL is built at call time so that
 * it can exclude a variable-length list of featured sport ids. Room re-runs the query whenever the
 * event or sport table changes.
 */
package app.repository

import androidx.room.CoroutinesRoom
import app.dao.LeagueSportStatement
import androidx.room.util.appendPlaceholders
import sport.SportData
import app.state.ResourceBuilders
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class SportsQueryCollector(private val owner: SportsRepository) {

    suspend fun collect(collector: FlowCollector<Any?>) {
        // Loading state goes out before the database-backed results.
        collector.emit(ResourceBuilders.create(1, Unit, null))

        val queries = owner.gameQueries
        // Snapshot of the featured ids taken now. Later changes to SportData do not alter this
        // query's placeholders or bound values.
        val ids = SportData.featuredIds.toList()
        val builder = StringBuilder()
        // totalEventCount is a subquery over every type-2 event, so each row carries the same
        // overall total, while eventCount is per sport.
        builder.append("SELECT sport.id, sport.name, count(event.id) eventCount, sport.onlyOutrightLive, sport.onlyOutrightStandard, (SELECT count(e.id) FROM event e WHERE e.type = 2 ) as totalEventCount FROM sport INNER JOIN event on sport.id = event.sportId WHERE sport.liveOrderIndex > -1 AND sport.id not in (")
        // Adds one comma-separated "?" per id, for example three ids give "?,?,?", matching the
        // values bound from ids.
        appendPlaceholders(builder, ids.size)
        val sql = builder.append(") and event.type = '2' group by sport.id order by sport.liveOrderIndex").toString()

        // Listing both event and sport makes a change to either table trigger a fresh emission.
        val sports = CoroutinesRoom.createFlow(
            queries.db,
            false,
            arrayOf("event", "sport"),
            LeagueSportStatement(4, sql, ids),
        )

        // Only errors raised while reading sports are caught, and each is sent once to the outer
        // collector as a failure.
        collector.emitAll(
            flow<Any?> {
                sports.collect { emit(ResourceBuilders.success(it)) }
            }.catch { collector.emit(ResourceBuilders.failure(it)) }
        )
    }
}
