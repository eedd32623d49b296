package app.dao

import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.NotificationModel

/**
 * Room query block of the notification DAO ([dao]); kind 1 (NotificationRepository.countNotifications) reads every
 * stored notification row, whose number is the count. No other kind is built by any file.
 */
class CountTask(val dao: NotificationDaoHolder2, val kind: Int) : (SQLiteConnection) -> List<NotificationModel> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: SQLiteConnection): List<NotificationModel> = when (kind) {
        1 -> NotificationQuery("SELECT * FROM notification", emptyList<String>(), 0, emptyList<String>(), 0, emptyList<String>(), dao)
            .invoke(connection) as List<NotificationModel>
        else -> throw UnsupportedOperationException("CountTask kind $kind")
    }
}
