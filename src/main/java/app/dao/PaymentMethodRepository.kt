/*
 * Keeps cached payment methods in step with a fresh list. It reads the stored rows, deletes those
 * whose ids are missing from the fresh list, and then writes the fresh rows through the insert
 * adapter. The read, the delete and the insert are three separate database calls.
 */
package app.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import be.evvaria.meridianbet.core.room.model.PaymentModel
import converters.TypeConverters2

class PaymentMethodRepository(@JvmField val database: RoomDatabase) {
    /** The database, as the repository flow bodies name it (dao.db). */
    val db get() = database

    @JvmField val converters = TypeConverters2()
    // Binds all 27 payment_methods columns (INSERT OR REPLACE), see MultiTableInsertAdapter case 3.
    val insertAdapter = MultiTableInsertAdapter(3)
    // The payment_count insert (MultiTableInsertAdapter case 4); InsertAllFunction type 0 writes through it.
    @JvmField val countAdapter = MultiTableInsertAdapter(4)
    val deleteAdapter = object : EntityDeleteOrUpdateAdapter<PaymentModel>() {
        override fun createQuery() = "DELETE FROM `payment_methods` WHERE `id` = ?"
        override fun bind(
            statement: SQLiteStatement,
            data: PaymentModel
        ) {
            // Binds the only placeholder of the delete query, the id.
            statement.bindText(1, data.id)

        }
    }

    suspend fun removeStalePaymentMethods(
        freshData: List<PaymentModel>
    ) {
        // Reads cached rows in a suspending read before comparing ids.
        val cachedData = performSuspending(database, true, false,
            PaymentMethodListQuery(this, 2)
        ) as List<PaymentModel>
        val cachedIds = cachedData.map { it.id }
        val freshIds = freshData.map { it.id }
        // These are ids in the cache but not in freshData. For example, cached a, b, c and fresh
        // b, d give stale a, c.
        val staleIds = cachedIds - freshIds.toSet()
        if (staleIds.isNotEmpty()) {
            val query = buildString {
                append("DELETE FROM payment_methods WHERE id in (")
                // Adds one placeholder per stale id, so two stale ids yield IN (?,?), and the ids
                // are bound from index 1 in list order below.
                appendPlaceholders(this, staleIds.size)
                append(")")
            }
            performSuspending(database, false, true) { connection ->
                connection.prepare(query).use { statement -> staleIds.forEachIndexed { i, id -> statement.bindText(i + 1, id) }; statement.step() }
            }
        }
        // Runs even when nothing was stale. With an empty freshData every cached row was deleted
        // above and nothing is inserted.
        performSuspending(database, false, true) {
            insertAdapter.insert(it, freshData)
        }
    }
}
