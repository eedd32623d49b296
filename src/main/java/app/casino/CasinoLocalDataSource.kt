/*
 * Wraps a Room database with hand-written SQL and maps rows to models by column name. Lobby reads
 * that screens observe go through createFlow over named tables, so they run again whenever those
 * tables are written. One-off reads run through performSuspending as read-only without a
 * transaction, and writes run in a write transaction. The inner DAO classes use the same database
 * and the same private bind/execute/readSections helpers. Search results and jackpots are held in
 * MutableStateFlows that start as an empty Success.
 */
package app.casino

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.dao.CasinoProviderDeleteTask
import app.dao.PromotionDaoHolder
import app.dao.RoomInsertAdapter
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.room.model.CasinoPageModel
import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel
import be.evvaria.meridianbet.core.room.model.CasinoSectionModel
import converters.TypeConverters2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import result.Result2
import result.Success

/**
 * The casino's local data source (LocalStore's `local`): the casino_games, casino_sections,
 * casino_providers, casino_navigation and casino_promotion_progress_report tables of the app's Room
 * database, and the search and jackpot channels. Reads of the lobby are flows that emit again
 * whenever their table changes.
 */
class CasinoLocalDataSource(val database: RoomDatabase) {
    /**
     * These are inner classes, so each one reaches this instance's database and its private
     * helpers; they hold no state of their own apart from their insert adapters.
     */
    val casinoProvidersDao = ProvidersDao()
    val casinoSectionsDao = SectionsDao()
    val playerPromotionDao = PromotionProgressDao()
    /** The casino_promotion_progress_report table (its insert adapter 9). */
    val promotionProgressDao = PromotionDaoHolder(database)
    /**
     * Shared by insertGames for every batch of games.
     */
    private val gamesAdapter = RoomInsertAdapter(6)

    /**
     * The query runs again on any casino_games write. sectionId and limit bind as Longs to the two
     * ? marks in that order, so (12, 20) gives the first 20 games of section 12 by displayOrder.
     */
    fun getGamesBySectionId(sectionId: Int, limit: Int): Flow<List<CasinoGameModel>> =
        createFlow(database, false, arrayOf("casino_games")) {
            readGames(it, "SELECT * FROM casino_games WHERE sectionId = ? ORDER BY displayOrder LIMIT ?", sectionId.toLong(), limit.toLong())
        }

    /** The favourite games, one row per game (a game is stored once per section). */
    fun getFavouriteGames(size: Int): Flow<List<CasinoGameModel>> =
        createFlow(database, false, arrayOf("casino_games")) {
            // GROUP BY id collapses the copies of a game stored under several sections into one
            // row. The query does not fix which copy SQLite keeps for the other columns.
            readGames(it, "SELECT * FROM casino_games WHERE favourite = 1 GROUP BY id ORDER BY displayOrder LIMIT ?", size.toLong())
        }

    fun getRecentlyPlayedGames(size: Int): Flow<List<CasinoGameModel>> =
        createFlow(database, false, arrayOf("casino_games")) {
            // Has the same shape as the favourites query but is keyed on isRecentlyPlayed. Both
            // flows emit again on any casino_games write, including writes that leave these flags
            // unchanged.
            readGames(it, "SELECT * FROM casino_games WHERE isRecentlyPlayed = 1 GROUP BY id ORDER BY displayOrder LIMIT ?", size.toLong())
        }

    /** The results of the last game search; a search emits its games here. */
    val searchResults = MutableStateFlow<Result2<List<CasinoGameModel>>>(Success(emptyList()))

    /** The big jackpot feed's address (CasinoDataSource.saveBigJackpotUrl). */
    var bigJackpotUrl = ""

    /** The jackpots the jackpot socket last published, with their amounts kept current by its updates. */
    val jackpotChannel = MutableStateFlow<Result2<List<ExpanseJackpotUI>>>(Success(emptyList()))

    /** The casino navigation items (casino_navigation rows) of one internal url, in display order. */
    fun getCasinoNavigations(internalUrl: String): Flow<List<CasinoPageModel>> =
        createFlow(database, false, arrayOf("casino_navigation")) { connection ->
            connection.prepare("SELECT * FROM casino_navigation WHERE internalUrl = ? ORDER BY displayOrder").use { statement ->
                statement.bindText(1, internalUrl)
                // use closes the statement after the rows are read, and also when a column lookup
                // throws.
                readNavigations(statement)
            }
        }

