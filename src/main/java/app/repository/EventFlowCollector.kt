package app.repository

import kotlinx.coroutines.flow.FlowCollector

/**
 * SuspendingLoader kind 1's downstream (the live list's rows of a sport, -1998 those with a stream): LiveEventFilter, which
 * takes the same collector, event source and sport id, as the untyped collector that the block hands the stored rows to.
 */
@Suppress("UNCHECKED_CAST")
fun EventFlowCollector(collector: FlowCollector<Any?>, repository: EventRepository, sportId: Long): FlowCollector<Any?> =
    LiveEventFilter(collector, repository, sportId) as FlowCollector<Any?>
