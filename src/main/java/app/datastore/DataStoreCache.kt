/*
 * Wraps one Preferences DataStore for the given name, wired to StoreHandlers for corruption
 * recovery and SharedPreferences migration, and exposes it as store. runTransaction gives callers
 * outside coroutines a blocking write.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking

internal class DataStoreCache(context: Context, name: String) {

    val projectRunName = ThreadLocal<Any?>()

    internal val fileName = name

    /**
     * The unchecked casts work because StoreHandlers is a single (Any?) -> Any and function type
     * arguments are erased at runtime; id 0 selects its corruption branch, id 1 its migration
     * list.
     */
    @Suppress("UNCHECKED_CAST")
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        fileName,
        ReplaceFileCorruptionHandler(StoreHandlers(this@DataStoreCache, 0) as (CorruptionException) -> Preferences),
        StoreHandlers(this@DataStoreCache, 1) as (Context) -> List<DataMigration<Preferences>>,
        CoroutineScope(Dispatchers.IO + SupervisorJob()),
    )

    val store: DataStore<Preferences> = context.dataStore

    fun runTransaction(action: (MutablePreferences) -> Unit) {
        // Blocks the calling thread until edit has applied action's changes and written them, so
        // action sees and changes one consistent snapshot.
        runBlocking(EmptyCoroutineContext) {
            store.edit { action(it) }
        }
    }

}
