package dao

import androidx.sqlite.SQLiteConnection
import app.dao.TicketSyncer
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI
import converters.TypeConverters2

/**
 * The game groups of one event (event_game_group_header, written by [dao]'s adapter 19), in display order: each
 * group's name and the market templates it shows. [kind] is the tag its caller gives (1: AppRepository.getGamesByEvent).
 */
class GroupGameHeadersQuery(val eventId: Long, val dao: TicketSyncer, val kind: Int) : (SQLiteConnection) -> List<GroupGameHeaderUI> {
    override fun invoke(connection: SQLiteConnection): List<GroupGameHeaderUI> =
        connection.prepare("SELECT * FROM event_game_group_header WHERE eventId = ? ORDER BY displayOrder").use { statement ->
            statement.bindLong(1, eventId)
            val name = statement.getColumnNames().indexOf("groupName")
            val templates = statement.getColumnNames().indexOf("templatesIds")
            val headers = ArrayList<GroupGameHeaderUI>()
            while (statement.step()) {
                val ids = if (statement.isNull(templates)) null else TypeConverters2.stringToIdList(statement.getText(templates))
                headers.add(GroupGameHeaderUI(statement.getText(name), ids ?: emptyList()))
            }
            headers
        }
}
