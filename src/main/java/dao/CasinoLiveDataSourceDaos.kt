package dao

import androidx.room.RoomDatabase
import app.dao.NotificationDaoHolder2

/** The notifications of the statuses and types that [sql] lists: app.dao.NotificationQuery with no ids. */
fun NotificationQuery(sql: String, statuses: List<*>, statusCount: Int, types: List<*>, dao: NotificationDaoHolder2) =
    app.dao.NotificationQuery(sql, statuses, statusCount, types, types.size, emptyList<String>(), dao)
