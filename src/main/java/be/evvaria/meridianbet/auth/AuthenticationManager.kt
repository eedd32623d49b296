package be.evvaria.meridianbet.auth

import android.content.Context
import be.evvaria.meridianbet.auth.data.errors.ApiError
import be.evvaria.meridianbet.auth.data.errors.ExceptionError
import be.evvaria.meridianbet.auth.data.local.models.OauthData
import be.evvaria.meridianbet.auth.data.remote.api.retrofit.Api
import be.evvaria.meridianbet.auth.data.remote.api.retrofit.RestClient
import be.evvaria.meridianbet.auth.data.remote.calls.AuthState
import be.evvaria.meridianbet.auth.data.remote.calls.ErrorAuthState
import be.evvaria.meridianbet.auth.data.remote.calls.GetOtpCodeCall
import be.evvaria.meridianbet.auth.data.remote.calls.RefreshTokenProvider
import be.evvaria.meridianbet.auth.data.remote.calls.SuccessAuthState
import be.evvaria.meridianbet.auth.data.remote.models.AuthResponse
import be.evvaria.meridianbet.auth.data.remote.models.ErrorResponse
import com.google.gson.Gson
import retrofit2.Response

/**
 * Entry point of the auth module: the OAuth grants against the auth server (guest, player,
 * one-time code, refresh), logout, and the tokens kept in the app's private preferences.
 */
object AuthenticationManager {
    private const val PREFS = "meridian_auth"
    private const val KEY_ACCESS = "access_token"
    private const val KEY_REFRESH = "refresh_token"
    private const val KEY_EXPIRES_AT = "expires_at"
    private const val KEY_SCOPE = "scope"
    private const val KEY_ACCOUNT_ID = "account_id"
    private const val KEY_CREATED_AT = "created_at"
    private const val KEY_USERNAME = "username"

    /** A token this close to its expiry is refreshed before use. */
    private const val REFRESH_MARGIN_MILLIS = 30_000L

    fun init(baseUrl: String, baseSecret: String, clientId: String) {
        RestClient.init(baseUrl, clientId, baseSecret)
    }

    private fun api(): Api = RestClient.retrofit.create(Api::class.java)

    @Volatile private var appContext: Context? = null

    private fun prefs(context: Context) =
        context.applicationContext.also { appContext = it }.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun getAccessToken(context: Context): String? = prefs(context).getString(KEY_ACCESS, null)

    fun getRefreshToken(context: Context): String? = prefs(context).getString(KEY_REFRESH, null)

    /** The username kept by a log-in with shouldSaveUserData; null when none was kept. */
    fun getSavedUsername(context: Context): String? = prefs(context).getString(KEY_USERNAME, null)

    /** The scope ("general" for a guest, "account" for a player) granted with the stored token. */
    fun getTokenScope(token: String?): String? = when {
        token == null -> null
        token == lastAccessToken -> lastScope
        else -> appContext?.let { prefs(it) }?.takeIf { it.getString(KEY_ACCESS, null) == token }?.getString(KEY_SCOPE, null)
    }

    @Volatile private var lastAccessToken: String? = null
    @Volatile private var lastScope: String? = null

    /** True when a refresh token is stored and the access token has expired or is about to. */
    fun shouldRefreshToken(context: Context): Boolean {
        val prefs = prefs(context)
        if (prefs.getString(KEY_REFRESH, null).isNullOrEmpty()) return false
        return prefs.getLong(KEY_EXPIRES_AT, 0L) - REFRESH_MARGIN_MILLIS <= System.currentTimeMillis()
    }

    /** Runs the refresh_token grant on the calling thread and stores the new tokens. */
    fun refreshTokenSync(context: Context): AuthState<AuthResponse> {
        val state = RefreshTokenProvider.refreshToken(context)
        if (state is SuccessAuthState) {
            val r = state.data
            save(context, r.accessToken, r.refreshToken, r.expiresIn, r.scope, r.accountId, r.createdAt)
        }
        return state
    }

