package service

import api.service.AccountApi
import api.service.BettingApi
import api.service.ConfigApi
import app.viewmodel2.call
import com.google.gson.JsonElement
import java.util.HashMap
import result.Result2
import retrofit2.Retrofit

/** The account endpoints' remote source (DependencyProvider 63 as AccountSource): the betting, IPification-config and account APIs, held by AccountFacade. */
class AccountService(val api: BettingApi, val configApi: ConfigApi, val accountApi: AccountApi, val retrofit: Retrofit) {

    /**
     * Posts [fields] to [url] on the account API (AccountFacade.send). What the flag selects is not known from the code
     * (its only caller passes false); it is not used.
     */
    suspend fun send(fields: HashMap<String, Any?>, url: String, flag: Boolean): Result2<JsonElement?> =
        call { accountApi.send(url, fields) }
}
