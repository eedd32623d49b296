/*
 * Streams the payment_methods rows that match type to the collector, and re-runs the query each
 * time that table is invalidated. Each branch feeds the Room flow to PaymentMethodRowsEmitter and
 * wraps it in HandledFlow with a CollectorAction on the same collector. The branches differ only
 * in integer arguments.
 */
package app.repository

import androidx.room.coroutines.createFlow
import dao.PaymentMethodsByKeyQuery
import flows.HandledFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import result.Success

// Emits an empty success first, then the payment_methods rows for the given key as the table changes.
class PaymentMethodsByKeyFetcher(val repository: EventWriter, val type: String, val variant: Int) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(Success(null))
        // Any variant other than 0 takes the else branch.
        when (variant) {
            0 -> {
                val dao = repository.paymentMethodDao
                // type is the key handed to the query, and the table list limits re-runs to writes
                // on payment_methods.
                val rows = createFlow(dao.db, false, arrayOf("payment_methods"), PaymentMethodsByKeyQuery(type, dao, 2))
                collector.emitAll(
                    HandledFlow(
                        flow(PaymentMethodRowsEmitter(rows, 15)),
                        CollectorAction(collector, 23)
                    )
                )
            }
            else -> {
                val dao = repository.paymentMethodDao
                val rows = createFlow(dao.db, false, arrayOf("payment_methods"), PaymentMethodsByKeyQuery(type, dao, 1))
                collector.emitAll(
                    HandledFlow(
                        flow(PaymentMethodRowsEmitter(rows, 16)),
                        CollectorAction(collector, 24)
                    )
                )
            }
        }
    }
}
