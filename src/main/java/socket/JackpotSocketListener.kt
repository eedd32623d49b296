/*
 * Adapts OkHttp WebSocket callbacks to one of three consumers, chosen by kind. For kind 0, opening
 * the socket requests the jackpot list. The JACKPOT_LIST reply subscribes to the returned template
 * ids and rebuilds the pool map, JACKPOT_UPDATE messages apply pool updates, and a failure starts
 * a reconnect. For kind 1, open, text, closing and failure become ConnectionEvents for the
 * tracker. The remaining kinds post numbered callback tasks to the main thread, though binary
 * messages and closes do this only for kind 2.
 */
package socket

import android.util.Log
import be.evvaria.meridianbet.core.api.dto.response.jackpot.JackpotListResponse
import be.evvaria.meridianbet.core.api.dto.response.jackpot.JackpotUpdateResponse
import callbacks.SocketCallback
import callbacks.SocketCallbackTask
import com.google.gson.Gson
import chat.connection.ConnectionState
import events.ConnectionEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONArray
import org.json.JSONObject
import threading.MainThreadPoster
import tracking.ConnectionTracker
import java.util.TreeMap

// kind picks how owner is used: 0 = JackpotFeedLoader, 1 = ConnectionTracker, otherwise events are posted as callback tasks
class JackpotSocketListener(
    @JvmField val owner: Any,
    @JvmField val kind: Int,
) : WebSocketListener() {

    override fun onOpen(webSocket: WebSocket, response: Response) {
        when (kind) {
            0 -> {
                val listener = owner as JackpotFeedLoader
                // Zeroes retryCount and sets loading once a connection opens. onClosed and
                // onFailure clear loading again.
                listener.retryCount = 0
                listener.loading = true
                Log.d("WEBSOCKET", "Connected successfully!")
                val listReq = JSONObject().apply {
                    put("type", "JACKPOT_LIST")
                    put("market_id", JSONArray())
                }
                // The request goes through listener.subscription, not the webSocket parameter.
                // While subscription is null, nothing is sent.
                listener.subscription?.send(listReq.toString())
            }

            1 -> (owner as ConnectionTracker).track(ConnectionEvent(ConnectionState.CONNECTED))

            else -> {
                // Code 11 marks open and carries the header multimap. 12, 13 and 14 below mark
                // text, binary and failure.
                MainThreadPoster.post(SocketCallbackTask(11, this, response.headers.toMultimap() as TreeMap<*, *>))
            }
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        when (kind) {
            0 -> {
                Log.d("WEBSOCKET", "Received message: $text")
                val listener = owner as JackpotFeedLoader
                val gson = Gson()
                // Reads the type with org.json before any Gson parsing, and getString throws if
                // "type" is absent. Types other than the two handled here are dropped.
                val msgType = JSONObject(text).getString("type")
                if (msgType == "JACKPOT_LIST") {
                    val list = gson.fromJson(text, JackpotListResponse::class.java)
                    // The id list can contain nulls where a template or its id is missing. When
                    // data or jackpotData is null, no SUBSCRIBE is sent, but updatePoolMap still
                    // runs.
                    val ids = list.data?.jackpotData?.map { it.template?.templateId }
                    if (ids != null) {
                        val subMsg = JSONObject().apply {
                            put("type", "SUBSCRIBE")
                            put("template_ids", JSONArray(ids))
                        }
                        listener.subscription?.send(subMsg.toString())
                    }
                    // Launched on GlobalScope so the OkHttp callback returns at once. Separate
                    // launches have no guaranteed order relative to each other.
                    GlobalScope.launch {
                        listener.updatePoolMap(model = list)
                    }
                } else if (msgType == "JACKPOT_UPDATE") {
                    val updateResp = gson.fromJson(text, JackpotUpdateResponse::class.java)
                    GlobalScope.launch {
                        listener.handleJackpotUpdate(model = updateResp)
                    }
                }
            }

            1 -> (owner as ConnectionTracker).track(ConnectionEvent(text))

            else -> {
                MainThreadPoster.post(SocketCallbackTask(12, this, text))
            }
        }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        when (kind) {
            // Kind 0 only logs binary frames. Kinds other than 0 and 2 fall to the superclass,
            // which does nothing by default in OkHttp.
            0 -> Log.d("WEBSOCKET", "Received binary message: $bytes")

            2 -> {
                MainThreadPoster.post(SocketCallbackTask(13, this, bytes))
            }

            else -> super.onMessage(webSocket, bytes)
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        when (kind) {
            0 -> {
                Log.d("WEBSOCKET", "Closing: $code $reason")
                // Answers the server's close with the normal closure code 1000.
                webSocket.close(1000, null)
            }

            1 -> (owner as ConnectionTracker).track(ConnectionEvent(ConnectionState.DISCONNECTED, reason, code))

            else -> super.onClosing(webSocket, code, reason)
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        when (kind) {
            0 -> {
                (owner as JackpotFeedLoader).loading = false
                Log.d("WEBSOCKET", "Closed: $code $reason")
            }

            2 -> {
                // Only kind 2 reacts to a completed close, posting a SocketCallback with 3 instead
                // of a task.
                MainThreadPoster.post(SocketCallback(this, 3))
            }

            else -> {}
        }
    }

    /**
     * Kind 0 reconnects (connectJackpotSocket: after a pause, while the failures in a row are few).
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        when (kind) {
            0 -> {
                Log.e("WEBSOCKET_ERROR", "Error: ${t.message}")
                val listener = owner as JackpotFeedLoader
                listener.loading = false
                // onFailure cannot suspend, so the reconnect and its pause run in a GlobalScope
                // coroutine.
                GlobalScope.launch { listener.connectJackpotSocket() }
            }

            // response is null when the failure happens before any HTTP reply, so the code becomes
            // -1.
            1 -> (owner as ConnectionTracker).track(ConnectionEvent(ConnectionState.FAILED, t.message, response?.code ?: -1))

            else -> {
                MainThreadPoster.post(SocketCallbackTask(14, this, t as Exception))
            }
        }
    }
}
