/*
 * Forwards device tokens and named events to EvdeNorManager through one shared pushSession.
 * registerEvdeNorManager must run first: it stores the manager and context that the senders later
 * destructure. Each sender does nothing while either of the session's first two components is
 * null. Once both are set, a sender throws RuntimeException if ConfigStore.meridianConfig is null,
 * and acts only when enableEvdenorAndInfinityOracle is true. Exceptions from the manager calls are
 * caught and printed.
 */
package app.push

import android.content.Context
import android.text.TextUtils
import app.push.PushSession
import responsys.DeviceInfoProvider
import responsys.EvdeNorEvents
import responsys.EvdeNorManager
import analytics.Analytics
import config.ConfigStore

class PushTracker {

    companion object {

        @JvmField
        val traceConfig = Analytics.holder

        /**
         * This is shared mutable state across all callers.
         */
        @JvmField
        val pushSession = PushSession(12, false)

        /** MeridianApp's push start: the app's push manager, kept with the context in [pushSession] for the sends below. */
        @JvmStatic
        fun registerEvdeNorManager(context: Context): EvdeNorManager {
            // A repeated call overwrites both session fields, so the latest context is the one the
            // senders use.
            val manager = EvdeNorManager.getInstance(context)
            pushSession.manager = manager
            pushSession.context = context
            return manager
        }

        @JvmStatic
        fun sendEvent(deviceToken: String) {
            // The first two components of pushSession are destructured; u is passed to
            // getInstance.
            pushSession.let { ( v, u) -> if (u != null && v != null) { ConfigStore.meridianConfig.let {
                    if (it == null) throw RuntimeException("Configuration fail!")

                    // The comparison with true makes a null flag count as disabled.
                    if (it.enableEvdenorAndInfinityOracle == true) {
                            try {
                                EvdeNorManager.getInstance(u)
                                // EvdeNorManager is obtained first so the token is saved only after
                                // the manager exists; empty tokens are skipped.
                                if (!TextUtils.isEmpty(deviceToken)) DeviceInfoProvider.saveDeviceToken(deviceToken)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                     }
             }
             }
           }
        }

        @JvmStatic
        fun sendEventWithFallback(mName: String) {

            pushSession.let { ( v, u) -> if (u != null && v != null) { ConfigStore.meridianConfig.let {

                    if (it == null) throw RuntimeException("Configuration fail!")

                    // A null or false flag skips the try block entirely.
                    if (it.enableEvdenorAndInfinityOracle == true)
                        try {
                                EvdeNorManager.getInstance(u).apply {
                                    try {
                                        // If track throws, startRegistration is skipped and the
                                        // exception goes to the manager's handleException. The
                                        // outer catch only covers getInstance.
                                        EvdeNorEvents.track(mName)
                                        startRegistration()
                            } catch (ex: Exception) {
                                        handleException(ex)
                            }

                         }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

             }
             }
           }
        }

    }

}
