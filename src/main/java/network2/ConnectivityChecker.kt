/*
 * Routes a connectivity request either over any active network or over cellular only, and reports
 * failures as an error code plus an exception. requestCellularNetwork falls back to
 * checkNetworkAndRequest when mobile data is off, Wi‑Fi is on and retries are allowed. It sends
 * the request at once when only mobile data is on. With both on, it asks the system for a cellular
 * network through the shared NetworkMonitor and gives up after 5 seconds.
 */
package network2

import android.accounts.NetworkErrorException
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import app.messaging.callback.RemoteMessageListener
import app.wire.MultiHolder
import callbacks.Painter
import com.bumptech.glide.i
import com.google.firebase.messaging.v_2
import java.util.Timer
import java.util.TimerTask
import livedata.LiveDataObserverHelper
import request.ConnectivityRequest
import sdkutils.LogBuffer
import sdkutils.LogHolder
import sdkutils.LogLevel
import sdkutils.NetworkHolder
import tasks.TimeoutTask

class ConnectivityChecker(
    val context: Context,
) {
    /**
     * Every checker gets the same process-wide monitor, because the lazy holder keeps the first
     * instance it creates; only the first context passed ever reaches the monitor.
     */
    val networkMonitor: NetworkMonitor = NetworkMonitor.monitorLazy.get(context) as NetworkMonitor

    var listener: RemoteMessageListener? = null
    var activity: Activity? = null

    var pendingRequest: ConnectivityRequest? = null
    /**
     * Enables the Wi‑Fi fallback in requestCellularNetwork when mobile data is off.
     */
    var retryEnabled: Boolean = false
    var forceCellular: Boolean = false

    /**
     * Passed as the callback to reportResult, and used to dispatch every error built in this class
     * except the two raised on the monitor path.
     */
    val handler = MultiHolder(this, 26)

    /**
     * Wraps the request, callback, network and context in one holder and passes it the URL built
     * from the request; both callers pass a null network.
     */
    fun reportResult(
        request: ConnectivityRequest,
        network: Network?,
        callback: RemoteMessageListener?
    ) {
        val holder = v_2()
        holder.h = i(holder)
        holder.d = request
        holder.e = callback
        holder.f = network
        holder.g = context
        holder.G(request.buildUrl(context).toString(), false)
    }

    fun reportError(exception: Exception, error: Int) {
        if (listener != null) {
            val holder = v_2(15)
            holder.g = error
            holder.h = exception
            handler.dispatch(holder)
        }
    }

    /**
     * Clears request.active, even when reached as a fallback from requestCellularNetwork. It then
     * sends the request if mobile data or Wi‑Fi is on; with both off it stops observing and
     * dispatches error 2003 instead.
     */
    fun checkNetworkAndRequest(request: ConnectivityRequest) {
        request.active = false

        LogHolder.logUtils.addLevel(LogLevel.ERROR)

        val mobileDataEnabled = NetworkHolder.networkUtils.isMobileDataEnabled(context)

        if (!mobileDataEnabled && !NetworkHolder.networkUtils.isWifiEnabled(context)) {
            LiveDataObserverHelper.stopObserving()
            val holder = v_2(15)
            holder.g = 2003
            holder.h = NetworkErrorException("Your internet network is not active or not available.")
            handler.dispatch(holder)
        } else {
            reportResult(
                request = request,
                network = null,
                callback = handler
            )
        }
    }

    fun requestCellularNetwork(request: ConnectivityRequest) {
        request.active = true

        LogHolder.logUtils.addLevel(LogLevel.ERROR)

        val mobileDataEnabled = NetworkHolder.networkUtils.isMobileDataEnabled(context)

        if (!mobileDataEnabled) {
            if (NetworkHolder.networkUtils.isWifiEnabled(context) && retryEnabled) {
                checkNetworkAndRequest(request)
            } else {
                LiveDataObserverHelper.stopObserving()
                val holder = v_2(15)
                holder.g = 1000
                holder.h = NetworkErrorException("Your cellular network is not active or not available.")
                handler.dispatch(holder)
            }
            return
        }

        // Mobile data is known to be on here, so this branch covers Wi‑Fi being off; the request
        // goes out at once with no bound network.
        if (NetworkHolder.networkUtils.isMobileDataEnabled(context) && !NetworkHolder.networkUtils.isWifiEnabled(context)) {
            NetworkTrace.shared.getInstance()
            reportResult(
                request = request,
                network = null,
                callback = handler
            )
            return
        }

        val sdkVersion = Build.VERSION.SDK_INT
        LogBuffer.shared.getInstance().text += "${LogHolder.logUtils.getCurrentDate()} - process network \n"
        val monitor = networkMonitor
        val resultCallback = Painter(18, this, false, request)
        val monitorContext = monitor.context
        // Without a context no ConnectivityManager can be fetched, so error 800 goes straight to
        // the result callback.
        if (monitorContext == null) {
            val holder = v_2(15)
            holder.f = "Something went wrong."
            holder.g = 800
            resultCallback.onResult(holder)
            return
        }
        // A fresh callback replaces any earlier one, and registered is reset before the new
        // request is made.
        monitor.callback = NetworkCallback(monitor, resultCallback)
        monitor.registered = false
        val connectivityManager =
            monitorContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val builder = NetworkRequest.Builder()
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        try {
            if (sdkVersion >= Build.VERSION_CODES.O) {
                connectivityManager.requestNetwork(builder.build(), monitor.callback!!, 5000)
                return
            }
            // Older versions have no request timeout, so a timer delivers it instead
            connectivityManager.requestNetwork(builder.build(), monitor.callback!!)
            // A daemon timer does not hold the process open; cancelling it in finally ends its
            // thread even if the timeout task throws.
            val timer = Timer(true)
            timer.schedule(object : TimerTask() {
                override fun run() {
                    try {
                        TimeoutTask(1, monitor, resultCallback).run()
                    } finally {
                        timer.cancel()
                    }
                }
            }, 5000L)
        } catch (e: Exception) {
            // Any failure to request the network is reported as error 1001, and the callback is
            // dropped so the monitor keeps no reference to it.
            e.printStackTrace()
            val holder = v_2(15)
            holder.h = e
            holder.g = 1001
            resultCallback.onResult(holder)
            monitor.callback = null
        }
    }

    companion object

}
