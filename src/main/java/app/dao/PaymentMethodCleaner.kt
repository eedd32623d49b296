package app.dao

import androidx.room.util.performSuspending
import androidx.room.RoomDatabase
import be.evvaria.meridianbet.core.room.model.PaymentModel

class PaymentMethodCleaner(val db: RoomDatabase) {
    val insertAdapter = object : RoomInsertAdapter<PaymentModel?>() {
        override fun bind(
            statement: AndroidSQLiteStatement?,
            data: PaymentModel?
        ) {
            statement?.bindText(1, data?.id)
            statement?.bindText(2, data?.typeName)
            statement?.bindLong(3, data?.priority?.toLong())
            // A new converter is made for every bound row.
            statement?.bindText(4, Cell(7, false).paymentMethodEntityToCommaSeparatedIntegers(data?.cards))
            statement?.bindText(5, data?.formattedCurrency)

        }
    }

    suspend fun clearAndInsert(
        freshData: List<PaymentModel>
    ) {
        // Clearing and inserting are separate transactions; readers may briefly see an empty
        // table.
        performSuspending(db, false, true)
        {
            clearLegacy()
        }
        performSuspending(db, false, true) {
            insertItems(freshData)
        }
    }
}
