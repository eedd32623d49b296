package app.repository

import android.util.Log
import app.dao.GameDao2

class ItemListWriter(@JvmField val dao: GameDao2) {

    /**
     * Errors are logged and swallowed; the caller gets no result either way.
     */
    suspend fun saveItems(items: List<Any>) {
        try {
            dao.insertAll(items)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    /** The games DAO, as the games-by-event read (GamesByEventFlow) asks for it. */
    fun getDao() = dao
}
