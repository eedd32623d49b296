/*
 * Implements many unrelated callback interfaces in one class, so a single object can serve as a
 * camera profile source, a last-location fetcher, a settings parser, a GIF encoder or a constant
 * keyframe source, depending on the interface a caller uses. The integer kind set at construction
 * is the only per-instance state, and only the camera profile methods and the settings parser read
 * it. The cipher suite helpers share outside state through the CipherSuite.INSTANCES map, which
 * both of them read or write. No method relies on another having been called first.
 */
package app.core

import android.location.Location
import android.media.CamcorderProfile
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import anim.KeyframesWrapper
import anim.SuffixedNumber
import animvalue.Keyframe
import apifeature.Feature
import be.evvaria.meridianbet.common.util.LanguageUtil
import bytes.ByteBufferUtil
import callbacks.Callback
import camera.DefaultFormatter
import client.ServiceClient
import clock.CurrentTimeProvider
import com.google.android.gms.common.api.internal.l_2
import com.google.android.gms.common.api.internal.q_2
import com.google.android.gms.internal.measurement.y_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.components.ComponentRegistrar
import components.RegisteredComponent
import crashfeatures.FeatureFlagData
import datastore.CorruptionException
import datastore.CorruptionHandler
import encoding.BaseLimitDialogFragment
import encoding.FrameTick
import gif.GifDrawable
import gif.GifFrameLoader
import http.Authenticator
import http.CipherSuite
import http.Request
import http.Response
import http.Route
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock
import kotlinx.coroutines.delay
import location.ConfigOption
import location.DepositClickListener
import location.LocationServiceProxy
import location.ParcelHelper
import location.StatusCallbackStub
import locationrequest.LastLocationRequest
import observers.TimeoutObserver
import org.json.JSONException
import org.json.JSONObject
import plugins.CallbackFactory
import plugins.DepositStateObserver
import reportsettings.SessionData
import com.bumptech.glide.load.engine.Resource
import settings.Settings
import settings.SettingsJsonTransform
import timeout.WebViewTimeoutProvider

/**
 * kind is fixed for the life of the object; buildFromJson branches on 20, and the camera profile
 * methods branch on 23.
 */
