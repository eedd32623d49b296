/*
 * Supplies one OkHttp client for token refresh requests, separate from the Retrofit client in
 * RestClient, with 30-second connect, read and write timeouts.
 */
package be.evvaria.meridianbet.auth.data.remote.calls

import okhttp3.Dns
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

internal object HttpRefreshClientProvider {
    private const val TIMEOUT_VALUE: Long = 30

    private fun getAuthClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Use the system DNS; changing it drops the builder's cached route database
        val systemDns: Dns = Dns.SYSTEM
        builder.dns(systemDns)
        val unit = TimeUnit.SECONDS
        builder.connectTimeout(TIMEOUT_VALUE, unit)
        builder.readTimeout(TIMEOUT_VALUE, unit)
        builder.writeTimeout(TIMEOUT_VALUE, unit)
        return builder.build()
    }

    /**
     * Built once, when the object is first accessed. Because it is a var, it can be replaced.
     */
    var okHttpClient: OkHttpClient = getAuthClient()
}
