/*
 * Runs an events transaction block over a list on the PaymentMethodRepository's database, and
 * exposes that same repository again as paymentMethodDao.
 */
package app.repository

import androidx.room.util.performInTransactionSuspending
import android.util.Log
import app.channel.EventsTransactionBlock
import app.dao.PaymentMethodRepository
import kotlinx.coroutines.CoroutineDispatcher

class EventWriter(
    @JvmField val eventQueries: PaymentMethodRepository,
    val dispatcher: CoroutineDispatcher
) {

    /** The payment_methods DAO, as the payment method flow bodies (PaymentMethodsByKeyFetcher) name it. */
    val paymentMethodDao get() = eventQueries

    suspend fun replaceEvents(list: List<Any?>?) {
        try {
            // The block runs in one transaction, so a failure partway is rolled back before the
            // exception is logged and swallowed.
            performInTransactionSuspending(
                eventQueries.database,
                EventsTransactionBlock(eventQueries, list, null, 10)
            )
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

}
