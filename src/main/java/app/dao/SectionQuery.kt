package app.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.CasinoBottomNavigationItemModel
import converters.TypeConverters2

/**
 * ConfigObserver's read of the stored casino bottom navigation items (kind 0; no file holds its statement): the
 * casino_bottom_navigation_item rows in their order, columns as RoomInsertAdapter binds them (flags as JSON text).
 */
class SectionQuery(private val dao: SectionDao_Impl, private val kind: Int) : (SQLiteConnection) -> List<CasinoBottomNavigationItemModel> {
    override fun invoke(connection: SQLiteConnection): List<CasinoBottomNavigationItemModel> =
        connection.prepare("SELECT * FROM casino_bottom_navigation_item ORDER BY itemOrder").use { s ->
            fun col(name: String) = getColumnIndexOrThrow(s, name)
            fun text(name: String) = s.getText(col(name))
            fun textOrNull(name: String) = if (s.isNull(col(name))) null else s.getText(col(name))
            fun long(name: String) = s.getLong(col(name))
            fun intOrNull(name: String) = if (s.isNull(col(name))) null else s.getLong(col(name)).toInt()
            val rows = ArrayList<CasinoBottomNavigationItemModel>()
            while (s.step()) rows.add(
                CasinoBottomNavigationItemModel(
                    text("itemId"), text("caption"), text("imageSvg"), text("imagePdf"), long("isTab") != 0L, text("type"),
                    long("sportId"), long("regionId"), text("regionIconName"), long("leagueId"), text("categoryId"),
                    long("categoryOrder"), text("categoryTitle"), text("categoryDisplay"), long("itemOrder"), long("isVisible") != 0L,
                    textOrNull("internalUrl"), textOrNull("externalUrl"), long("pageId"), intOrNull("gameId"), intOrNull("casinoPageId"),
                    long("index").toInt(), long("isSelected") != 0L, long("isPreselected") != 0L,
                    TypeConverters2.toStringList(textOrNull("flags")) ?: emptyList(),
                )
            )
            rows
        }
}

/** ConfigObserver's read of the stored navigation items (kinds 3 and 0; no file holds other statements for them): the navigation_item rows as LeagueAction reads them. */
class NavigationItemQuery(private val dao: NavigationItemDao, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = LeagueAction(dao, 5)(connection)
}
