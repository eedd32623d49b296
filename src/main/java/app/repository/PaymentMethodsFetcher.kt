/*
 * Streams payment_methods rows to the collector and re-queries each time that table is
 * invalidated. Unlike the by-key fetcher, the query takes no key. The GetPaymentsMethodValue goes
 * to PaymentMethodsByValueEmitter instead, and HandledFlow pairs that emitter's output with a
 * CollectorAction on the same collector.
 */
package app.repository

import androidx.room.coroutines.createFlow
import be.evvaria.meridianbet.core.usecase.model.GetPaymentsMethodValue
import dao.PaymentMethodsQuery
import flows.HandledFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import result.Success

// Emits an empty success first, then the payment_methods rows as the table changes.
class PaymentMethodsFetcher(
    val repository: EventWriter,
    val value: GetPaymentsMethodValue,
    val variant: Int
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // This is sent before the query is built, so the collector has a value before the first
        // read finishes.
        collector.emit(Success(null))
        // Only 0 selects the first branch; the branches differ only in the integers given to the
        // query, emitter and action.
        when (variant) {
            0 -> {
                val dao = repository.paymentMethodDao
                val rows = createFlow(dao.db, false, arrayOf("payment_methods"), PaymentMethodsQuery(dao, 1))
                collector.emitAll(
                    HandledFlow(
                        flow(PaymentMethodsByValueEmitter(rows, value, 0)),
                        CollectorAction(collector, 21)
                    )
                )
            }
            else -> {
                val dao = repository.paymentMethodDao
                val rows = createFlow(dao.db, false, arrayOf("payment_methods"), PaymentMethodsQuery(dao, 0))
                collector.emitAll(
                    HandledFlow(
                        flow(PaymentMethodsByValueEmitter(rows, value, 1)),
                        CollectorAction(collector, 25)
                    )
                )
            }
        }
    }
}
