package app.resources

import androidx.room.util.performSuspending
import api.service.SportsApi
import app.dao.CasinoProviderDaoHolder
import app.viewmodel2.call
import be.evvaria.meridianbet.core.room.model.TranslationModel
import com.google.gson.JsonElement
import result.Failure
import result.Result2
import result.Success
import retrofit2.Retrofit
import validation.errors.ExceptionError

/**
 * The app's own roles of the R8-merged app/dispatch5/ResourceHandler (that file stays out: its other roles copy library
 * internals). [mode] picks the role, [delegate] is what that role works on:
 * 16 = the translations store over the `translation` table (delegate: CasinoProviderDaoHolder, its adapter 15 writes the rows);
 * 20 = the places API client of DataHolder (delegate: the places Retrofit service).
 */
class ResourceHandler(@JvmField var delegate: Any?, @JvmField val mode: Int) {

    constructor(api: SportsApi, retrofit: Retrofit?) : this(api, 20)

    /** Mode 20: a places query (PlaceAutocompleteUseCase), its answer's JSON. */
    suspend fun query(path: String, input: String, components: String, types: String, key: String, sessionToken: String): Result2<JsonElement?> =
        call { (delegate as SportsApi).query(path, input, components, types, key, sessionToken) }

    /** The stored translations, key to text; any failure (an empty or broken database) gives an empty map. */
    suspend fun loadTranslations(): Map<String, String> = try {
        val dao = delegate as CasinoProviderDaoHolder
        performSuspending(dao.database, true, false) { connection ->
            connection.prepare("SELECT `key`, `translation` FROM translation").use { statement ->
                val map = LinkedHashMap<String, String>()
                while (statement.step()) map[statement.getText(0)] = statement.getText(1)
                map
            }
        }
    } catch (t: Throwable) {
        HashMap()
    }

    /** Stores the translations (INSERT OR REPLACE: a key already stored gets the new text). */
    suspend fun saveTranslations(list: List<TranslationModel>): Result2<Unit> = try {
        val dao = delegate as CasinoProviderDaoHolder
        performSuspending(dao.database, false, true) { dao.dao.insert(it, list) }
        Success(Unit)
    } catch (e: Exception) {
        Failure(ExceptionError(e))
    }
}
