/*
 * Keeps the home_casino_games table as one snapshot that is replaced wholesale and observed live.
 * A write wipes every row and inserts the new list inside one transaction. A Flow re-runs a
 * full-table select whenever Room reports that table changed. Both paths share the repository's
 * RoomDatabase, and rows are mapped into HomeCasinoGameModel by column name, so the table's column
 * order does not matter.
 */
package app.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.HomeCasinoGameModel
import converters.TypeConverters2
import kotlinx.coroutines.flow.Flow

/**
 * The home_casino_games DAO (MeridianDatabase.promotionRepository(), DaoFactory 1; CasinoCacheWriter's providerStore):
 * [load] replaces the stored home games (CasinoCacheWriter.saveProviders through SaveGamesBlock 7), [getHomeCasinoGames]
 * observes them (HomeCasinoRefresher.getHomeGames) with the read of LambdaDispatcher kind 18.
 */
class PromotionRepository(@JvmField val database: RoomDatabase) {
    /**
     * Used only by load, which hands it the open transaction's connection together with the whole
     * list.
     */
    @JvmField val adapter = RoomInsertAdapter(21)

    /**
     * The false flag asks for no transaction; each invalidation of home_casino_games re-runs read,
     * so every emission is a fresh full list, possibly empty.
     */
    fun getHomeCasinoGames(): Flow<List<HomeCasinoGameModel>> =
        createFlow(database, false, arrayOf("home_casino_games")) { read(it) }

    private fun read(connection: SQLiteConnection): List<HomeCasinoGameModel> =
        connection.prepare("SELECT * from home_casino_games").use { s ->
            fun col(name: String) = getColumnIndexOrThrow(s, name)
            // Integer columns are narrowed to Int; flag columns count any nonzero value as true,
            // so a favourite of 2 reads as true.
            fun int(name: String) = s.getLong(col(name)).toInt()
            val rows = ArrayList<HomeCasinoGameModel>()
            // There is no ORDER BY, so rows come in SQLite's order; images is JSON text turned
            // into a list, and a null result becomes an empty list.
            while (s.step()) rows.add(HomeCasinoGameModel(
                int("sectionId"), int("sectionDisplayOrder"), s.getText(col("sectionName")), int("gameId"), s.getText(col("name")),
                TypeConverters2.stringToList(s.getText(col("images"))).orEmpty(), int("favourite") != 0,
                s.getText(col("casinoProviderName")), int("casinoProviderId"), s.getDouble(col("minBet")), s.getDouble(col("maxBet")),
                int("lines"), int("funMode") != 0, int("displayOrder"), s.getDouble(col("rtp")), int("isIncludedInPromotion") != 0,
                int("pageId"),
            ))
            rows
        }

    companion object {
        /** The stored home games become [list]: the old rows are deleted, then the new ones inserted. */
        @JvmStatic
        suspend fun load(repository: PromotionRepository, list: List<Any?>) {
            // Write transaction: if insert throws, the delete is rolled back too and the old games
            // remain, and observers never see the emptied table between the two steps.
            performSuspending(repository.database, false, true) { connection ->
                connection.prepare("DELETE FROM home_casino_games").use { it.step() }
                repository.adapter.insert(connection, list)
            }
        }
    }
}
