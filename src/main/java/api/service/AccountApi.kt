package api.service

import com.google.gson.JsonElement
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The Retrofit service of the account Retrofit (DependencyProvider 67-70). */
interface AccountApi {
    /** Posts the given fields to the given address (service.AccountService.send). */
    @POST
    suspend fun send(@Url url: String, @Body body: HashMap<String, Any?>): Response<JsonElement>
}
