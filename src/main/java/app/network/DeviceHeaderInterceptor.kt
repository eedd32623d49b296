/*
 * Enriches each request passed to intercept with client, SDK, device, OS and SIM details before
 * continuing the chain. intercept takes request from realChain.e.b(), passes name/value pairs to
 * request.c.a, then hands n0_2(request) to realChain.b and returns that result unchanged. SIM data
 * comes from the SimInfoManager held in storage, and Wi-Fi and mobile-data status from
 * NetworkUtils at call time.
 */
package app.network

import android.content.Context
import android.os.Build
import com.ipification.mobile.sdk.android.IPConfiguration
import com.ipification.mobile.sdk.android.utils.NetworkUtils
import com.ipification.mobile.sdk.android.utils.SimInfoManager
import java.net.ProtocolException
import java.net.SocketException
import r30.d0_2
import r30.e0_2
import r30.n0_2
import r30.v0_2
import w30.f_2

internal class DeviceHeaderInterceptor(val context: Context) : e0_2 {
    val storage: SimInfoManager = SimInfoManager.getInstance(context)

    @Throws(ProtocolException::class, SocketException::class)
    override fun intercept(chain: d0_2): v0_2 {
        // The cast fails with ClassCastException for any chain that is not an f_2.
        val realChain = chain as f_2
        val request = realChain.e.b()
        val clientId = IPConfiguration.getInstance().clientId
        request.c.a("IP-client-id", clientId)
        val clientVersion = "2.1.3"
        request.c.a("ip-sdk-version", clientVersion)
        request.c.a("device-type", "android")
        val manufacturerAndModel: String = Build.MANUFACTURER + " - " + Build.MODEL
        request.c.a("device-name", manufacturerAndModel)
        request.c.a("os-version", Build.VERSION.RELEASE)
        request.c.a("os-sdk", Build.VERSION.SDK_INT.toString())
        IPConfiguration.getInstance()
        val simInfo = storage
        val simInfo1 = simInfo.sim1Info()
        val isDualSim = simInfo.isDualSim()
        request.c.a("mcc-1", simInfo1.mcc)
        request.c.a("mnc-1", simInfo1.mnc)
        request.c.a("mnc-1-state", simInfo1.state.toString())
        request.c.a("mnc-1-signal-strength", simInfo1.signalStrength.toString())
        request.c.a("mnc-1-error-msg", simInfo1.errorMessage)
        request.c.a("dual-sim-phone", if (isDualSim) "yes" else "no")
        request.c.a("wifi", if (NetworkUtils.isWifiEnabled(context))
            "yes"
        else
            "no"
        )
        if (isDualSim) {
            val simInfo2 = simInfo.sim2Info()
            val state = simInfo2.state
            // SIM 2's mcc and mnc go out only when its mnc differs from SIM 1's or its state is 5;
            // for example two SIMs both on mnc "01" with state 3 send only SIM 2's state, signal
            // strength and error message.
            if (!simInfo2.mnc.equals(simInfo1.mnc) || state == 5) {
                request.c.a("mcc-2", simInfo2.mcc)
                request.c.a("mnc-2", simInfo2.mnc)
            }
            request.c.a("mnc-2-state", state.toString())
            request.c.a("mnc-2-signal-strength", simInfo2.signalStrength.toString())
            request.c.a("mnc-2-error-msg", simInfo2.errorMessage)
            // When no active SIM is known, the default SIM's codes are used instead.
            val mcc = simInfo.activeSim?.mcc ?: simInfo.defaultSimInfo().mcc
            val mnc = simInfo.activeSim?.mnc ?: simInfo.defaultSimInfo().mnc
            // 1 or 2 for the SIM carrying the active data session, -1 when unknown
            val snimInUse =
                if ((simInfo.activeSim == null) || (simInfo.activeSim?.slotIndex != simInfo.sim1Info().slotIndex)) {
                    // Reached when activeSim is null or sits outside SIM 1's slot; matching SIM
                    // 2's slot gives 2, anything else -1. SIM 1 is tested first, so a slot equal
                    // to both gives 1.
                    if ((simInfo.activeSim == null) || (simInfo.activeSim?.slotIndex != simInfo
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
                request.c.a("active-data-session-sim", snimInUse.toString())
                request.c.a("active-mnc", mnc)
            } else {
                // Without mobile data only the concatenated codes are sent, e.g. mcc "310" and mnc
                // "260" give "310260".
                request.c.a("last-active-data-session-sim", mcc + mnc)
            }
        } else {
            // A single-SIM device always reports slot 1 and SIM 1's mnc, whether or not mobile
            // data is on.
            request.c.a("active-data-session-sim", "1")
            request.c.a("active-mnc", simInfo1.mnc)
        }
        return realChain.b(n0_2(request))
    }
}
