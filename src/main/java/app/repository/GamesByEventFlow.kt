/*
 * Streams the games of one event as states for a collector, keeping either only the given
 * templates or every other template. Collecting first emits a starting state and then builds the
 * SQL. It then forwards a Room flow on the game table that re-queries on each change. Row results
 * pass through QueryResultEmitter and errors through ErrorEmitter, both chosen by the variant.
 */
package app.repository

import app.dao.GameModelQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import result.Result2
import states.StateFactory

class GamesByEventFlow(
    private val owner: ItemListWriter,
    private val eventId: Long,
    private val templateIds: List<Long>,
    private val variant: Int
) : Flow<Any>, suspend (FlowCollector<Result2<*>>) -> Unit {
    /** The given templates' games of the event, in their order (GamesByEventLiveData's template branch, as a flow's body). */
    constructor(owner: ItemListWriter, eventId: Long, templateIds: List<Long>) : this(owner, eventId, templateIds, 0)

    /**
     * Lets an instance also serve as a flow builder's block: the collector is cast and handed to
     * collect, so both paths run the same body.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Result2<*>>) = collect(collector as FlowCollector<Any>)

    override suspend fun collect(collector: FlowCollector<Any>) {
        // This state is sent before any query runs, so the collector gets a state even if the
        // database later fails.
        collector.emit(StateFactory.create(1, Unit, null))

        val dao = owner.getDao()

        // Variants 0 and 1 select the given templates, any other variant excludes them
        val excludesTemplates = variant != 0 && variant != 1

        val sqlBuilder = StringBuilder()
        if (excludesTemplates) {
            sqlBuilder.append("SELECT * FROM game where eventId = ? and templateId not in (")
        } else {
            sqlBuilder.append("SELECT distinct * FROM game WHERE game.eventId = ? AND game.templateID in (")
        }

        // Two template ids give in (?,?); the ids themselves are bound later by GameModelQuery.
        appendPlaceholders(sqlBuilder, templateIds.size)

        val query = if (excludesTemplates) {
            sqlBuilder.append(")").toString()
        } else {
            sqlBuilder.append(") order by game.orderNumber").toString()
        }

        // Each variant pairs its query with its own row mapping and error handling
        val (queryVariant, resultVariant, errorVariant) = when (variant) {
            0 -> Triple(2, 0, 5)
            1 -> Triple(1, 2, 7)
            else -> Triple(0, 5, 10)
        }

        val rows = createFlow(
            dao.database,
            false,
            arrayOf("game"),
            GameModelQuery(query, eventId, templateIds, dao, queryVariant)
        )
        collector.emitAll(
            flow(QueryResultEmitter(rows, null, resultVariant))
                .catch(ErrorEmitter(collector, null, errorVariant))
        )
    }
}
