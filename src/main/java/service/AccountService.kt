package service

import api.service.AccountApi
import api.service.BettingApi
import api.service.ConfigApi
import app.viewmodel2.call
import be.evvaria.meridianbet.core.api.dto.request.ExchangeCodeForTokenRequest
import be.evvaria.meridianbet.core.api.dto.request.GetUserDataTelecomRequest
import be.evvaria.meridianbet.core.api.dto.request.SendNumberValidationCodeRequest
import be.evvaria.meridianbet.core.api.dto.request.SendQuestionsRequest
import be.evvaria.meridianbet.core.api.dto.request.SetExclusionRequest
import be.evvaria.meridianbet.core.api.dto.request.SetTransactionLimitRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdatePauseLimitRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateSumSubRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateSumSubRequestForApi
import be.evvaria.meridianbet.core.api.dto.request.UpdateDefaultPayinRequest
import be.evvaria.meridianbet.core.api.dto.response.ExchangeCodeForTokenResponse
import be.evvaria.meridianbet.core.api.dto.response.TelecomUserInfoResponse
import be.evvaria.meridianbet.core.api.dto.response.YettelRegistrationResponse
import be.evvaria.meridianbet.core.api.dto.response.YettelUserResponse
import be.evvaria.meridianbet.core.api.dto.response.bouncer.BouncerResponse
import be.evvaria.meridianbet.core.api.dto.response.cpf.CpfConsultApiResponse
import be.evvaria.meridianbet.core.api.dto.response.factiliza.PeruPersonFactilizaResponse
import be.evvaria.meridianbet.core.modelui.PersonalPauseLimitUI
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.HashMap
import result.Failure
import result.Result2
import result.Success
import result.map
import retrofit2.Response
import retrofit2.Retrofit
import validation.errors.MessageError

/**
 * The account endpoints' remote source (DependencyProvider 63 as AccountSource): the betting, IPification-config and account APIs,
 * held by AccountFacade. Besides the betting API it calls the outside services of the account checks (SumSub/Unico microservices,
 * check-in, CPF and Factiliza person lookups, the telecom's OpenID endpoints, Yettel, the back office's forms) at the absolute
 * addresses its callers build. How those services take their keys no file shows: keys and tokens go in the Authorization header.
 */
class AccountService(val api: BettingApi, val configApi: ConfigApi, val accountApi: AccountApi, val retrofit: Retrofit) {
    private val gson = Gson()

    /**
     * Posts [fields] to [url] on the account API (AccountFacade.send); the answer is read as a JSON object. What the flag selects is
     * not known from the code (callers pass false and true); it is not used.
     */
    suspend fun send(fields: Map<String, Any?>, url: String, flag: Boolean): Result2<HashMap<String, Any?>?> =
        call { accountApi.send(url, HashMap(fields)) }

    suspend fun getQuestionnaire(url: String): Result2<JsonElement?> = call { accountApi.get(url, emptyMap()) }

    suspend fun getCheckInToken(url: String, sdkKey: String): Result2<JsonElement?> = call { accountApi.get(url, auth(sdkKey)) }

    suspend fun getCheckInApplication(url: String, apiKey: String): Result2<JsonElement?> = call { accountApi.get(url, auth(apiKey)) }

    suspend fun updateSumSub(request: UpdateSumSubRequest) = call { api.updateSumSub(UpdateSumSubRequestForApi(request.status, request.applicantId)) }

    /** The player's account from the betting API (its "payload"), read into the stored account's shape. */
    suspend fun getMyAccount(): Result2<MyAccountModel?> = when (val result = call { api.getMyAccount() }) {
        is Success -> parse(result.data?.payload, MyAccountModel::class.java)
        is Failure -> result
    }

    /** The account as MyAccountFetcher asks for it, after the configuration (null when not fetched or failed): [getMyAccount]. */
    suspend fun getMyAccount(configuration: Any?): Result2<MyAccountModel?> = getMyAccount()

    suspend fun getYettelRegistrationUrl(url: String) = fetch(YettelRegistrationResponse::class.java) { accountApi.get(url, emptyMap()) }

    suspend fun getYettelUser(url: String) = fetch(YettelUserResponse::class.java) { accountApi.get(url, emptyMap()) }

    suspend fun exchangeCodeForToken(url: String, request: ExchangeCodeForTokenRequest) =
        fetch(ExchangeCodeForTokenResponse::class.java) { accountApi.post(url, request, emptyMap()) }

    suspend fun fetchUserInfo(url: String, request: GetUserDataTelecomRequest) =
        fetch(TelecomUserInfoResponse::class.java) { accountApi.get(url, auth("Bearer ${request.accessToken}")) }

    suspend fun getCpfConsult(url: String, token: String) = fetch(CpfConsultApiResponse::class.java) { accountApi.get(url, auth(token)) }

