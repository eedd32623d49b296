package channels

import event.EventSourceWrapper
import app.viewmodel2.EventLiveDataMapper
import be.evvaria.meridianbet.core.usecase.model.GetEventByIdValue
import event.eventsFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

/** The match screen's header: the stored event of [value]'s id (null while none is stored), again on each change of it. */
class EventByIdQuery(val dataSource: EventSourceWrapper, val value: GetEventByIdValue, val completion: Continuation<*>?, val kind: Int) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emitAll(dataSource.eventsFlow("SELECT * FROM event WHERE id = ?", value.eventId).map { it.firstOrNull()?.let { e -> EventLiveDataMapper.preview(e) } })
}
