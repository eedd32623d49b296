/*
 * Writes event rows through one insert adapter and reads them back into EventModel. insertAll
 * opens its own write transaction. query works on a connection the caller already holds: it binds
 * Long arguments into any SELECT and hands each row to readEvent. readEvent rebuilds the model
 * column by column, decodes the list columns through TypeConverters2, and turns each embedded part
 * into null when all of its columns are NULL.
 */
package app.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import be.evvaria.meridianbet.core.room.model.EventBetRadarModel
import be.evvaria.meridianbet.core.room.model.EventGroupModel
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.EventPosition
import be.evvaria.meridianbet.core.room.model.EventResultModel
import converters.TypeConverters2

/**
 * The `event` table's DAO (MeridianDatabase.roomListWriter(), DaoFactory 10): [adapter] writes event rows
 * (RoomInsertAdapter 14, insert or replace), [readEvent] maps one row back, with the columns of the table as
 * RoomInsertAdapter binds them (lists as JSON text; an embedded group, market, bet radar, result or position is
 * null when all its columns are NULL). The reads run through EventByIdAction / EventDaoAction.
 */
class EventDaoImpl(@JvmField val db: RoomDatabase) : RoomListWriter {
    /**
     * One adapter per DAO instance, shared by every insertAll call.
     */
    @JvmField val adapter = RoomInsertAdapter(14)

    /** Stores the events (a row of the same id is replaced) in one write transaction. */
    suspend fun insertAll(list: List<*>) {
        // Runs as a writable transaction, so if the adapter throws midway, none of the rows from
        // this call are kept.
        performSuspending(db, false, true) { adapter.insert(it, list) }
    }

    /** The events that [sql] selects, its arguments bound in order. */
    fun query(connection: SQLiteConnection, sql: String, vararg args: Long): List<EventModel> =
        connection.prepare(sql).use { s ->
            args.forEachIndexed { i, arg -> s.bindLong(i + 1, arg) }
            val list = ArrayList<EventModel>()
            // Rows are kept in the order the SQL returns them. With no ORDER BY, SQLite decides
            // that order.
            while (s.step()) list.add(readEvent(s))
            list
        }

