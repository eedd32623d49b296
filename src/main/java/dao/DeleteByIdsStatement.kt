package dao

import androidx.sqlite.SQLiteConnection

/**
 * Runs a DELETE whose placeholders take [ids] as text, in order (AppRepository builds the "in (?, ...)" list).
 * [kind] is the tag its caller gives (1: the casino promotion progress reports, 2: events, EventRepository.deleteEvents).
 */
class DeleteByIdsStatement(val kind: Int, val sql: String, val ids: List<*>) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare(sql).use { statement ->
            ids.forEachIndexed { index, id -> statement.bindText(index + 1, id.toString()) }
            statement.step()
        }
    }
}
