package app.channel

import app.dao.PaymentMethodRepository
import be.evvaria.meridianbet.core.room.model.PaymentModel

/**
 * Body of a merged Room write transaction: [kind] picks the job on [dao] with [list]; [completion] is the
 * suspend lambda's completion slot of the decompiled call (always null there). Kind 10 (EventWriter.replaceEvents)
 * replaces the stored payment methods with the fresh list: stale rows go, fresh rows are written.
 */
class EventsTransactionBlock(val dao: Any?, val list: List<Any?>?, val completion: Any?, val kind: Int) : suspend () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() = when (kind) {
        10 -> (dao as PaymentMethodRepository).removeStalePaymentMethods(list.orEmpty() as List<PaymentModel>)
        else -> throw UnsupportedOperationException("EventsTransactionBlock kind $kind")
    }
}
