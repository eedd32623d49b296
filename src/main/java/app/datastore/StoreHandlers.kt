/*
 * Serves as both callbacks DataStoreCache passes to preferencesDataStore, casting p1 to the type
 * its branch expects, so an id paired with the wrong callback fails with ClassCastException.
 */
package app.datastore

import android.content.Context
import android.os.Process
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.emptyPreferences

// id 0 handles a corrupted store, any other id produces the SharedPreferences migrations.
internal class StoreHandlers(private val bctx: DataStoreCache, private val id: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (id) {
            0 -> {
                p1 as CorruptionException
                Log.w(DataStoreCache::class.simpleName, "CorruptionException in ${bctx.fileName} DataStore running in process ${Process
                    .myPid()}", p1)
                // ReplaceFileCorruptionHandler writes this empty set over the damaged file, so
                // every stored value is lost after the warning.
                emptyPreferences()
            }
            else -> {
                p1 as Context
                // Moves values from the SharedPreferences file named like the DataStore into it on
                // first access.
                listOf(
                    SharedPreferencesMigration(
                        p1,
                        bctx.fileName
                    )
                )
            }
        }
    }
}
