/*
 * Passes each value from an upstream flow into a downstream collector through PaymentIdMapper,
 * which also gets the payment method value and caseIndex.
 */
package app.repository

import kotlinx.coroutines.flow.FlowCollector
import be.evvaria.meridianbet.core.usecase.model.GetPaymentsMethodValue
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] into the collector through [PaymentIdMapper]; [caseIndex] picks the mapping.
 */
internal class PaymentMethodCollector(
    private val flow: Flow<*>,
    private val paymentMethodValue: GetPaymentsMethodValue,
    private val caseIndex: Int
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // collect suspends until the upstream flow completes, so invoke returns only after the
        // last value has gone through the mapper.
        flow.collect(PaymentIdMapper(collector, paymentMethodValue, caseIndex))
    }
}
