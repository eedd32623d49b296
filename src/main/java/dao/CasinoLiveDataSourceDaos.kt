package dao

import androidx.room.RoomDatabase
import app.dao.NotificationDaoHolder2

/** The bank_account table's DAO (StatusRepository's delegate). */
typealias BankAccountDaoImpl = app.dao.PromoDao

/** The notifications of the statuses and types that [sql] lists: app.dao.NotificationQuery with no ids. */
fun NotificationQuery(sql: String, statuses: List<*>, statusCount: Int, types: List<*>, dao: NotificationDaoHolder2) =
    app.dao.NotificationQuery(sql, statuses, statusCount, types, types.size, emptyList<String>(), dao)
