package app.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import converters.TypeConverters2

/**
 * The `game` table's DAO (DaoFactory case 14, MeridianDatabase.gameDao2): GameModelQuery reads the game rows with
 * [typeConverters], ItemListWriter writes them through the `game` insert (RoomInsertAdapter 17).
 */
class GameDao2(@JvmField val database: RoomDatabase) {
    @JvmField val typeConverters = TypeConverters2()
    @JvmField val adapter = RoomInsertAdapter(this, 17)

    /** Writes the game rows (insert or replace) in one write transaction. */
    suspend fun insertAll(items: List<Any>) {
        performSuspending(database, false, true) { adapter.insert(it, items) }
    }
}
