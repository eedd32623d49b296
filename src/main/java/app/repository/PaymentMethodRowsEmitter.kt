package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.Success

/**
 * PaymentMethodsByKeyFetcher's mapping: each result of [rows] (the stored method, or null when none matches) as a
 * Success. [kind] is the tag its caller gives. The other stored reads' flow bodies that do the same are this class
 * (ResultsEmitter, FlowMappingBlock, VirtualEventFlowTransform).
 */
class PaymentMethodRowsEmitter(val rows: Flow<Any?>, val kind: Int) : suspend (FlowCollector<Any?>) -> Unit {
    /** The form with a completion that the flow bodies built as suspend lambdas take (unused). */
    constructor(rows: Flow<Any?>, completion: Any?, kind: Int) : this(rows, kind)

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        rows.collect { collector.emit(Success(it)) }
    }
}
