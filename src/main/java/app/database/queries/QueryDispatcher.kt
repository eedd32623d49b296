package app.database.queries

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.BankAccountModel

/**
 * The Room statement kinds of the merged block that ChatMessage.kt also holds (same numbers, same statements; that
 * file mixes them with Compose text-style lambdas and stays out): 12 reads the bank accounts (BankAccountLocalDataSource),
 * 14 empties casino_games and 18 casino_promotion_progress_report (DataRefresher), 24 deletes the event row of
 * id -111 and 25 reads the ids of the favourite live events (EventRepository), 26 deletes the standard (type 1) events
 * (RoomListWriter.replaceItems).
 */
class QueryDispatcher(val kind: Int) : (SQLiteConnection) -> Any {

    override fun invoke(connection: SQLiteConnection): Any {
        val sql = when (kind) {
            12 -> "SELECT * FROM bank_account ORDER BY orderIndex"
            14 -> "DELETE FROM casino_games"
            18 -> "DELETE  FROM casino_promotion_progress_report"
            24 -> "DELETE FROM event where id = ?"
            25 -> "SELECT id FROM event where type = 2 and favorite = 1 ORDER BY sportId"
            26 -> "DELETE FROM event where type = 1"
            else -> throw UnsupportedOperationException("QueryDispatcher kind $kind")
        }
        val s = connection.prepare(sql)
        try {
            when (kind) {
                12 -> {
                    fun col(name: String) = getColumnIndexOrThrow(s, name)
                    fun textOrNull(name: String) = col(name).let { if (s.isNull(it)) null else s.getText(it) }
                    val list = ArrayList<BankAccountModel>()
                    while (s.step()) list.add(BankAccountModel(
                        s.getText(col("bankAccountNumber")), s.getLong(col("bankAccountId")), s.getLong(col("bankId")),
                        textOrNull("bankAccountName"), textOrNull("iban"), s.getLong(col("primary")) != 0L,
                        s.getLong(col("verified")) != 0L, s.getLong(col("orderIndex")).toInt(), textOrNull("verificationStatus"),
                    ))
                    return list
                }
                24, 26 -> {
                    if (kind == 24) s.bindLong(1, -111L)
                    s.step()
                    return getTotalChangedRows(connection)
                }
                25 -> {
                    val ids = ArrayList<Long>()
                    while (s.step()) ids.add(s.getLong(0))
                    return ids
                }
                else -> {
                    s.step()
                    return Unit
                }
            }
        } finally {
            s.close()
        }
    }
}
