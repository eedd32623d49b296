package app.repository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] into the collector through [FlowCollectorSink]; [caseIndex] picks the sink variant.
 */
internal class CasinoFlowCollector(private val flow: Flow<*>, private val caseIndex: Int) :
    suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The sink code is caseIndex plus 5, so index 0 selects variant 5.
        flow.collect(FlowCollectorSink(collector, caseIndex + 5))
    }
}
