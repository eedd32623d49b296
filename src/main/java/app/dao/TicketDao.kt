/*
 * Stores betting tickets and their items. Inserts and the existence-checked update go through
 * insert adapters inside write transactions. Deletes run either a fixed statement or a
 * caller-supplied SupportSQLiteQuery, and loadTickets reads every ticket row through readTickets.
 * loadItems instead runs on a connection the caller already holds and appends items into a map the
 * caller prepared, keyed by ticket id. Each suspend method opens its own connection through
 * performSuspending.
 */
package app.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.collection.ArrayMap
import app.casino4.DatabaseQuery
import be.evvaria.meridianbet.core.room.model.TicketItemModel
import be.evvaria.meridianbet.core.room.model.TicketItemWithDrawModel
import be.evvaria.meridianbet.core.room.model.TicketModel
import converters.TypeConverters2

/**
 * The DAO of the tickets (tables ticket and ticket_item): [ticketAdapter] and [primaryInsertAdapter] insert
 * ticket rows, [secondaryInsertAdapter] ticket_item rows.
 */
class TicketDao(@JvmField val database: RoomDatabase) {
    /**
     * ticketAdapter and primaryInsertAdapter are built with the same argument 13; insert and
     * update use the first, insertAll the second.
     */
    @JvmField val ticketAdapter = MultiTableInsertAdapter(this, 13)
    @JvmField val primaryInsertAdapter = MultiTableInsertAdapter(this, 13)
    @JvmField val secondaryInsertAdapter = MultiTableInsertAdapter(this, 14)

    suspend fun insert(ticket: TicketModel) {
        performSuspending(database, false, true) { ticketAdapter.insert(it, ticket) }
    }

    /**
     * The whole list shares one write transaction, so a failure part way through rolls back every
     * ticket of the call.
     */
    suspend fun insertAll(tickets: List<TicketModel>) {
        performSuspending(database, false, true) { primaryInsertAdapter.insert(it, tickets) }
    }

    /** Rewrites the rows of the tickets that are stored already; a ticket with no row stays out. */
    suspend fun update(tickets: List<TicketModel>) {
        // One transaction covers the whole list. With tickets A (stored) and B (not stored), only
        // A reaches the adapter, and an exception on any ticket undoes the earlier rewrites.
        performSuspending(database, false, true) { connection ->
            for (ticket in tickets) {
                // step() is true exactly when a row with the bound id exists.
                val exists = connection.prepare("SELECT 1 FROM ticket WHERE id = ?").use { it.bindText(1, ticket.id); it.step() }
                if (exists) ticketAdapter.insert(connection, ticket)
            }
        }
    }

    suspend fun deleteAllTickets() {
        performSuspending(database, false, true) { connection -> connection.prepare("DELETE FROM ticket").use { it.step() } }
    }

    /**
     * Both delete methods run whatever SQL the query carries, so the caller decides the table and
     * the WHERE clause.
     */
    suspend fun deleteTicketsByQuery(query: SupportSQLiteQuery) = execute(query)

    suspend fun deleteTicketItemsByQuery(query: SupportSQLiteQuery) = execute(query)

