/*
 * Adds device details, and SIM details when enabled is true, to requests whose request.a.i
 * contains host, and passes every request on through realChain.b. A 3xx response pointing at
 * urlToCheckWith, or carrying an imbox_session_id value, is replaced by a locally built 200 whose
 * body is the location, so the caller reads it instead of following it. Each response also stores
 * its "location" value in IPConfiguration's redirectLocation.
 */
package app.network

import android.content.Context
import android.os.Build
import com.ipification.mobile.sdk.android.IPConfiguration
import com.ipification.mobile.sdk.android.utils.NetworkUtils
import com.ipification.mobile.sdk.android.utils.SimInfoManager
import java.net.ProtocolException
import java.net.SocketException
import r30.c1_2
import r30.d0_2
import r30.e0_2
import r30.l0_2
import r30.m0_2
import r30.n0_2
import r30.v0_2
import r30.z0_2
import r30.z_2
import w30.f_2
import app.analytics2.g_2

internal class RedirectLoggingInterceptor(
    val context: Context,
    val host: String,
    val urlToCheckWith: String,
    enabled: Boolean?
) : e0_2 {
    /**
     * A null enabled argument throws NullPointerException at construction, so callers must pass
     * true or false.
     */
    val enabled: Boolean = enabled!!

    // Only touches the shared configuration instance.
    private fun ensureInitialized() {
        IPConfiguration.getInstance()
    }

    val storage: SimInfoManager = SimInfoManager.getInstance(context)

    @Throws(ProtocolException::class, SocketException::class)
    override fun intercept(chain: d0_2): v0_2 {
        val realChain = chain as f_2
        val request: n0_2 = realChain.e
        ensureInitialized()

        ensureInitialized()
        val t1 = System.nanoTime()
        String.format("--> Sending request %s on %s%n%s", request.a, realChain.d?.e(), request.c)
        ensureInitialized()
        val response: v0_2
        // Plain substring test, so any request.a.i containing host anywhere gets the extra values.
        if (request.a.i.contains(host)) {
            val debugMode = enabled
            val builder: m0_2 = request.b()
            val clientVersion = "2.1.3"
            builder.c.a("ip-sdk-version", clientVersion)
            builder.c.a("device-type", "android")
            val manufacturerAndModel: String = Build.MANUFACTURER + " - " + Build.MODEL
            builder.c.a("device-name", manufacturerAndModel)
            builder.c.a("os-version", Build.VERSION.RELEASE)
            builder.c.a("os-sdk", Build.VERSION.SDK_INT.toString())
            // Without enabled only the SDK, device and OS values are added; all SIM, dual-SIM and
            // Wi-Fi values are skipped.
            if (debugMode) {
                val info = storage
                val simInfo = info.sim1Info()
                val isDualSims = info.isDualSim()
                builder.c.a("mcc-1", simInfo.mcc)
                builder.c.a("mnc-1", simInfo.mnc)
                builder.c.a("mnc-1-state", simInfo.state.toString())
                builder.c.a("mnc-1-signal-strength", simInfo.signalStrength.toString())
                builder.c.a("mnc-1-error-msg", simInfo.errorMessage)
                builder.c.a("dual-sim-phone", if (isDualSims) "yes" else "no")
                builder.c.a("wifi", if (NetworkUtils.isWifiEnabled(context)) "yes" else "no")
                if (isDualSims) {
                    val simInfo1 = info.sim2Info()
                    val state = simInfo1.state
                    // SIM 2's codes go out only if its mnc differs from SIM 1's or its state is 5.
                    if (!simInfo1.mnc.equals(simInfo.mnc) || state == 5) {
                        builder.c.a("mcc-2", simInfo1.mcc)
                        builder.c.a("mnc-2", simInfo1.mnc)
                    }
                    builder.c.a("mnc-2-state", state.toString())
                    builder.c.a("mnc-2-signal-strength", simInfo1.signalStrength.toString())
                    builder.c.a("mnc-2-error-msg", simInfo1.errorMessage)
                    val mcc = info.activeSim?.mcc ?: info.defaultSimInfo().mcc
                    val mnc = info.activeSim?.mnc ?: info.defaultSimInfo().mnc
                    // 1 or 2 for the SIM carrying the active data session, -1 when unknown
                    val snimInUse =
                        if ((info.activeSim == null) || (info.activeSim?.slotIndex != info.sim1Info().slotIndex)) {
                            // A null activeSim or a slot matching neither SIM gives -1; SIM 1 is
                            // tested first, so a slot equal to both gives 1.
                            if ((info.activeSim == null) || (info.activeSim?.slotIndex != info
                                    .sim2Info().slotIndex
                                        )
                            ) {
                                -1
                            } else {
                                2
                            }
                        } else {
                            1
                        }
                    val hasMobileData = NetworkUtils.isMobileDataEnabled(context)
                    if (hasMobileData) {
                        builder.c.a("active-data-session-sim", snimInUse.toString())
                        builder.c.a("active-mnc", mnc)
                    } else {
                        // Without mobile data the codes are concatenated, e.g. "310" and "260"
                        // become "310260".
                        builder.c.a("last-active-data-session-sim", mcc + mnc)
                    }
                } else {
                    builder.c.a("active-data-session-sim", "1")
                    builder.c.a("active-mnc", simInfo.mnc)
                }
            }
            // Only this branch sends the modified copy; the synthetic response below is still
            // built from the unmodified request.
            response = realChain.b(n0_2(builder))
        } else {
            response = realChain.b(request)
        }
        val t2 = System.nanoTime()
        val responseBody = response.j
        String.format(
            "<-- Received response for %s in %.1fms%n%s", response.d.a, (t2 - t1) / 1e6, response.i
        )
        ensureInitialized()
        val responseCode = response.g
        val redirectCode = 300..399
        ensureInitialized()
        ensureInitialized()
        // Overwritten on every response, with "" when the "location" lookup returns null, so an
        // earlier value is never kept.
        IPConfiguration.getInstance().redirectLocation = response.i.a("location") ?: ""
        // The range is inclusive; a 302 whose location contains urlToCheckWith is rewritten, while
        // a 302 elsewhere or any 200 is returned as received.
        if (responseCode in redirectCode) {
            // A redirect towards the expected URL is answered locally with a 200 whose body is the location.
            if (response.i.a("location")?.contains(urlToCheckWith) == true || response.i.a("Location")
                    ?.contains(urlToCheckWith) == true || response.i.a("imbox_session_id") != null
            ) {
                ensureInitialized()
                val headers = z_2()
                val protocol = l0_2.HTTP_1_1
                // Keeps the original body's content type, otherwise falls back to
                // g_2.p("text/plain"), and to null if that throws IllegalArgumentException.
                var buildMediaType =
                    if (responseBody == null) null else responseBody.contentType()
                if (buildMediaType == null) {
                    buildMediaType = try {
                        g_2.p("text/plain")
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }
                val body: z0_2 = response.i.a("location").let {
                    if (it == null) {
                        return@let response.i.a("Location")
                    } else {
                        return@let it
                    }
                }.let {
                    if (it == null) {
                        return@let ""
                    } else {
                        return@let it
                    }
                }.let { z0_2.Companion.a(it, buildMediaType) }
                // Copies each pair response.i.b(i), response.i.f(i) by index, dropping any whose
                // name or value is empty.
                if (response.i.size > 0) {
                    for (i in 0 until response.i.size) {
                        if (response.i.b(i).isNotEmpty() && response.i.f(i).isNotEmpty()) {
                            headers.a(response.i.b(i), response.i.f(i))
                        }
                    }
                }
                // Closed here because the returned response carries the new body, and the original
                // would otherwise stay open.
                responseBody?.close()
                // Reuses the original request, not the builder copy, with HTTP_1_1, message
                // "success" and the copied pairs in place of the original code.
                return v0_2(
                    request,
                    protocol, "success", 200, null, headers.d(),
                    body, null, null, null,
                    0, 0, null,
                    c1_2.I0
                )
            }
        }
        ensureInitialized()
        // Every non-redirect, and every redirect that does not match, reaches the caller
        // unchanged.
        return response
    }
}
