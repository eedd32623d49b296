package dao

import androidx.sqlite.SQLiteConnection
import app.dao.TicketDao
import be.evvaria.meridianbet.core.room.model.TicketModel

/** TicketSync's read of the stored tickets (kinds 2, 4 and 5; no file holds another statement for them): the ticket rows as the DAO reads them. */
class TicketQuery(private val source: TicketDao, private val kind: Int) : (SQLiteConnection) -> List<TicketModel> {
    override fun invoke(connection: SQLiteConnection): List<TicketModel> =
        connection.prepare("SELECT * FROM ticket").use { source.readTickets(it) }
}
