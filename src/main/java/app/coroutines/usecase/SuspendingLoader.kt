/*
 * Runs one of several suspending blocks picked by variant, and reads owner, argument and extra
 * differently in each. Variants 1 to 4 treat the receiver as a FlowCollector. Variant 1 collects
 * the given flow through an EventFlowCollector. Variants 2 to 4 first emit a loading state, then
 * open a Room observable query and wrap it in a transforming flow. They forward every value, and a
 * catch handler writes errors to that same collector. Variant 5 ignores the receiver and posts an
 * upload use case result to the view model.
 */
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
import app.repository.gameDao
import app.repository.VirtualEventErrorEmitter
import app.repository.VirtualEventFlowTransform
import app.repository.VirtualEventRepository
import app.sql.Placeholders
import app.states.ResourceStates
import okhttp3.MultipartBody
import result.Result2 as ResourceState
import app.viewmodel2.postWrapped
import app.viewmodel2.DocumentVerificationViewModel
import be.evvaria.meridianbet.core.usecase.model.UploadBankAccountDocumentValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Several suspending blocks sharing one class; [variant] selects the block that runs.
 * The block that the build runs (5, the bank-account document upload), 1 (a sport's live events through the live filter), 2,
 * 3 and 4 (the stored events of a sport's leagues, an event's stored games of a key, the stored virtual events of the given
 * subtypes after a start time) are here; the library internals merged beside them are in SuspendingLoaderInternals.kt (left out
 * of the build).
 */
class SuspendingLoader(
    @JvmField val owner: Any?,
    @JvmField val argument: Long,
    @JvmField val extra: Any?,
    @JvmField val variant: Int,
) : suspend (Any?) -> Unit {

    /**
     * The arguments are reordered into the fields: the events flow becomes owner, the sport id
     * becomes argument and the repository becomes extra.
     */
    constructor(events: Flow<*>, repository: EventRepository, sportId: Long) : this(events, sportId, repository, 1)

    /** EventListLambda's form (with its completion, which the block does not keep). */
    constructor(events: Flow<*>, completion: Continuation<*>?, repository: EventRepository, sportId: Long) : this(events, sportId, repository, 1)

    /** The form the first commit's Java caller uses (with the coroutine's completion, which the block does not keep). */
    constructor(owner: Any?, argument: Long, extra: Any?, completion: Continuation<*>?, variant: Int) : this(owner, argument, extra, variant)

    override suspend fun invoke(receiver: Any?) {
        // A variant outside 1 to 5 throws IllegalArgumentException whose message is the variant
        // number.
        when (variant) {
            1 -> {
                // collect suspends until the source flow completes. It hands each value to
                // EventFlowCollector together with the repository and the sport id.
                val collector = receiver as FlowCollector<Any?>
                (owner as Flow<Any?>).collect(EventFlowCollector(collector, extra as EventRepository, argument))
            }

            2 -> {
                val collector = receiver as FlowCollector<Any?>
                // The loading state goes out before the query is opened, so downstream receives it
                // ahead of any data.
                collector.emit(ResourceStates.loading(1, Unit, null))
                val dao = (owner as EventRepository).eventDao as EventDaoImpl
                val leagueIds = extra as List<*>
                // The query text depends on how many league ids there are, because the list size
                // decides what Placeholders.append writes inside the IN parentheses. For that
                // reason the query is rebuilt on every call.
                val builder = StringBuilder()
                builder.append("SELECT * FROM event where type = 1 AND sportId = ? AND leagueId in (")
                Placeholders.append(leagueIds.size, builder)
                val query = builder.append(") AND state = 'ACTIVE' ORDER BY orderBySportFilter").toString()
                // CoroutinesRoom.createFlow re-runs the read whenever the listed table is
                // invalidated. The false means the read does not run inside a transaction.
                val events = CoroutinesRoom.createFlow(
                    dao.database, false, arrayOf("event"), q3.EventsBySportAndLeaguesRead(query, argument, leagueIds, dao)
                )
                val transformed = flow(EventFlowTransform(events, null, 28))
                // emitAll forwards values until the transformed flow ends. The catch handler is
                // given the collector, so failures are routed to it rather than ending this block
                // with an exception.
                collector.emitAll(transformed.catch(FlowErrorEmitter(collector, null, 2)))
            }

            3 -> {
                val key = extra as String
                val collector = receiver as FlowCollector<Any?>
                collector.emit(ResourceStates.loading(1, Unit, null))
                // Here argument and the string key together select the stored games that are read.
                val dao = (owner as GameRepository).gameDao
                val games = CoroutinesRoom.createFlow(
                    dao.database, false, arrayOf("game"),
                    de.zalvenex.mobile.io.ktor.utils.io.gamesOfEventRead(argument, key, dao, 1)
                )
                val transformed = flow(GameFlowTransform(games, null, key))
                // As in variant 2, a failure in the game flow is caught and handled through the
                // same collector.
                collector.emitAll(transformed.catch(FlowErrorEmitter(collector, null, 11)))
            }

            4 -> {
                val collector = receiver as FlowCollector<Any?>
                collector.emit(ResourceStates.loading(1, Unit, null))
                val dao = (owner as VirtualEventRepository).virtualEventDao
                val subtypes = extra as List<*>
                val builder = StringBuilder()
                // Only rows with startTime after the bound value match. They are ordered by
                // subtype descending, then startTime ascending within each subtype.
                builder.append("SELECT * FROM virtual_event where startTime > ? and subtype in (")
                Placeholders.append(subtypes.size, builder)
                val query = builder.append(") ORDER BY subtype desc, startTime asc").toString()
                val events = CoroutinesRoom.createFlow(
                    dao.database, false, arrayOf("virtual_event"),
                    de.zalvenex.mobile.io.ktor.utils.io.VirtualEventsBySubtypeRead(argument, query, subtypes)
                )
                val transformed = flow(VirtualEventFlowTransform(events, null, 3))
                // Errors from the virtual event flow go to a separate handler type, which also
                // writes to the same collector.
                collector.emitAll(transformed.catch(VirtualEventErrorEmitter(collector, null, 7)))
            }

            5 -> {
                val viewModel = owner as DocumentVerificationViewModel
                val result = viewModel.uploadDocumentResult
                val useCase = viewModel.uploadBankAccountDocument
                // argument and extra become the two parts of the upload value, and extra must be a
                // MultipartBody.Part.
                val value = UploadBankAccountDocumentValue(argument, extra as MultipartBody.Part)
                // The result is handed to postWrapped with the view model's uploadDocumentResult.
                postWrapped(useCase.execute(value) as ResourceState<*>, result)
            }

            else -> throw IllegalArgumentException(variant.toString())
        }
    }
}
