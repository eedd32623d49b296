package dao

import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.modelui.SportUI

/**
 * The sports of the standard offer, in their standard order (the home screen's top sports; AppRepository kind 1).
 * [kind] is the tag its caller gives (21). Which sports count as "top" is not written anywhere else: this takes the
 * stored sports the standard list shows (standardOrderIndex > -1), as SportsQueryCollector takes liveOrderIndex for live.
 */
class TopSportsQuery(val kind: Int) : (SQLiteConnection) -> List<SportUI> {
    override fun invoke(connection: SQLiteConnection): List<SportUI> =
        connection.prepare(
            "SELECT id, name, eventCount, onlyOutrightLive, onlyOutrightStandard, totalEventCount FROM sport " +
                "WHERE standardOrderIndex > -1 ORDER BY standardOrderIndex"
        ).use { statement ->
            val sports = ArrayList<SportUI>()
            while (statement.step()) {
                sports.add(
                    SportUI(
                        statement.getLong(0), statement.getText(1), statement.getLong(2).toInt(),
                        statement.getLong(3) != 0L, statement.getLong(4) != 0L, statement.getLong(5).toInt()
                    )
                )
            }
            sports
        }
}