    suspend fun getFactilizaPerson(token: String, url: String) =
        fetch(PeruPersonFactilizaResponse::class.java) { accountApi.get(url, auth(token)) }

    suspend fun sendDeactivationForm(url: String, request: SendQuestionsRequest): Result2<JsonElement?> =
        call { accountApi.post(url, request, emptyMap()) }

    /** The account's default pay-in (UpdateSettingsUseCase), null to remove it. */
    suspend fun updateDefaultPayin(request: UpdateDefaultPayinRequest) = call { api.updateDefaultPayin(request) }

    suspend fun postSelfExclusion(request: SetExclusionRequest) = call { api.updateSelfExclusion(request) }

    suspend fun postTimeout(request: SetExclusionRequest) = call { api.updateLimitTimeout(request) }

    /** Asks the betting API to text a validation code to the phone (VerificationRepository). */
    suspend fun sendNumberValidationCode(request: SendNumberValidationCodeRequest) = call { api.sendNumberValidationCode(request.phone) }

    /** The e-mail check service's verdict on an address (VerificationRepository.validateEmail); the key goes in the Authorization header. */
    suspend fun verifyEmail(apiKey: String, url: String) = fetch(BouncerResponse::class.java) { accountApi.get(url, auth(apiKey)) }

    /** The player's personal limits set (PUT v2/account/personal-limits); the answer's payload is the resulting limits. */
    suspend fun setTransactionLimits(limits: List<SetTransactionLimitRequest>?): Result2<JsonElement?> =
        call { api.updatePersonalLimits(limits.orEmpty()) }.map { it?.payload }

    /** The player's personal limits (GET v2/account/personal-limits), the payload. */
    suspend fun getTransactionLimits(): Result2<JsonElement?> =
        call { api.getPersonalLimits() }.map { it?.payload }

    /** FetchLiveDataBlock 0 and 1: the player's limits of one type (DEPOSIT, LOSS) among the personal limits (GET v2/account/personal-limits). */
    suspend fun fetchDepositLimits(): Result2<List<JsonElement>?> = limitsOfType("DEPOSIT")

    suspend fun fetchLossLimits(): Result2<List<JsonElement>?> = limitsOfType("LOSS")

    private suspend fun limitsOfType(type: String): Result2<List<JsonElement>?> = getTransactionLimits().map { limits ->
        limits?.takeIf { it.isJsonArray }?.asJsonArray?.filter { (it as? JsonObject)?.get("limitType")?.takeIf { t -> t.isJsonPrimitive }?.asString == type }
    }

    /** FetchLiveDataBlock 2: the session limit, the session timer (GET v1/account/personal-limits/session-timer), its payload. */
    suspend fun fetchSessionLimits(): Result2<JsonElement?> = call { api.getSessionDuration() }.map { it?.payload }

    /** FetchLiveDataBlock 3: the time limits, the week's availability periods (GET v1/account/personal-limits/availability-period), its payload. */
    suspend fun fetchTimeLimits(): Result2<JsonElement?> = call { api.getAvailabilityPeriod() }.map { it?.payload }

    /** The account's pause (GET v1/account/personal-limits/pause). */
    suspend fun getPauseLimit(): Result2<PersonalPauseLimitUI?> = call { api.getPauseLimit() }.map { pauseLimit(it?.payload) }

    /** Sets the pause ("" ends it) (PUT v1/account/personal-limits/pause); the answer is the pause as the server then has it. */
    suspend fun updatePauseLimit(request: UpdatePauseLimitRequest): Result2<PersonalPauseLimitUI?> =
        call { api.updatePauseLimit(request) }.map { pauseLimit(it?.payload) }

    /** The server's pause: its duration and end while one runs, else none (null). */
    private fun pauseLimit(payload: JsonElement?): PersonalPauseLimitUI? {
        val pause = payload as? JsonObject ?: return null
        val until = pause.get("pausedUntil")?.takeIf { it.isJsonPrimitive }?.asLong ?: return null
        return PersonalPauseLimitUI(pause.get("exclusionDuration")?.takeIf { it.isJsonPrimitive }?.asString, until)
    }

    private fun auth(key: String) = mapOf("Authorization" to key)

    private suspend fun <T> fetch(type: Class<T>, request: suspend () -> Response<JsonElement>): Result2<T?> =
        when (val result = call(request)) {
            is Success -> parse(result.data, type)
            is Failure -> result
        }

    private fun <T> parse(json: JsonElement?, type: Class<T>): Result2<T?> = try {
        Success(json?.takeUnless { it.isJsonNull }?.let { gson.fromJson(it, type) })
    } catch (e: Exception) {
        Failure(MessageError(e.message ?: e.toString()))
    }
}
