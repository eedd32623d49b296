package app.usecase

import androidx.room.util.performSuspending
import app.dao.PaymentMethodDao
import be.evvaria.meridianbet.core.modelui.VirtualGamesUI

/**
 * The virtual games the casino sync stored in the virtual_games table (the DAO is the table's
 * owner), in their display order, as rows of the virtual games screen.
 */
class VirtualGamesUseCase(@JvmField val dao: PaymentMethodDao) {

    suspend fun load(): List<VirtualGamesUI> = performSuspending(dao.database, true, false) { connection ->
        connection.prepare("SELECT DISTINCT id, casinoProviderId, casinoPageId, name FROM virtual_games ORDER BY displayOrder").use { stmt ->
            val games = ArrayList<VirtualGamesUI>()
            while (stmt.step()) {
                games.add(VirtualGamesUI(stmt.getLong(0).toInt(), stmt.getLong(1).toInt(), stmt.getLong(2).toInt(), if (stmt.isNull(3)) null else stmt.getText(3)))
            }
            games
        }
    }
}
