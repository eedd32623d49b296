package be.evvaria.meridianbet.auth.data.remote.calls

import okhttp3.Dns as t_2
import okhttp3.OkHttpClient as k0_2
import okhttp3.OkHttpClient.Builder as j0_2
import java.util.concurrent.TimeUnit

internal object HttpRefreshClientProvider {
    /**
     * Seconds, applied to three timeouts of the refresh client.
     */
    private const val TIMEOUT_VALUE: Long = 30

    private fun getAuthClient(): k0_2 {
        val builder = j0_2()
        // Use the system DNS; changing it drops the builder's cached route database
        val systemDns: t_2 = t_2.SYSTEM
        builder.dns(systemDns)
        val unit = TimeUnit.SECONDS
        builder.connectTimeout(TIMEOUT_VALUE, unit)
        builder.readTimeout(TIMEOUT_VALUE, unit)
        builder.writeTimeout(TIMEOUT_VALUE, unit)
        return builder.build()
    }

    /**
     * Built once when the object is first used.
     */
    var okHttpClient: k0_2 = getAuthClient()
}
