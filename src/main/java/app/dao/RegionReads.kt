/*
 * Reads the region table once rather than as a Flow, on a read-only connection with no
 * transaction, sorted ascending by orderNumber, and builds one RegionModel per row.
 */
package app.dao

import androidx.room.util.performSuspending
import be.evvaria.meridianbet.core.room.model.RegionModel

/** Every stored region, in their order (the region DAO's read of the whole table; SportsViewModel's regions, JalveDorLiveDataBlock kind 0). */
suspend fun NotificationDaoHolder.getRegions(): List<RegionModel> =
    performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT id, name, sportId, iconName, orderNumber, outrightOrder, isOutright FROM region ORDER BY orderNumber").use { statement ->
            val regions = ArrayList<RegionModel>()
            while (statement.step()) {
                regions.add(
                    RegionModel(
                        statement.getLong(0), statement.getText(1), statement.getLong(2), statement.getText(3),
                        statement.getLong(4).toInt(), statement.getLong(5).toInt(), statement.getLong(6) != 0L
                    )
                )
            }
            regions
        }
    }
