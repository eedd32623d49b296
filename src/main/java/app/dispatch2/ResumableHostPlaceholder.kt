package app.dispatch2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** kotlinx's `flow { }` over a collecting block, as EventListLambda builds its flows. */
fun ResumableHostPlaceholder(block: suspend FlowCollector<Any?>.() -> Unit): Flow<Any?> = flow(block)
