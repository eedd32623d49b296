/*
 * Persists tickets through TicketDao. Deletes build raw SQL from id lists and let database errors
 * reach the caller. Inserts and updates log any Exception and return normally. The four
 * MutableStateFlows start at Success(null), and nothing in this class writes to them.
 */
package app.repository

import android.util.Log
import androidx.room.util.appendPlaceholders
import androidx.sqlite.db.SimpleSQLiteQuery
import app.dao.TicketDao
import be.evvaria.meridianbet.core.room.model.TicketModel
import kotlinx.coroutines.flow.MutableStateFlow
import result.Success

/**
 * The ticket store (DependencyProvider 18); it is also the app.betting.TicketRepository and the TicketHistoryRepository
 * that the DI casts the same object to.
 */
class TicketRepository(@JvmField val ticketDao: TicketDao) : app.betting.TicketRepository() {


    val ticketFlow = MutableStateFlow<Any?>(Success(null))
    val itemsFlow = MutableStateFlow<Any?>(Success(null))
    val totalsFlow = MutableStateFlow<Any?>(Success(null))
    val statusFlow = MutableStateFlow<Any?>(Success(null))

    /**
     * Removes the ticket_item rows whose ticketId is in the list. Unlike the insert and update
     * methods, it does not catch.
     */
    suspend fun deleteTicketItems(ids: List<String>) {
        val sql = StringBuilder()
        sql.append("DELETE FROM ticket_item where ticketId in (")
        // ?, ?, ?
        appendPlaceholders(sql, ids.size)
        sql.append(")")

        // Arguments bind in list order, so their count must match the placeholders written above.
        val query = SimpleSQLiteQuery(sql.toString(), ids.toTypedArray())

        ticketDao.deleteTicketItemsByQuery(query)
    }

    suspend fun deleteAllTickets() {
        try {
            ticketDao.deleteAllTickets()
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }

    }

    /**
     * Deletes ticket rows only. The matching ticket_item rows are removed separately by
     * deleteTicketItems.
     */
    suspend fun deleteTickets(ids: List<String>) {
        val sql = StringBuilder()
        sql.append("DELETE FROM ticket where id in (")
        // ?, ?, ?
        appendPlaceholders(sql, ids.size)
        sql.append(")")

        val query = SimpleSQLiteQuery(sql.toString(), ids.toTypedArray())


        ticketDao.deleteTicketsByQuery(query)

    }

    /**
     * Not wrapped in try/catch, so a DAO failure reaches the caller.
     */
    suspend fun loadTickets() = ticketDao.loadTickets()

    suspend fun insertTicket(ticket: TicketModel) {
        try {
            ticketDao.insert(ticket)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    suspend fun insertTickets(tickets: List<TicketModel>) {
        try {
            ticketDao.insertAll(tickets)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    suspend fun updateTickets(tickets: List<TicketModel>) {
        try {
            ticketDao.update(tickets)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }

    }
}
