package app.dao

import androidx.sqlite.SQLiteConnection
import app.casino4.DatabaseQuery

/**
 * TicketItemObserver's reads of the stored ticket items, with the first commit's ticket_item statements
 * (app/casino4/DatabaseQuery): kind 1 the items of ticket [key] (its kind 13), kind 2 the item [key] (its kind 16).
 */
class TicketItemsQuery(private val key: String, private val dao: TicketDao, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = DatabaseQuery(key, dao, if (kind == 1) 13 else 16).invoke(connection)
}
