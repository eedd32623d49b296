/*
 * Holds the client credentials and the shared Retrofit instance. init stores the base URL, client
 * ID and base secret, then builds Retrofit over a plain OkHttp client. After that,
 * getAuthorizationHeader can build headers and retrofit can be read.
 */
package be.evvaria.meridianbet.auth.data.remote.api.retrofit

import android.util.Base64
import okhttp3.Dns
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RestClient {
    private var clientId: String = ""
    private var baseSecret: String = ""
    var baseUrl: String = ""
    fun getAuthorizationHeader(): String {
        // Builds Basic credentials from clientId and the current hourly secret. NO_WRAP keeps the
        // Base64 text free of line breaks, which a header value cannot contain.
        return "Basic ${
            Base64.encodeToString(
                "$clientId:${ClientSecretGenerator.getSecretKey(baseSecret)}".toByteArray(),
                Base64.NO_WRAP
            )
        }"
    }

    fun init(baseUrl: String, clientId: String, baseSecret: String) {
        this.baseUrl = baseUrl
        this.clientId = clientId
        this.baseSecret = baseSecret
        val builder = OkHttpClient.Builder()
        // Use the system DNS; changing it drops the builder's cached route database
        val systemDns: Dns = Dns.SYSTEM
        builder.dns(systemDns)
        retrofit = Retrofit.Builder()
            .client(builder.build())
            .baseUrl(baseUrl)
            .addConverterFactory(
                GsonConverterFactory.create()
            ).build()
    }

    /**
     * Reading retrofit before init throws, so callers can check this first.
     */
    val isInitialized: Boolean
        get() {
            return this::retrofit.isInitialized
        }

    lateinit var retrofit: Retrofit


}
