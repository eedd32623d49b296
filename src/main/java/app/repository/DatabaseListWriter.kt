/*
 * Saves a list through the DAO holder's insertList and logs any Exception instead of passing it to
 * the caller.
 */
package app.repository

import android.util.Log
import app.dao.CasinoDaoHolder

class DatabaseListWriter(private val dao: CasinoDaoHolder) {

    suspend fun saveList(data: List<Any>) {
        try {
            dao.insertList(data)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }
}
