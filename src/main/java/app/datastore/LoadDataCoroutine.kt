/*
 * Reads the current snapshot of a DataStoreCache's store by taking only the first value its data
 * flow emits, and returns either the whole map or one long, typed as Any so callers must cast.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.firstOrNull
import app.storage.HeartBeatController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// id 0 reads all stored values, any other id reads the stored long value (-1 when absent).
internal class LoadDataCoroutine(c: DataStoreCache, completion: Continuation<*>?, private val id: Int) : suspend (CoroutineScope) -> Any {
    private val bx = c

    override suspend operator fun invoke(scope: CoroutineScope): Any {
        val b =
            when (id) {
                // A data flow that completes without emitting yields an empty map rather than
                // null.
                0 -> bx.store.data.firstOrNull()?.asMap() ?: emptyMap<Preferences.Key<*>, Any>()
                else -> bx.store.data.firstOrNull()?.get(HeartBeatController.GLOBAL_KEY) ?: -1L
            }
        return b
    }
}
