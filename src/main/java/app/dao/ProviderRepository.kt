/*
 * Holds home_casino_category as a snapshot that is replaced wholesale and observed as a Flow. load
 * deletes every row and inserts the new list in one write transaction. The Flow re-reads the whole
 * table whenever Room marks it changed, and read maps each row by column name into a
 * HomeCasinoCategoryModel.
 */
package app.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.HomeCasinoCategoryModel
import kotlinx.coroutines.flow.Flow

/**
 * The home_casino_category DAO (MeridianDatabase.providerRepository(), DaoFactory 0; CasinoCacheWriter's gameStore):
 * [load] replaces the stored categories (CasinoCacheWriter.saveGames runs it in a transaction through SaveGamesBlock 6),
 * [getHomeCasinoCategory] observes them (HomeCasinoRefresher.getGames).
 */
class ProviderRepository(@JvmField val database: RoomDatabase) {
    /**
     * Receives the connection of load's transaction, so its inserts share the delete's commit or
     * rollback.
     */
    @JvmField val adapter = RoomInsertAdapter(20)

    fun getHomeCasinoCategory(): Flow<List<HomeCasinoCategoryModel>> =
        createFlow(database, false, arrayOf("home_casino_category")) { read(it) }

    /**
     * A column missing from the table makes getColumnIndexOrThrow throw while the first row is
     * being built.
     */
    private fun read(connection: SQLiteConnection): List<HomeCasinoCategoryModel> =
        connection.prepare("SELECT * FROM home_casino_category").use { s ->
            fun col(name: String) = getColumnIndexOrThrow(s, name)
            val rows = ArrayList<HomeCasinoCategoryModel>()
            // Ids and page references stay Long and only displayOrder is narrowed to Int; with no
            // ORDER BY, rows keep SQLite's return order.
            while (s.step()) rows.add(HomeCasinoCategoryModel(
                s.getText(col("id")), s.getText(col("casinoNavigationItemType")), s.getText(col("name")), s.getText(col("url")),
                s.getText(col("image")), s.getText(col("slugUrl")), s.getLong(col("casinoPageId")), s.getLong(col("casinoGameId")),
                s.getLong(col("displayOrder")).toInt(), s.getLong(col("parentCasinoPageId")), s.getLong(col("parentType")),
            ))
            rows
        }

    companion object {
        /** The stored categories become [list]: the old rows are deleted, then the new ones inserted. */
        @JvmStatic
        suspend fun load(repository: ProviderRepository, list: List<Any?>) {
            // Write transaction: an insert failure also rolls back the delete, leaving the
            // previous categories stored.
            performSuspending(repository.database, false, true) { connection ->
                connection.prepare("DELETE FROM home_casino_category").use { it.step() }
                repository.adapter.insert(connection, list)
            }
        }
    }
}
