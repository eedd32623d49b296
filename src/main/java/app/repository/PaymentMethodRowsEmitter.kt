package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.Success

/**
 * PaymentMethodsByKeyFetcher's mapping: each result of [rows] (the stored method, or null when none matches) as a
 * Success. [kind] is the tag its caller gives.
 */
class PaymentMethodRowsEmitter(val rows: Flow<Any?>, val kind: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        rows.collect { collector.emit(Success(it)) }
    }
}
