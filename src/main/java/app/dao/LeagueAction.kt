/*
 * Reads every row of navigation_item into NavigationItemModel objects when invoked with an open
 * SQLiteConnection, but only when the kind is 5; any other kind throws when invoked. Small local
 * helpers look up each column by name. The flags text is turned into a list through
 * TypeConverters2.
 */
package app.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import converters.TypeConverters2

/**
 * A merged Room query block on the navigation_item DAO [owner] (NavigationItemDao): kind 5 reads the stored navigation
 * items (ConfigurationRepository.loadLimits), columns as RoomInsertAdapter's navigation_item insert writes them.
 */
class LeagueAction(val owner: NavigationItemDao, val kind: Int) : (SQLiteConnection) -> List<NavigationItemModel> {

    override fun invoke(connection: SQLiteConnection): List<NavigationItemModel> {
        // The kind is checked before any SQL runs, so an unsupported kind never prepares a
        // statement.
        if (kind != 5) throw UnsupportedOperationException("LeagueAction kind $kind")
        // use closes the statement when the block ends, whether it returns the list or a row read
        // throws.
        return connection.prepare("SELECT * FROM navigation_item").use { s ->
            fun col(name: String) = getColumnIndexOrThrow(s, name)
            fun text(name: String) = s.getText(col(name))
            fun textOrNull(name: String) = col(name).let { if (s.isNull(it)) null else s.getText(it) }
            fun long(name: String) = s.getLong(col(name))
            // Nullable integers keep SQL NULL as null, and a stored 3 gives 3.
            fun intOrNull(name: String) = col(name).let { if (s.isNull(it)) null else s.getLong(it).toInt() }
            val items = ArrayList<NavigationItemModel>()
            while (s.step()) {
                // A NULL flags column becomes an empty list through orEmpty. The integer flags
                // such as isTab turn 0 into false and any other value into true.
                items.add(NavigationItemModel(
                    text("itemId"), text("caption"), text("imageSvg"), text("imagePdf"), long("isTab") != 0L, text("type"),
                    long("sportId"), long("regionId"), text("regionIconName"), long("leagueId"), text("categoryId"),
                    long("categoryOrder"), text("categoryTitle"), text("categoryDisplay"), long("itemOrder"),
                    long("isVisible") != 0L, textOrNull("internalUrl"), textOrNull("externalUrl"), long("pageId"),
                    intOrNull("gameId"), intOrNull("casinoPageId"), long("index").toInt(), long("isSelected") != 0L,
                    long("isPreselected") != 0L, TypeConverters2.toStringList(textOrNull("flags")).orEmpty(),
                    intOrNull("countFavoriteLeagues"), text("titleForFavoriteLeague"),
                ))
            }
            items
        }
    }
}
