/*
 * Declares the Retrofit endpoints for authentication: form-encoded POSTs to one shared token path
 * that differ only in their grant fields, a logout call and an OTP request. Callers pass the
 * Authorization header into every method, so it is rebuilt per call. Each method returns a
 * Retrofit Response, so an HTTP error comes back as data rather than as an exception.
 */
package be.evvaria.meridianbet.auth.data.remote.api.retrofit

import be.evvaria.meridianbet.auth.data.remote.models.AuthResponse
import be.evvaria.meridianbet.auth.data.remote.models.LoginResponse
import be.evvaria.meridianbet.auth.data.remote.models.LogoutResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

internal interface Api {
    companion object {
        /**
         * RefreshTokenProvider appends this to RestClient.baseUrl to reach the same endpoint
         * outside Retrofit.
         */
        const val urlPath: String = "/oauth/token"
    }

    @FormUrlEncoded
    @POST("$urlPath")
    suspend fun appAuth(
        @Header("Authorization") authorization: String,
        @Field("grant_type") grantType: String
    ) : Response<AuthResponse>

    @FormUrlEncoded
    @POST("$urlPath")
    suspend fun refreshToken(
        @Header("Authorization") authorization: String,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String
    ) : Response<AuthResponse>

    /**
     * Password login. Retrofit leaves a null field out of the form body, so by default no
     * session_id is sent.
     */
    @FormUrlEncoded
    @POST("$urlPath")
    suspend fun playerAuth(
        @Header("Authorization") authorization: String,
        @Field("grant_type") grantType: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("session_id") sessionId: String? = null,
        @Field("locale") locale: String
    ) : Response<LoginResponse>

    /**
     * Not form-encoded and has no fields, so only the Authorization header is sent.
     */
    @POST("/logout")
    suspend fun logout(
        @Header("Authorization") authorization: String
    ) : Response<LogoutResponse>

    /**
     * Takes the same fields as playerAuth, with otp_code in place of password.
     */
    @FormUrlEncoded
    @POST("$urlPath")
    suspend fun playerAuthWithOtp(
        @Header("Authorization") authorization: String,
        @Field("grant_type") grantType: String,
        @Field("username") username: String,
        @Field("otp_code") otpCode: String,
        @Field("session_id") sessionId: String? = null,
        @Field("locale") locale: String
    ) : Response<LoginResponse>

    /**
     * username goes in the query string and grant_type, defaulting to "otp", is the only form
     * field. The Unit body means only the status matters.
     */
    @FormUrlEncoded
    @POST("/v1/get-otp-code")
    suspend fun getOtpCode(
        @Header("Authorization") authorization: String,
        @Query("username") username: String,
        @Field("grant_type") grantType: String = "otp",
    ) : Response<Unit>

}
