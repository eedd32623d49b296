package flows

import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import app.dao.GameDao2
import app.dao.GameModelQuery
import app.repository.GameWriter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

/**
 * The body of AppRepository.getGamesByEvent's flow: the stored games (markets) of event [eventId] whose template is
 * one of [templateIds], in their order, emitted again whenever the game table changes. [kind] is the tag its caller
 * gives (1).
 */
class EventGamesFlowBlock(
    val source: GameWriter,
    val eventId: Long,
    val templateIds: List<Long>,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val database = source.gameQueries.__db
        val sql = StringBuilder("SELECT distinct * FROM game WHERE game.eventId = ? AND game.templateID in (")
        appendPlaceholders(sql, templateIds.size)
        sql.append(") order by game.orderNumber")
        collector.emitAll(
            createFlow(database, false, arrayOf("game"), GameModelQuery(sql.toString(), eventId, templateIds, GameDao2(database), 1))
        )
    }
}
