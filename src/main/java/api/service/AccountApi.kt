package api.service

import com.google.gson.JsonElement
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/** The Retrofit service of the account Retrofit (DependencyProvider 67-70). */
interface AccountApi {
    /** Posts the given fields to the given address (service.AccountService.send); the answer is read as a JSON object. */
    @POST
    suspend fun send(@Url url: String, @Body body: HashMap<String, Any?>): Response<HashMap<String, Any?>>

    /** A GET of an absolute address of an outside service (account checks, questionnaires, identity lookups). */
    @GET
    suspend fun get(@Url url: String, @HeaderMap headers: Map<String, String>): Response<JsonElement>

    /** A POST of a JSON body to an absolute address of an outside service. */
    @POST
    suspend fun post(@Url url: String, @Body body: Any, @HeaderMap headers: Map<String, String>): Response<JsonElement>
}
