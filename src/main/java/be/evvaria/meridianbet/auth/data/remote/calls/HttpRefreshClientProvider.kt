package be.evvaria.meridianbet.auth.data.remote.calls

import r30.j0_2
import r30.k0_2
import r30.t_2
import r30.v_2
import java.util.concurrent.TimeUnit

internal object HttpRefreshClientProvider {
    /**
     * Seconds, applied to three timeouts of the refresh client.
     */
    private const val TIMEOUT_VALUE: Long = 30

    private fun getAuthClient(): k0_2 {
        val builder = j0_2()
        // Use the system DNS; changing it drops the builder's cached route database
        val systemDns: t_2 = v_2.H0
        if (systemDns != builder.m) {
            builder.E = null
        }
        builder.m = systemDns
        val unit = TimeUnit.SECONDS
        builder.c(TIMEOUT_VALUE, unit)
        builder.a(TIMEOUT_VALUE, unit)
        builder.d(TIMEOUT_VALUE, unit)
        return k0_2(builder)
    }

    /**
     * Built once when the object is first used.
     */
    var okHttpClient: k0_2 = getAuthClient()
}