    /** client_credentials grant: a guest session for a visitor who has not logged in. */
    suspend fun authGuestUser(context: Context): AuthState<AuthResponse> {
        return call { api().appAuth(RestClient.getAuthorizationHeader(), "client_credentials") }.also {
            if (it is SuccessAuthState) {
                val r = it.data
                save(context, r.accessToken, r.refreshToken, r.expiresIn, r.scope, r.accountId, r.createdAt)
            }
        }
    }

    /** Asks the server to send a one-time login code to the player. */
    suspend fun getOtpCode(username: String): AuthState<Unit> = call { GetOtpCodeCall(api()).call(username) }

    /**
     * Password grant, or the otp grant when otp is set (the password field then holds the code).
     * The player's tokens replace the guest's; with shouldSaveUserData the username is kept too.
     */
    suspend fun login(
        username: String,
        password: String,
        context: Context,
        language: String,
        otp: Boolean = false,
        shouldSaveUserData: Boolean = false,
    ): AuthState<OauthData?> {
        val header = RestClient.getAuthorizationHeader()
        val state = call {
            if (otp) {
                api().playerAuthWithOtp(header, "otp", username, password, locale = language)
            } else {
                api().playerAuth(header, "password", username, password, locale = language)
            }
        }
        if (state !is SuccessAuthState) return state as ErrorAuthState
        val r = state.data
        save(context, r.accessToken, r.refreshToken, r.expiresIn, r.scope, r.accountId, r.createdAt)
        if (shouldSaveUserData) prefs(context).edit().putString(KEY_USERNAME, username).apply()
        return SuccessAuthState(r.accessToken?.let { OauthData(r.accountId, r.createdAt, it) })
    }

    /** Ends the session on the server (errors ignored) and forgets the stored tokens. */
    suspend fun logout(context: Context): AuthState<Unit> {
        val token = getAccessToken(context)
        val state: AuthState<Unit> = if (token.isNullOrEmpty()) {
            SuccessAuthState(Unit)
        } else {
            call { api().logout("Bearer $token") }.let { if (it is SuccessAuthState) SuccessAuthState(Unit) else it as ErrorAuthState }
        }
        prefs(context).edit()
            .remove(KEY_ACCESS).remove(KEY_REFRESH).remove(KEY_EXPIRES_AT)
            .remove(KEY_SCOPE).remove(KEY_ACCOUNT_ID).remove(KEY_CREATED_AT)
            .apply()
        lastAccessToken = null
        lastScope = null
        return state
    }

    private fun save(context: Context, access: String?, refresh: String?, expiresIn: Long?, scope: String?, accountId: Long?, createdAt: Long?) {
        val editor = prefs(context).edit()
            .putString(KEY_ACCESS, access)
            .putString(KEY_REFRESH, refresh)
            .putLong(KEY_EXPIRES_AT, System.currentTimeMillis() + (expiresIn ?: 0L) * 1000L)
            .putString(KEY_SCOPE, scope)
        if (accountId != null) editor.putLong(KEY_ACCOUNT_ID, accountId) else editor.remove(KEY_ACCOUNT_ID)
        if (createdAt != null) editor.putLong(KEY_CREATED_AT, createdAt) else editor.remove(KEY_CREATED_AT)
        editor.apply()
        lastAccessToken = access
        lastScope = scope
    }

    /** A 2xx answer becomes its body; an error body becomes ApiError, a thrown exception ExceptionError. */
    private suspend fun <T> call(request: suspend () -> Response<T>): AuthState<T> {
        return try {
            val response = request()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                SuccessAuthState(body)
            } else {
                val text = response.errorBody()?.string()
                val parsed = try {
                    text?.let { Gson().fromJson(it, ErrorResponse::class.java) }
                } catch (e: Exception) {
                    null
                }
                ErrorAuthState(ApiError((parsed ?: ErrorResponse.defaultErrorResponse).copy(statusCode = response.code())))
            }
        } catch (e: Exception) {
            ErrorAuthState(ExceptionError(e))
        }
    }
}
