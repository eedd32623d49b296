package datasource

import app.channel.observedFlow
import de.zalvenex.mobile.io.ktor.websocket.CasinoQueryFunction
import event.EventSourceWrapper
import event.eventsFlow
import helper.EventListHelper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

/** The banners' local data source: the casino's, over the app's database (its banners table). */
typealias BannerLocalDataSource = app.casino.CasinoLocalDataSource

/** The notifications' local data source (the notification table). */
typealias NotificationLocalDataSource = app.repository.NotificationRepository

/** The selections' store (RoomListWriter writes the events' markets and selections). */
typealias SelectionLocalDataSource = app.dao.RoomListWriter

/** Each read of the notifications as a Success; a failed read as a Failure. */
typealias NotificationMappingBlock = repository.FlowMappingBlock
typealias NotificationCollectorAction = repository.CollectorAction

/** One stored casino game (kind 0): its row of [sectionId] when it is stored there, else any of its rows. */
class CasinoGameQuery(val dataSource: CasinoLocalDataSource, val id: Int, val sectionId: Int, val completion: Continuation<*>?, val kind: Int) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit(dataSource.getGame(id, sectionId))
}

/** A casino page's stored rows: kind 1 its providers (again on each change of casino_providers), 4 the page itself. */
class CasinoPageQuery(val dataSource: CasinoLocalDataSource, val pageId: Int, val completion: Continuation<*>?, val kind: Int) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = when (kind) {
        1 -> collector.emitAll(
            androidx.room.coroutines.createFlow(dataSource.database, false, arrayOf("casino_providers"), CasinoQueryFunction(pageId, 3))
        )
        else -> collector.emitAll(dataSource.observedFlow.map { pages -> pages.firstOrNull { it.casinoPageId == pageId.toLong() } })
    }
}

/** The stored events of a sport (kind 0), as list rows grouped by league, again on each change of them. */
class EventQuery(val dataSource: EventSourceWrapper, val id: Long, val completion: Continuation<*>?, val kind: Int) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emitAll(
        dataSource.eventsFlow("SELECT * FROM event WHERE sportId = ? ORDER BY startTime", id)
            .map { EventListHelper.mapEventsToUI(it, sortByOrder = false, groupByLeague = true, throwableDate = false) }
    )
}
