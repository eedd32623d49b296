package app.dao

import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.TicketModel

/**
 * A Room query block of the ticket DAO [owner]: kind 0 reads the stored ticket with the id [key]
 * (app.betting.TicketRepository.updateEntry; TemporaryTicketChecker reads its isTemporary), null when none is stored.
 */
class TicketDaoAction(val key: String, val owner: TicketDao, val kind: Int) : (Any?) -> TicketModel? {

    override fun invoke(connection: Any?): TicketModel? =
        (connection as SQLiteConnection).prepare("SELECT * FROM ticket WHERE id = ?").use { statement ->
            statement.bindText(1, key)
            owner.readTickets(statement).firstOrNull()
        }
}
