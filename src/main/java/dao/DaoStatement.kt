package dao

import androidx.sqlite.SQLiteConnection

/**
 * A fixed statement on the database; [kind] 0 deletes the stored lucky six draws (virtual_event rows of subtype LUCKY6)
 * before VirtualEventSync stores the active ones with their markets.
 */
class DaoStatement(val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("DELETE FROM virtual_event where subtype = ? ").use { statement ->
            statement.bindText(1, "LUCKY6")
            statement.step()
        }
    }
}
