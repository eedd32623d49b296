package de.zalvenex.mobile.io.ktor.utils.io

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.VirtualEventModel

/**
 * Room's read behind SuspendingLoader kind 4's flow: the virtual events that
 * [sql] selects, [startTime] bound first, then each subtype; rows read as VirtualEventQuery reads them.
 */
class VirtualEventsBySubtypeRead(private val startTime: Long, private val sql: String, private val subtypes: List<*>) : (SQLiteConnection) -> List<VirtualEventModel> {
    override fun invoke(connection: SQLiteConnection): List<VirtualEventModel> = connection.prepare(sql).use { s ->
        s.bindLong(1, startTime)
        subtypes.forEachIndexed { i, subtype -> s.bindText(i + 2, subtype.toString()) }
        val list = ArrayList<VirtualEventModel>()
        while (s.step()) list.add(VirtualEventModel(s.getLong(getColumnIndexOrThrow(s, "id")), s.getText(getColumnIndexOrThrow(s, "code")),
            s.getText(getColumnIndexOrThrow(s, "drawId")), s.getText(getColumnIndexOrThrow(s, "state")),
            s.getText(getColumnIndexOrThrow(s, "subtype")), s.getLong(getColumnIndexOrThrow(s, "startTime"))))
        list
    }
}
