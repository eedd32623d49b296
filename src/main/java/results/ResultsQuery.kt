/*
 * Reads stored draw results from one of two tables, chosen by kind, and maps each row to its model
 * with the newest start time first. The statement is closed by use whether the loop ends or
 * throws.
 */
package results

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.GalveBexResultsModel
import be.evvaria.meridianbet.core.room.model.LuckySixResultModel
import converters.TypeConverters2

/**
 * The stored results reads (RacingResultsFetcher), with the statements of the first commit's LambdaDispatcher:
 * kind 21 the lucky six results, any other kind (23) the virtual racing results, newest first.
 */
class ResultsQuery(private val dao: Any, private val kind: Int) : (SQLiteConnection) -> List<Any> {
    override fun invoke(connection: SQLiteConnection): List<Any> {
        val sql = if (kind == 21) "SELECT * FROM lucky_six_results order by startTime desc"
            else "SELECT * FROM virtual_racing_results ORDER BY startTime desc"
        return connection.prepare(sql).use { s ->
            fun col(name: String) = getColumnIndexOrThrow(s, name)
            // List columns are stored as text and converted by TypeConverters2; a NULL column, or
            // a null from the converter, throws IllegalStateException and aborts the whole read.
            fun list(name: String) = TypeConverters2.toStringList(if (s.isNull(col(name))) null else s.getText(col(name)))
                ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
            val rows = ArrayList<Any>()
            // The branches read different column types: lucky six rows take eventId as text and
            // narrow the bonus longs to Int, while racing rows take eventId as a Long.
            while (s.step()) rows.add(
                if (kind == 21) LuckySixResultModel(s.getText(col("eventId")), s.getText(col("drawId")), list("numbers"),
                    s.getLong(col("bigBonus")).toInt(), s.getLong(col("smallBonus")).toInt(), s.getLong(col("startTime")))
                else GalveBexResultsModel(s.getLong(col("eventId")), s.getText(col("drawId")), s.getText(col("offerSubtype")),
                    list("raceOrder"), s.getLong(col("startTime")))
            )
            rows
        }
    }
}
