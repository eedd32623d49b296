/*
 * Replaces every payment_methods row with a fresh list inside one write transaction, deleting all
 * rows first and then inserting through the insert adapter.
 */
package app.dao

import androidx.room.util.performSuspending
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.PaymentModel

class PaymentMethodCleaner(val db: RoomDatabase) {
    // Inserts payment_methods rows.
    @JvmField val insertAdapter = MultiTableInsertAdapter(this, 3)

    suspend fun clearAndInsert(
        freshData: List<PaymentModel>
    ) {
        // Clearing and inserting are one transaction; a failed insert keeps the old rows.
        performSuspending(db, false, true)
        {
            // The delete runs first in the same block, so an empty freshData leaves the table
            // empty.
            clearLegacy(it)
            insertItems(it, freshData)
        }
    }

    private fun clearLegacy(connection: SQLiteConnection) =
        connection.prepare("DELETE FROM payment_methods").use { it.step() }

    private fun insertItems(connection: SQLiteConnection, items: List<PaymentModel>) =
        insertAdapter.insert(connection, items)
}
