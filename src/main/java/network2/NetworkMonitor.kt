/*
 * Holds the context and the pending cellular network callback as one process-wide instance shared
 * by all connectivity checks.
 */
package network2

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.os.Build
import java.util.Locale

class NetworkMonitor {
    var context: Context? = null

    var registered = false
    var callback: NetworkCallback? = null

    /**
     * Returns true when the unregister attempt completes without an exception, even on devices
     * where the callback is kept. A missing callback or context, or an exception, clears callback
     * and returns false.
     */
    fun unregisterCallback(): Boolean {
        if (callback != null && context != null) {
            return try {
                val connectivityManager =
                    context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                NetworkTrace.shared.getInstance()
                // Only Samsung devices get the callback unregistered here
                if (Build.MANUFACTURER
                        ?.lowercase(Locale.ROOT)
                        ?.contains("samsung") == true
                ) {
                    connectivityManager.unregisterNetworkCallback(callback!!)
                    callback = null
                }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                callback = null
                false
            }
        }
        callback = null
        return false
    }

    companion object {
        /**
         * Created on the first get, by MonitorFactory.
         */
        @JvmField
        val monitorLazy: LazyInstance = LazyInstance(MonitorFactory)
    }
}