    /** Every stored casino navigation item, in display order. */
    suspend fun getAllNavigations(): List<CasinoPageModel> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM casino_navigation ORDER BY displayOrder").use { readNavigations(it) }
        }

    /**
     * Each column index is looked up by name once per query, so the code does not depend on the
     * table's column order; a missing column throws. url and image may be NULL, and isSelected is
     * read as true for any non-zero value.
     */
    private fun readNavigations(statement: SQLiteStatement): List<CasinoPageModel> {
        val c = arrayOf(
            "casinoPageId", "casinoNavigationItemType", "name", "url", "casinoGameId", "image", "displayOrder",
            "index", "isSelected", "internalUrl",
        ).map { getColumnIndexOrThrow(statement, it) }
        val list = ArrayList<CasinoPageModel>()
        // step() returns false once the rows run out, so an empty result gives an empty list.
        while (statement.step()) {
            list.add(
                CasinoPageModel(
                    statement.getLong(c[0]), statement.getText(c[1]), statement.getText(c[2]),
                    if (statement.isNull(c[3])) null else statement.getText(c[3]), statement.getLong(c[4]),
                    if (statement.isNull(c[5])) null else statement.getText(c[5]), statement.getLong(c[6]).toInt(),
                    statement.getLong(c[7]).toInt(), statement.getLong(c[8]) != 0L, statement.getText(c[9]),
                )
            )
        }
        return list
    }

    /**
     * Returns the sections of one page in display order and emits again whenever casino_sections
     * changes.
     */
    fun getSectionsByPage(pageId: Int): Flow<List<CasinoSectionModel>> =
        createFlow(database, false, arrayOf("casino_sections")) {
            readSections(it, "SELECT * FROM casino_sections WHERE pageId = ? ORDER BY displayOrder", pageId.toLong())
        }

    /** The stored games whose name holds the query, in the given category (-1: any category), one row per game. */
    suspend fun searchGames(categoryId: Int, query: String): List<CasinoGameModel> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM casino_games WHERE name LIKE '%' || ? || '%' GROUP BY id ORDER BY name").use { statement ->
                statement.bindText(1, query)
                // The category filter runs in memory after the SQL. For example, categoryId 5
                // keeps a game whose casinoCategoriesIds is [3, 5] and drops a game with null ids,
                // while -1 keeps every match.
                readGames(statement)
            }
        }.filter { categoryId == -1 || it.casinoCategoriesIds.orEmpty().contains(categoryId) }

    /** A stored game by id; its row of [sectionId] when it is stored there, else any of its rows. */
    suspend fun getGame(id: Int, sectionId: Int): CasinoGameModel? =
        performSuspending(database, true, false) {
            // sectionId = ? evaluates to 1 for the row of the asked section and 0 for the others,
            // so DESC puts that row first and LIMIT 1 keeps it. For example, game 7 stored under
            // sections 2 and 9 returns its section-9 row when asked with 9, and returns either row
            // when asked with 4.
            readGames(it, "SELECT * FROM casino_games WHERE id = ? ORDER BY sectionId = ? DESC LIMIT 1", id.toLong(), sectionId.toLong())
        }.firstOrNull()

    suspend fun insertGames(games: List<CasinoGameModel>) {
        // Runs in a write transaction, so if an insert throws, the batch is rolled back rather
        // than half stored.
        performSuspending(database, false, true) { gamesAdapter.insert(it, games) }
    }

    inner class ProvidersDao {
        /**
         * Inserts provider rows for insert().
         */
        private val adapter = RoomInsertAdapter(10)

        suspend fun insert(providers: List<CasinoProvidersModel>) {
            performSuspending(database, false, true) { adapter.insert(it, providers) }
        }

        suspend fun deleteProvider(pageId: Long, providerId: Long) {
            // The delete is carried out by CasinoProviderDeleteTask, passed as the transaction's
            // block; both ids are narrowed to Int for it.
            performSuspending(database, false, true, CasinoProviderDeleteTask(pageId.toInt(), providerId.toInt()))
        }

        /** Marks exactly the given providers of the page as selected. */
        suspend fun setSelectedProviders(pageId: Int, selectedProvidersIds: List<Long>) {
            // Both steps share one transaction, so readers never see the page with every provider
            // cleared. First every provider of the page is set to 0, then each listed id is set to
            // 1. An empty list leaves none selected, and a duplicate id sets the same row twice.
            performSuspending(database, false, true) { connection ->
                execute(connection, "UPDATE casino_providers SET isSelected = 0 WHERE pageId = ?", pageId.toLong())
                for (id in selectedProvidersIds) {
                    execute(connection, "UPDATE casino_providers SET isSelected = 1 WHERE pageId = ? AND providerId = ?", pageId.toLong(), id)
                }
            }
        }

        suspend fun clearProviders() {
            // Removes the providers of every page, not just one.
            performSuspending(database, false, true) { execute(it, "DELETE FROM casino_providers") }
        }
    }

    inner class PromotionProgressDao {
        /**
         * Sets the flag to 1 only; nothing here resets isExpanded to 0. An unknown
         * playerPromotionId changes no row.
         */
        suspend fun setProgressReportToExpand(playerPromotionId: String) {
            performSuspending(database, false, true) { connection ->
                connection.prepare("UPDATE casino_promotion_progress_report SET isExpanded = 1 WHERE playerPromotionId = ?").use {
                    it.bindText(1, playerPromotionId)
                    // A single step() runs the UPDATE, which returns no rows.
                    it.step()
                }
            }
        }
    }

    inner class SectionsDao {
        private val adapter = RoomInsertAdapter(11)

        /**
         * Returns every stored section of every page, unfiltered and in no set order.
         */
        suspend fun getAllSections(): List<CasinoSectionModel> =
            performSuspending(database, true, false) { readSections(it, "SELECT * FROM casino_sections") }

        suspend fun insert(sections: List<CasinoSectionModel>) {
            performSuspending(database, false, true) { adapter.insert(it, sections) }
        }

        suspend fun deleteSection(sectionId: Long) {
            // Deleting an id that is not stored changes nothing.
            performSuspending(database, false, true) { execute(it, "DELETE FROM casino_sections WHERE sectionId = ?", sectionId) }
        }
    }

    /**
     * Prepares, binds and steps a statement for SQL that returns no rows; use closes the statement
     * even when binding or stepping throws.
     */
    private fun execute(connection: SQLiteConnection, sql: String, vararg args: Long) {
        connection.prepare(sql).use { statement ->
            bind(statement, args)
            statement.step()
        }
    }

    private fun bind(statement: SQLiteStatement, args: LongArray) {
        // SQLite parameters are numbered from 1, hence index + 1; values bind to the ? marks in
        // the order they are given.
        args.forEachIndexed { index, value -> statement.bindLong(index + 1, value) }
    }

    private fun readSections(connection: SQLiteConnection, sql: String, vararg args: Long): List<CasinoSectionModel> =
        connection.prepare(sql).use { statement ->
            bind(statement, args)
            // isCasinoSearchContent is nullable: NULL stays null, and any other value becomes a
            // boolean by comparing it with 0.
            val columns = arrayOf(
                "sectionId", "sectionName", "casinoPageSectionType", "casinoPageSectionLayoutType",
                "numberOfGames", "displayOrder", "pageId", "isCasinoSearchContent",
            ).map { getColumnIndexOrThrow(statement, it) }
            val list = ArrayList<CasinoSectionModel>()
            while (statement.step()) {
                list.add(
                    CasinoSectionModel(
                        statement.getLong(columns[0]), statement.getText(columns[1]), statement.getText(columns[2]),
                        statement.getText(columns[3]), statement.getLong(columns[4]), statement.getLong(columns[5]).toInt(),
                        statement.getLong(columns[6]), if (statement.isNull(columns[7])) null else statement.getLong(columns[7]) != 0L,
                    )
                )
            }
            list
        }

    /**
     * Unlike the other helpers, this one is not private. Any caller holding a connection can run
     * its own casino_games query and get models back, with its arguments bound as Longs.
     */
    fun readGames(connection: SQLiteConnection, sql: String, vararg args: Long): List<CasinoGameModel> =
        connection.prepare(sql).use { statement ->
            bind(statement, args)
            readGames(statement)
        }

    /**
     * text, long and double turn SQL NULL into null. id, casinoProviderId, isRecentlyPlayed and
     * sectionId are read with getLong directly and are not checked for NULL. images goes through
     * stringToList, with NULL read as empty text and a null result as an empty list. searchTerm
     * NULL becomes an empty string, and casinoCategoriesIds is decoded to Long ids and narrowed to
     * Int.
     */
    private fun readGames(statement: SQLiteStatement): List<CasinoGameModel> {
            val c = arrayOf(
                "id", "name", "slugUrl", "images", "favourite", "minBet", "maxBet", "lines", "casinoProviderName",
                "casinoProviderId", "funMode", "displayOrder", "rtp", "isRecentlyPlayed", "url", "sectionId",
                "searchTerm", "isIncludedInPromotion", "casinoCategoriesIds",
            ).map { getColumnIndexOrThrow(statement, it) }
            fun text(i: Int) = if (statement.isNull(c[i])) null else statement.getText(c[i])
            fun long(i: Int) = if (statement.isNull(c[i])) null else statement.getLong(c[i])
            fun double(i: Int) = if (statement.isNull(c[i])) null else statement.getDouble(c[i])
            val list = ArrayList<CasinoGameModel>()
            while (statement.step()) {
                list.add(
                    CasinoGameModel(
                        statement.getLong(c[0]).toInt(), text(1), text(2), TypeConverters2.stringToList(text(3).orEmpty()).orEmpty(),
                        long(4)?.let { it != 0L }, double(5), double(6), long(7)?.toInt(), text(8),
                        statement.getLong(c[9]).toInt(), long(10)?.let { it != 0L }, long(11)?.toInt(), double(12),
                        statement.getLong(c[13]) != 0L, text(14), statement.getLong(c[15]).toInt(), text(16).orEmpty(),
                        long(17)?.let { it != 0L }, TypeConverters2.stringToIdList(text(18))?.map { it.toInt() },
                    )
                )
            }
            return list
    }
}
