package api.service

import com.google.gson.JsonElement
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/** The Retrofit service of the places Retrofit (DependencyProvider 141-144: the Google Maps API base). */
interface SportsApi {
    /** A places query at [path] (e.g. "place/autocomplete/json"): the typed text, the country filter, the place types, the key, the session. */
    @GET
    suspend fun query(
        @Url path: String,
        @Query("input") input: String,
        @Query("components") components: String,
        @Query("types") types: String,
        @Query("key") key: String,
        @Query("sessiontoken") sessionToken: String,
    ): Response<JsonElement>
}