    suspend fun loadTickets(): List<TicketModel> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM ticket").use { readTickets(it) }
        }

    /**
     * Prepares the raw SQL and lets the query bind its own arguments through StatementBinder. It
     * then steps once, which is enough for a statement that returns no rows.
     */
    private suspend fun execute(query: SupportSQLiteQuery) {
        performSuspending(database, false, true) { connection ->
            connection.prepare(query.sql).use { statement ->
                query.bindTo(StatementBinder(statement))
                statement.step()
            }
        }
    }

    /** Fills each ticket id's list with the ticket's stored items (the ticket_item rows of that ticketId, DatabaseQuery 13). */
    @Suppress("UNCHECKED_CAST")
    fun loadItems(connection: SQLiteConnection, items: ArrayMap<String, ArrayList<TicketItemWithDrawModel>>) {
        // mapTo appends to the lists already in the map, so anything the caller left in them
        // stays, and an empty map runs no query; the cast expects DatabaseQuery kind 13 to return
        // TicketItemModel rows.
        for ((ticketId, list) in items) {
            (DatabaseQuery(ticketId, this, 13).invoke(connection) as List<TicketItemModel>).mapTo(list) { TicketItemWithDrawModel(it) }
        }
    }

    /** Hands a raw query's arguments on to the connection's statement. */
    private class StatementBinder(val statement: SQLiteStatement) : SupportSQLiteProgram {
        override fun bindNull(index: Int) = statement.bindNull(index)
        override fun bindLong(index: Int, value: Long) = statement.bindLong(index, value)
        override fun bindDouble(index: Int, value: Double) = statement.bindDouble(index, value)
        override fun bindString(index: Int, value: String) = statement.bindText(index, value)
        override fun bindBlob(index: Int, value: ByteArray) = statement.bindBlob(index, value)
        override fun clearBindings() = statement.clearBindings()
        /**
         * No-op, because the use block in execute closes the statement after step.
         */
        override fun close() {}
    }

    /**
     * Steps until the rows run out, so the statement must be passed unstepped; closing it stays
     * with the caller. With no ORDER BY in loadTickets, rows come in SQLite's order.
     */
    fun readTickets(s: SQLiteStatement): List<TicketModel> {
        fun i(name: String) = getColumnIndexOrThrow(s, name)
        // d and t return null for SQL NULL, and b treats any nonzero integer as true; columns read
        // directly with getDouble or getLong get no null check.
        fun d(name: String): Double? = i(name).let { if (s.isNull(it)) null else s.getDouble(it) }
        fun b(name: String) = s.getLong(i(name)) != 0L
        fun t(name: String): String? = i(name).let { if (s.isNull(it)) null else s.getText(it) }
        val result = ArrayList<TicketModel>()
        while (s.step()) {
            // A null bonuses column becomes an empty list, while violatedConstraints passes the
            // converter's result through unchanged; chosenSplitTicketNumber is the only nullable
            // Int.
            result.add(TicketModel(
                s.getText(i("id")), s.getLong(i("forcedMode")).toInt(), d("betwin"), d("bonusAmount"), d("bonusTotal"),
                d("happyHourBonusAmount"), TypeConverters2.toTicketBonuses(t("bonuses")) ?: emptyList(),
                s.getDouble(i("maximumBetwin")), s.getDouble(i("maximumBetwinTax")), s.getDouble(i("maximumPrice")),
                s.getDouble(i("minimumBetWinWithBonuses")), s.getDouble(i("maximumPotentialPayout")),
                s.getDouble(i("minimumPotentialPayout")), s.getDouble(i("minimumBetwin")), s.getDouble(i("minimumBetwinTax")),
                s.getDouble(i("minimumPrice")), s.getLong(i("numberOfCombinations")).toInt(), s.getDouble(i("payin")), d("payinTax"),
                s.getDouble(i("payout")), s.getDouble(i("stake")), b("isCurrent"), b("isTemporary"), b("isScanned"),
                s.getLong(i("minimumWins")).toInt(), s.getLong(i("maximumWins")).toInt(), s.getLong(i("timestamp")),
                s.getText(i("status")), s.getText(i("subStatus")), b("isReport"), s.getText(i("ticketType")),
                t("temporaryTicketCode"), d("cashOutAmount"), s.getLong(i("numberOfCombinationsForSystem")).toInt(),
                b("isBonusAccountChoose"), b("isSportBonusAccountChoose"), d("maximumBetwinSetByAlarm"),
                TypeConverters2.toViolatedConstraints(t("violatedConstraints")), b("hasChangesInStatus"),
                d("automaticCashOutAmount"), d("maxAutomaticCashOutAmount"), d("minAutomaticCashOutAmount"),
                b("splitTicket"), s.getLong(i("recommendedSplitTicketNumber")).toInt(),
                i("chosenSplitTicketNumber").let { if (s.isNull(it)) null else s.getLong(it).toInt() },
                b("forceUpdatePayin"), b("isTicketReportExpanded"), b("isTicketDetailsCollected"), b("scrollToItem"),
            ))
        }
        return result
    }
}
