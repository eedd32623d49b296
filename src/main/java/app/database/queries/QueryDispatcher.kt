package app.database.queries

import androidx.sqlite.SQLiteConnection

/**
 * One of the merged Room statement blocks, picked by [kind]. Written are the kinds DataRefresher runs, both
 * parameterless writes that empty a casino table (its other "refresh", refreshItem, deletes report rows too):
 * 14 = casino_providers (refreshNavigation, on the providers DAO), 18 = casino_promotion_report (refreshTickets, on
 * the promotion report DAO). Kinds 12 (StatusRepository) and 24/25 (EventRepository) are not written yet.
 */
class QueryDispatcher(val kind: Int) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        val sql = when (kind) {
            14 -> "DELETE FROM casino_providers"
            18 -> "DELETE FROM casino_promotion_report"
            else -> throw UnsupportedOperationException("QueryDispatcher kind $kind")
        }
        val statement = connection.prepare(sql)
        try {
            statement.step()
        } finally {
            statement.close()
        }
    }
}
