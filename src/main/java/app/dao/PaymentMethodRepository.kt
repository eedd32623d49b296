package app.dao

import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.RoomDatabase
import be.evvaria.meridianbet.core.room.model.PaymentModel

class PaymentMethodRepository(val db: RoomDatabase) {
    /**
     * One converter is shared by every bind call of the insert adapter.
     */
    val converter = Cell(7, false)
    val insertAdapter = object : RoomInsertAdapter<PaymentModel?>() {
        override fun bind(
            statement: AndroidSQLiteStatement?,
            data: PaymentModel?
        ) {
            // Column order 1 to 5 must match the insert statement's placeholders; a null model
            // binds null in every slot.
            statement?.bindText(1, data?.id)
            statement?.bindText(2, data?.typeName)
            statement?.bindLong(3, data?.priority?.toLong())
            statement?.bindText(4, converter.paymentMethodEntityToCommaSeparatedIntegers(data?.cards))
            statement?.bindText(5, data?.formattedCurrency)

        }
    }
    val deleteAdapter = object : RoomInsertAdapter<PaymentModel?>() {
        override fun bind(
            statement: AndroidSQLiteStatement?,
            data: PaymentModel?
        ) {
            // Only the id is bound, so this adapter targets rows by primary key.
            statement?.bindText(1, data?.id)

        }
    }

    suspend fun removeStalePaymentMethods(
        freshData: List<PaymentModel>
    ) {
        // Reads cached rows in a blocking read transaction before comparing ids.
        val cachedData = performBlocking(db, true, false, {
            queryListParams()
        }) as List<PaymentModel>
        val cachedIds = cachedData.map { it.id }
        val freshIds = freshData.map { it.id }
        // Ids cached but absent from freshData, e.g. cached [a,b,c] and fresh [b,c,d] gives [a].
        val staleIds = AmountFormatter.difference(cachedIds, freshIds)
        // Skipped when nothing is stale, since an empty "in ()" list is not valid SQL.
        if (staleIds.isNotEmpty()) {
            // One placeholder per stale id, so three ids yield "in (?,?,?)".
            val query = buildString {
                append("DELETE FROM payment_methods WHERE id in (")
                RoomSqlBuilder.appendPlaceholders(staleIds.size, this)
                append(")")
            }
            performSuspending(db, false, true) {
                deleteStale(query, staleIds)
            }
        }
        // Runs even when no rows were deleted, so fresh rows are always written.
        performSuspending(db, false, true) {
            queryListInvariants(insertAdapter, deleteAdapter, freshData)
        }
    }
}
