@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines.usecase

import androidx.room.CoroutinesRoom
import app.dao.EventDaoImpl
import app.local.EventFlowTransform
import app.repository.EventFlowCollector
import app.repository.EventRepository
import app.repository.FlowErrorEmitter
import app.repository.GameFlowTransform
import app.repository.GameRepository
import app.repository.VirtualEventErrorEmitter
import app.repository.VirtualEventFlowTransform
import app.repository.VirtualEventRepository
import app.sql.Placeholders
import app.states.ResourceStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The other app blocks that R8 merged into SuspendingLoader (1 the sport's events handed to EventFlowCollector, 3 games by
 * key as a Room flow; 2 and 4 are back in SuspendingLoader.kt): 1 reads
 * EventFlowCollector, whose body no file holds; 3 reads the game query io.ktor.utils.io.b_2(argument, key, dao, 1), whose
 * statement no file holds. The first commit constructs only 1, in the left-out app/repository/EventListLambda.kt. Left out of the build.
 */
class SuspendingLoaderJobs(
    @JvmField val owner: Any?,
    @JvmField val argument: Long,
    @JvmField val extra: Any?,
    @JvmField val variant: Int,
) : suspend (Any?) -> Unit {

    /**
     * Binds the event-collecting block: the flow goes in owner, the sport id in argument, the
     * repository in extra, and variant 1 is fixed.
     */
    constructor(events: Flow<*>, repository: EventRepository, sportId: Long) : this(events, sportId, repository, 1)

    override suspend fun invoke(receiver: Any?) {
        when (variant) {
            1 -> {
                // Block 1 hands every upstream item to EventFlowCollector, which writes into the
                // downstream collector using the repository and sport id.
                val collector = receiver as FlowCollector<Any?>
                (owner as Flow<Any?>).collect(EventFlowCollector(collector, extra as EventRepository, argument))
            }

            3 -> {
                val key = extra as String
                val collector = receiver as FlowCollector<Any?>
                collector.emit(ResourceStates.loading(1, Unit, null))
                // Block 3 filters games by argument and the String key, and re-queries whenever
                // the "game" table changes.
                val dao = (owner as GameRepository).gameDao
                val games = CoroutinesRoom.createFlow(
                    dao.database, false, arrayOf("game"),
                    de.zalvenex.mobile.io.ktor.utils.io.b_2(argument, key, dao, 1)
                )
                val transformed = b30.x1_2(GameFlowTransform(games, null, key))
                collector.emitAll(b30.c0_2(transformed, FlowErrorEmitter(collector, null, 11)))
            }

            else -> throw IllegalArgumentException(variant.toString())
        }
    }
}
