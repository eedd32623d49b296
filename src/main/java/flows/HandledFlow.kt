package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * kotlinx.coroutines' `catch` as the repository flow bodies call it (`HandledFlow(flow, action)`, its compiled static form):
 * [flow] with its failures handed to [action].
 */
fun <T> HandledFlow(flow: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> = flow.catch(action)