    /**
     * Reads the row the statement is currently on, so the caller must already have stepped onto
     * it. Columns are found by name, so the SELECT must return the event table's column names, and
     * a missing one throws.
     */
    fun readEvent(s: SQLiteStatement): EventModel {
        // Unlike a cached index, each helper call looks the name up again, once per column per
        // row.
        fun col(name: String) = getColumnIndexOrThrow(s, name)
        fun isNull(name: String) = s.isNull(col(name))
        fun text(name: String) = s.getText(col(name))
        fun textOrNull(name: String) = if (isNull(name)) null else text(name)
        fun long(name: String) = s.getLong(col(name))
        fun int(name: String) = long(name).toInt()
        // Any nonzero value is true, not only 1.
        fun flag(name: String) = long(name) != 0L
        // Returns null for a NULL column rather than 0.0, so overUnder and handicap can stay
        // unset.
        fun real(name: String) = if (isNull(name)) null else s.getDouble(col(name))
        // True only when every listed column is NULL. For example, a group with a NULL name but a
        // handicap of 1.5 counts as present and is built.
        fun absent(prefix: String, vararg names: String) = names.all { isNull(prefix + it) }
        // Used with the prefixes "group_" and "market_" for selectedGroup and singleMarket. A null
        // selections conversion becomes an empty list.
        fun group(p: String) =
            if (absent(p, "name", "overUnder", "handicap", "isSelected", "selections", "containsTemplateWithVariableMarketName")) null
            else EventGroupModel(text(p + "name"), real(p + "overUnder"), real(p + "handicap"), flag(p + "isSelected"),
                TypeConverters2.toSelections(textOrNull(p + "selections")) ?: emptyList(), flag(p + "containsTemplateWithVariableMarketName"))
        // A single non-NULL bet_radar_ column is enough to build the whole EventBetRadarModel.
        val betRadar = if (absent("bet_radar_", "betRadarId", "locale", "type", "name", "isUnifiedOutright")) null
            else EventBetRadarModel(long("bet_radar_betRadarId"), text("bet_radar_locale"), text("bet_radar_type"),
                text("bet_radar_name"), flag("bet_radar_isUnifiedOutright"))
        // Each list goes through a converter that receives null for a NULL column. A NULL
        // servingIndex stays null instead of becoming 0.
        val results = if (absent("result_", "score", "periodScores", "redCards", "yellowCards", "corners", "servingIndex")) null
            else EventResultModel(TypeConverters2.toIntList(textOrNull("result_score")),
                TypeConverters2.toNestedIntLists(textOrNull("result_periodScores")), TypeConverters2.toIntList(textOrNull("result_redCards")),
                TypeConverters2.toIntList(textOrNull("result_yellowCards")), TypeConverters2.toIntList(textOrNull("result_corners")),
                if (isNull("result_servingIndex")) null else int("result_servingIndex"))
        // A null selectionsName conversion becomes an empty list.
        val position = if (absent("position_", "name", "selectionsName", "containsTemplateWithVariableMarketName")) null
            else EventPosition(text("position_name"), TypeConverters2.toStringList(textOrNull("position_selectionsName")) ?: emptyList(),
                flag("position_containsTemplateWithVariableMarketName"))
        // Named arguments tie each column to its field. groups, flags and positions are read as
        // non-null text, and if their conversion gives null they fall back to empty lists.
        return EventModel(
            id = long("id"), sportId = long("sportId"), leagueId = long("leagueId"), regionId = long("regionId"),
            regionIconName = textOrNull("regionIconName"), code = text("code"), type = int("type"), sportLabel = text("sportLabel"),
            leagueLabel = text("leagueLabel"), regionLabel = text("regionLabel"), periodDuration = textOrNull("periodDuration"),
            startTime = long("startTime"), homeTeam = text("homeTeam"), awayTeam = text("awayTeam"), state = text("state"),
            orderBySportFilter = int("orderBySportFilter"), selectedGroup = group("group_"), singleMarket = group("market_"),
            selectedIndex = int("selectedIndex"), groups = TypeConverters2.toEventGroups(text("groups")) ?: emptyList(),
            offerType = text("offerType"), statisticsURL = textOrNull("statisticsURL"),
            flags = TypeConverters2.toStringList(text("flags")) ?: emptyList(), isTopLive = flag("isTopLive"),
            setEventOrder = int("setEventOrder"), isTopStandard = flag("isTopStandard"), matchTime = textOrNull("matchTime"),
            periodDescription = textOrNull("periodDescription"), betRadar = betRadar, results = results, favorite = flag("favorite"),
            selectedPosition = position, positions = TypeConverters2.toEventPositions(text("positions")) ?: emptyList(),
            outrightId = text("outrightId"), configuredPositions = flag("configuredPositions"), isOverlayVisible = flag("isOverlayVisible"),
            orderStandard = int("orderStandard"), matchTrackerAvailable = int("matchTrackerAvailable"),
            arenaStreamId = textOrNull("arenaStreamId"), isInFrontArenaStreamId = flag("isInFrontArenaStreamId"),
            totalGoals = int("totalGoals"), numberOfVisibleSelections = int("numberOfVisibleSelections"), topMatch = flag("topMatch"),
            topLeagueIndex = int("topLeagueIndex"), hasEarlyPayout = flag("hasEarlyPayout"), antepost = flag("antepost"),
            overrideOrderNumber = int("overrideOrderNumber"), featuredIndex = int("featuredIndex"),
            betBoosterLeague = flag("betBoosterLeague"), fromEarlyPayoutApi = flag("fromEarlyPayoutApi"),
        )
    }
}
