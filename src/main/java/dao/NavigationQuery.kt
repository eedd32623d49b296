package dao

import androidx.sqlite.SQLiteConnection
import app.dao.LeagueAction
import app.dao.NavigationItemDao
import be.evvaria.meridianbet.core.room.model.NavigationItemModel

/**
 * NavigationSync's read of the stored navigation items (kinds 1 and 2; no file holds another statement for them): the
 * navigation_item rows as LeagueAction reads them.
 */
class NavigationQuery(private val source: NavigationItemDao, private val kind: Int) : (SQLiteConnection) -> List<NavigationItemModel> {
    override fun invoke(connection: SQLiteConnection): List<NavigationItemModel> = LeagueAction(source, 5)(connection)
}
