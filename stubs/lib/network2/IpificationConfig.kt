// Stand-in for the IPification mobile identity SDK (no registry serves it): the request manager. The real SDK
// opens the authorization URL over the mobile network and reads the code from the redirect; this one makes the
// same HTTP requests (following the redirects by hand until the redirect URI) and hands the code, or the error, to
// the pending task. A channel request (other than "ip") takes the same path.
package network2

import android.app.Activity
import android.net.Uri
import authrequest.AuthRequestParams
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

class IpificationConfig(var activity: Activity?) {
    var pendingTask: Task? = null
    var hasChannel: Boolean = false
    var request: AuthRequestParams? = null

    /** Receives the outcome of a request: the authorization code, or the error with its SDK code. */
    interface Task {
        fun onResult(code: String?, error: Throwable?, errorCode: Int)
    }

    fun reportError(error: Throwable, errorCode: Int) {
        pendingTask?.onResult(null, error, errorCode)
    }

    fun startChannelRequest(request: AuthRequestParams) = startRequest(request)

    fun startRequest(request: AuthRequestParams) {
        val task = pendingTask ?: return
        Thread {
            try {
                val redirect = request.redirectUri.toString()
                val builder = request.endpoint!!.buildUpon()
                    .appendQueryParameter("client_id", request.clientId)
                    .appendQueryParameter("redirect_uri", redirect)
                    .appendQueryParameter("response_type", request.responseType ?: "code")
                    .appendQueryParameter("scope", request.scope.orEmpty())
                request.queryParams?.forEach { (name, value) -> builder.appendQueryParameter(name, value) }
                val client = OkHttpClient.Builder().followRedirects(false)
                    .connectTimeout(request.connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(request.readTimeout, TimeUnit.MILLISECONDS).build()
                var next = builder.build().toString()
                repeat(10) {
                    if (next.startsWith(redirect)) {
                        val answer = Uri.parse(next)
                        val code = answer.getQueryParameter("code")
                        if (code != null) task.onResult(code, null, 0)
                        else task.onResult(null, IllegalStateException(answer.getQueryParameter("error") ?: "no code"), 1010)
                        return@Thread
                    }
                    client.newCall(Request.Builder().url(next).build()).execute().use { response ->
                        val location = response.header("Location")?.let { response.request.url.resolve(it)?.toString() }
                        if (location == null) {
                            task.onResult(null, IllegalStateException("HTTP ${response.code}"), 1011)
                            return@Thread
                        }
                        next = location
                    }
                }
                task.onResult(null, IllegalStateException("too many redirects"), 1012)
            } catch (e: Exception) {
                task.onResult(null, e, 1000)
            }
        }.start()
    }
}
