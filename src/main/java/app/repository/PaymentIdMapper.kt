/*
 * Narrows each emitted list to the entries whose ids the payment method lists, using
 * CasinoGameMapper.filterByIds, and forwards the filtered list wrapped in Success to the
 * downstream collector.
 */
package app.repository

import app.wire.CasinoGameMapper
import be.evvaria.meridianbet.core.usecase.model.GetPaymentsMethodValue
import kotlinx.coroutines.flow.FlowCollector
import result.Success

class PaymentIdMapper(
    private val downstream: FlowCollector<Any?>,
    private val paymentMethod: GetPaymentsMethodValue,
    private val caseIndex: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(param: Any?) {
        val items = param as List<Object>
        val filtered = CasinoGameMapper.filterByIds(items, paymentMethod.getListOfId())
        return downstream.emit(Success(filtered))
    }
}
