package be.evvaria.meridianbet.auth.data.remote.api.retrofit

import android.util.Base64
import r30.j0_2
import r30.k0_2
import r30.t_2
import r30.v_2
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RestClient {
    /**
     * Empty until init runs; a header built before then still encodes ":<hash>".
     */
    private var clientId: String = ""
    private var baseSecret: String = ""
    var baseUrl: String = ""
    /**
     * Built on each call so the hourly secret rolls over without re-initialising.
     */
    fun getAuthorizationHeader(): String {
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
        val builder = j0_2()
        // Use the system DNS; changing it drops the builder's cached route database
        val systemDns: t_2 = v_2.H0
        // The cached route database is cleared only when the DNS actually changes.
        if (systemDns != builder.m) {
            builder.E = null
        }
        builder.m = systemDns
        retrofit = Retrofit.Builder()
            .client(k0_2(builder))
            .baseUrl(baseUrl)
            .addConverterFactory(
                GsonConverterFactory.create()
            ).build()
    }

    /**
     * False until init has assigned retrofit; reading retrofit before that throws.
     */
    val isInitialized: Boolean
        get() {
            return this::retrofit.isInitialized
        }

    lateinit var retrofit: Retrofit


}