class AppHelper(@JvmField val kind: Int) : KeyframesWrapper, org.java_websocket.client.a_2, CorruptionHandler<Any?>,
    Continuation<Any?, Any?>, q_2<Any?, Any?>, l_2, BaseLimitDialogFragment<Any?>, SettingsJsonTransform,
    CallbackFactory, DefaultFormatter, Authenticator {

    /**
     * owner is discarded; only kind is kept.
     */
    constructor(owner: Any?, kind: Int) : this(kind)

    /**
     * Every kind reaches CamcorderProfile.get with the same arguments unchanged.
     */
    override fun get(cameraId: Int, quality: Int): CamcorderProfile? {
        when (kind) {
            23 -> return CamcorderProfile.get(cameraId, quality)
            else -> return CamcorderProfile.get(cameraId, quality)
        }
    }

    /**
     * Completes source with the last known location through the first path the connected service
     * supports: a callback-based call when location_updates_with_callback is at version 1 or
     * higher, otherwise a request-based call when get_last_location_with_request is at version 1
     * or higher, otherwise a direct transaction whose reply is read here. Only the last path calls
     * setResult itself; the first two hand source to a StatusCallbackStub.
     */
    override fun accept(client: Any?, completionSource: Any?) {
        val source = completionSource as TaskCompletionSource<Location?>
        val locationClient: ServiceClient = client as DepositClickListener
        // Both feature-gated paths send this request, and the fallback transaction sends no
        // request.
        val request = LastLocationRequest(Long.MAX_VALUE, 0, false, null)
        val features = locationClient.getAvailableFeatures()
        var lastLocationFeature: Feature? = null
        // A null feature list is not an error; control moves on to the next path.
        if (features != null) {
            var callbackFeature: Feature? = null
            for (feature in features) {
                if ("location_updates_with_callback" == feature.name) {
                    callbackFeature = feature
                    break
                }
            }
            // The return after sending keeps the later paths from also running and completing
            // source a second time.
            if (callbackFeature != null && callbackFeature.getVersion() >= 1L) {
                val proxy: y_2 = locationClient.getService() as LocationServiceProxy
                val callback = StatusCallbackStub(2, source)
                val config = ConfigOption(4, null, callback, null, null)
                val parcel = proxy.L()
                ParcelHelper.writeParcelable(parcel, request)
                ParcelHelper.writeParcelable(parcel, config)
                proxy.N(parcel, 90)
                return
            }
        }
        // Reached when the list is null or the callback feature is missing or below version 1.
        val features1 = locationClient.getAvailableFeatures()
        if (features1 != null) {
            for (feature in features1) {
                if ("get_last_location_with_request" == feature.name) {
                    lastLocationFeature = feature
                    break
                }
            }
            if (lastLocationFeature != null && lastLocationFeature.getVersion() >= 1L) {
                val proxy: y_2 = locationClient.getService() as LocationServiceProxy
                val callback = StatusCallbackStub(2, source)
                val parcel = proxy.L()
                ParcelHelper.writeParcelable(parcel, request)
                parcel.writeStrongBinder(callback)
                proxy.N(parcel, 82)
                return
            }
        }
        val proxy: y_2 = locationClient.getService() as LocationServiceProxy
        val data = proxy.L()
        val reply = Parcel.obtain()
        // If the transaction or readException throws a RuntimeException, reply is recycled before
        // the rethrow, and data is recycled by finally whether or not anything was thrown.
        try {
            proxy.b.transact(7, data, reply, 0)
            // readException rethrows here any exception that the remote side wrote into the reply.
            reply.readException()
        } catch (e: RuntimeException) {
            reply.recycle()
            throw e
        } finally {
            data.recycle()
        }
        // reply must stay open until the location is read from it, and is recycled only
        // afterwards.
        val location = ParcelHelper.readParcelable(reply, Location.CREATOR) as Location?
        reply.recycle()
        source.setResult(location)
    }

    /**
     * Each call adds one more WebViewTimeoutProvider to the observer's list, so calling it twice
     * registers two.
     */
    override fun apply(observer: DepositStateObserver) {
        val timeoutObserver = observer as TimeoutObserver
        val webViewTimeoutProvider = WebViewTimeoutProvider()
        timeoutObserver.timeoutProvider.add(webViewTimeoutProvider)
    }

    override fun isCachedValueEnabled(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun getCurrentKeyframe(): Keyframe {
        throw IllegalStateException("not implemented")
    }

    /**
     * Always false, whatever the progress.
     */
    override fun isValueChanged(progress: Float): Boolean {
        return false
    }

    /**
     * When kind is not 20, each key falls back to the same value defaultSettings uses, so an
     * object with only a features entry yields those defaults apart from the feature flags and
     * expiry.
     */
    @Throws(JSONException::class)
    override fun buildFromJson(currentTimeProvider: CurrentTimeProvider, json: JSONObject): Settings {
        when (kind) {
            // Kind 20 ignores json completely.
            20 -> return defaultSettings(currentTimeProvider)
            else -> {
                json.optInt("settings_version", 0)
                val cacheDuration = json.optInt("cache_duration", 3600)
                val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
                val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
                val backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60)
                val sessionData: SessionData
                if (json.has("session")) {
                    val maxEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8)
                    sessionData = SessionData(maxEvents)
                } else {
                    val maxEvents = JSONObject().optInt("max_custom_exception_events", 8)
                    sessionData = SessionData(maxEvents)
                }
                // features is required: getJSONObject throws JSONException when it is absent, and
                // the exception leaves this method.
                val features = json.getJSONObject("features")
                val collectReports = features.optBoolean("collect_reports", true)
                val collectAnrs = features.optBoolean("collect_anrs", false)
                val collectBuildIds = features.optBoolean("collect_build_ids", false)
                val featuresData = FeatureFlagData(collectReports, collectAnrs, collectBuildIds)
                // Without expires_at, expiry is derived from cache_duration in seconds; for
                // example, the default of 3600 gives now plus 3,600,000 ms, or one hour.
                val expiresAt = if (json.has("expires_at")) json.optLong("expires_at")
                else cacheDuration * 1000L + System.currentTimeMillis()
                return Settings(expiresAt, sessionData, featuresData, uploadRate, backoffBase, backoffStep)
            }
        }
    }

    /**
     * Only the cast runs, so any argument that is not a Callback throws ClassCastException.
     */
    override fun f(o: Any?) {
        o as Callback
    }

    /**
     * Returns null for every route and response, so no follow-up request is supplied.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        return null
    }

    override fun getStartDelayProgress(): Float {
        return 0.0f
    }

    /**
     * Corruption is never recovered here; the exception reaches whoever called the handler.
     */
    override fun handleCorruption(exception: CorruptionException): Any? {
        throw exception
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun hasProfile(cameraId: Int, quality: Int): Boolean {
        when (kind) {
            23 -> return CamcorderProfile.hasProfile(cameraId, quality)
            else -> return CamcorderProfile.hasProfile(cameraId, quality)
        }
    }

    override fun getEndProgress(): Float {
        return 1.0f
    }

    // Looks a suite up by its Java name, falling back to the TLS_/SSL_ alias.
    @Synchronized
    fun findCipherSuite(javaName: String): CipherSuite {
        // For example, a miss on SSL_X retries TLS_X; whatever is found, or a fresh CipherSuite
        // when both lookups miss, is then stored under SSL_X, so later calls with that name hit
        // the first lookup.
        val instances = CipherSuite.INSTANCES
        var cipherSuite = instances[javaName]
        if (cipherSuite == null) {
            cipherSuite = instances[
                if (javaName.startsWith("TLS_")) "SSL_" + javaName.substring(4)
                else if (javaName.startsWith("SSL_")) "TLS_" + javaName.substring(4)
                else javaName
            ]
            // Names without either prefix are looked up a second time under the same name, miss
            // again, and end up here.
            if (cipherSuite == null) {
                cipherSuite = CipherSuite(javaName)
            }
            instances[javaName] = cipherSuite
        }
        return cipherSuite
    }

    /**
     * Components keep their order; each named one is replaced by a copy whose factory is built
     * from its name and the original component, and unnamed ones pass through as they are.
     */
    fun processRegistrar(registrar: ComponentRegistrar): List<RegisteredComponent> {
        val list = ArrayList<RegisteredComponent>()
        for (registered in registrar.components as List<RegisteredComponent>) {
            var component = registered
            val name = component.name
            if (name != null) {
                val factory = androidx.camera.core.streamsharing.c_2(13, name, component)
                component = RegisteredComponent(
                    name,
                    component.providedInterfaces,
                    component.dependencies,
                    component.instantiation,
                    component.type,
                    factory,
                    component.publishedEvents
                )
            }
            list.add(component)
        }
        return list
    }

    /**
     * Ignores the task and always continues with null.
     */
    override fun then(task: Task<Any?>): Any? {
        return null
    }

    /**
     * Writes the decoder's raw GIF bytes straight to file instead of re-encoding frames; returns
     * true on success, and on IOException returns false after an optional warning log.
     */
    override fun encode(data: Any, file: File, options: FrameTick): Boolean {
        val drawable = (data as Resource<*>).get() as GifDrawable
        try {
            // The read-only duplicate has its own position, so writing it out does not move the
            // decoder's buffer position.
            ByteBufferUtil.toFile((drawable.state.frameLoader as GifFrameLoader).decoder.rawData.asReadOnlyBuffer(), file)
            return true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            return false
        }
    }

    override fun getEncodeStrategy(options: FrameTick): Int {
        return 1
    }

    companion object {
        /**
         * Shared instances for kinds 10 and 11; neither value matches a branch here, so both take
         * the default branches.
         */
        @JvmField
        val INSTANCE_10 = AppHelper(10)

        @JvmField
        val INSTANCE_11 = AppHelper(11)

        // Retries while locking fails with a deadlock error, doubling the delay each time.
        @JvmStatic
        @Throws(IOException::class)
        suspend fun lockFileWithRetry(fileOutputStream: FileOutputStream): FileLock {
            // Delays run 10, 20, 40 up to 40960 ms, which is 13 waits totalling 81,910 ms, before
            // the next doubling to 81920 exceeds maxDelay and ends the loop.
            var delayTime = 10L
            val maxDelay = 60000L
            while (delayTime <= maxDelay) {
                try {
                    return fileOutputStream.channel.lock(0L, Long.MAX_VALUE, false)
                } catch (e: IOException) {
                    // Only the deadlock message is retried; any other IOException, or one with a
                    // null message, is rethrown at once.
                    if (e.message?.contains("Resource deadlock would occur") != true) throw e
                    delay(delayTime)
                    delayTime *= 2
                }
            }
            // The final attempt has no catch, so a deadlock error at this point reaches the
            // caller.
            return fileOutputStream.channel.lock(0L, Long.MAX_VALUE, false)
        }

        @JvmStatic
        fun createCipherSuite(`this`: AppHelper, name: String): CipherSuite {
            // Unlike findCipherSuite, this always creates a new suite and overwrites any existing
            // entry for name.
            val cipherSuite = CipherSuite(name)
            CipherSuite.INSTANCES[name] = cipherSuite
            return cipherSuite
        }

        @JvmStatic
        fun defaultSettings(currentTimeProvider: CurrentTimeProvider): Settings {
            val sessionData = SessionData(8)
            val featuresData = FeatureFlagData(true, false, false)
            // 3,600,000 ms is one hour, the same as the 3600-second cache_duration default.
            val expiresAt = System.currentTimeMillis() + 3600000
            return Settings(expiresAt, sessionData, featuresData, 10.0, 1.2, 60)
        }

        @JvmStatic
        fun parseNumberWithSuffix(input: String?): SuffixedNumber? {
            if (input.isNullOrEmpty()) return null
            val len = input.length
            // Scans backwards for the last digit; for example, "12.5px" stops at '5', parses
            // "12.5" and returns suffix "px", while "10" gives a null suffix.
            for (i in len - 1 downTo 0) {
                if (input[i].isDigit()) {
                    val number = try {
                        // A prefix that is not a valid float, such as "1a2" from "1a2b", makes the
                        // whole result null.
                        input.substring(0, i + 1).toFloat()
                    } catch (e: NumberFormatException) {
                        return null
                    }
                    val suffix = if (i == len - 1) null else input.substring(i + 1, len)
                    return SuffixedNumber(suffix, number)
                }
            }
            // Reached only when the input has no digit at all, such as "px".
            return null
        }
    }
}
