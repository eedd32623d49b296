/*
 * Adapts one target object to many callback interfaces, and type picks the branch wherever one
 * interface serves several uses. Activity results handle the casino screen's low-deposit return, a
 * permission fragment's answer and a web view's file chooser. Listener calls feed media state and
 * session statistics, and task completions either forward the task or update a location. The other
 * methods rank codecs, relay payment results, attach a request completer, build HTTP event
 * listeners and event sources, and register a profile once the marketing SDK is ready. Each method
 * casts target without a check, so a target that does not match its type throws
 * ClassCastException.
 */
package app.emoji.callbacks

import analytics.EventTimeInfo
import analytics.SessionStats
import android.app.Activity.RESULT_OK
import android.location.Location
import android.net.Uri
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity
import codec.CodecDetails
import codec.CodecRanker
import codec.CodecSupport
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.monri.android.ActionResultConsumer
import com.monri.android.google_pay.GooglePayHandlerCallbacks
import com.monri.android.model.PaymentResult
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.sdk.getidlib.app.common.PermissionRequestFragment
import de.zalvenex.mobile.okhttp3.Call
import de.zalvenex.mobile.okhttp3.EventListener
import de.zalvenex.mobile.okhttp3.OkHttpClient
import de.zalvenex.mobile.okhttp3.Request
import de.zalvenex.mobile.okhttp3.internal.Util
import de.zalvenex.mobile.okhttp3.sse.EventSource
import de.zalvenex.mobile.okhttp3.sse.EventSourceListener
import de.zalvenex.mobile.okhttp3.sse.EventSources
import documents.LocationFragment
import futures.FutureCompleter
import futures.FutureResolver
import media.MediaState
import media.PlaybackSnapshot
import media.StateListener
import media.TrackFormat
import push.ProfileRegistration
import request.PendingRequest
import result.ActivityOutcome
import result.ResultCallback
import result.TaskForwarder
import source.LoadInfo
import source.LoadTask
import util.ListenerAction
import app.viewmodel2.UserViewModel
import java.io.IOException

/**
 * The other blocks that R8 merged into CallbackAdapter: the activity results 2 (the casino screen's DEPOSIT_LOW return), 13
 * (the identity SDK's permission fragment) and else (the Unico web view's file chooser), the media analytics listeners (0, 5,
 * 6, else), the codec ranking, the Monri Google Pay result, the request future, OkHttp's event listener and event source
 * factories, the task completions (3, else the location fragment) and the Marketing Cloud profile. They read classes that no
 * file holds (ActivityOutcome, PermissionRequestFragment, LocationFragment, TaskForwarder, the media and codec classes,
 * ProfileRegistration). Left out of the build; each goes back into CallbackAdapter.kt as its classes are written.
 */
class CallbackAdapterJobs(@JvmField val target: Any, @JvmField val type: Int) : ListenerAction, ActionResultConsumer<PaymentResult>,
    ResultCallback, OnCompleteListener<Any>, SFMCSdkReadyListener, FutureResolver, EventListener.Factory, CodecRanker,
    EventSource.Factory {

    /**
     * Keeps only loadInfo as the target, with type 7. Since invoke has no branch for 7, its else
     * branch handles these instances and records the load's media info in the session stats.
     */
    constructor(
        eventTime: EventTimeInfo,
        loadTask: LoadTask,
        loadInfo: LoadInfo,
        error: IOException,
        wasCanceled: Boolean
    ) : this(loadInfo, 7)

    /**
     * Drops the event time and keeps the target and type as given.
     */
    constructor(eventTime: EventTimeInfo, target: Any, type: Int) : this(target, type)

    /**
     * Scores a codec for the target track format: 1 means usable and 0 means not.
     */
    override fun rank(item: Any): Int {
        val format = target as TrackFormat
        val details = item as CodecDetails
        val mimeType = details.mimeType
        // A codec whose MIME type matches neither the format's sample MIME type nor its
        // alternative MIME type is rejected before any support check runs.
        if (mimeType != format.sampleMimeType && mimeType != CodecSupport.alternativeMimeType(format)) {
            return 0
        }
        // Both checks must hold. A codec with a matching MIME type that supports the format but is
        // not adaptive still scores 0.
        if (details.isFormatSupported(format, false) && details.isAdaptive(format)) {
            return 1
        }
        return 0
    }

    /**
     * Passes the payment result and the error to the target callbacks unchanged; either of them
     * may be null.
     */
    override fun accept(paymentResult: PaymentResult?, t: Throwable?) {
        val logger: GooglePayHandlerCallbacks = target as GooglePayHandlerCallbacks
        logger.onConfirmPaymentResult(paymentResult, t)
    }

    /**
     * Stores the completer on the target pending request and returns a label built from that
     * request's string form.
     */
    override fun attachCompleter(completer: FutureCompleter): Any? {
        val k: PendingRequest = target as PendingRequest
        k.completer = completer
        return "RequestCompleteListener[$k]"
    }

    override fun onActivityResult(value: Any?) {
        when (type) {
            2 -> {
                val casinoActivity = target as CasinoActivity
                val result = value as ActivityOutcome
                // Cleared before the result code is checked, so a cancelled or failed return also
                // ends the pending state.
                casinoActivity.resultPending = false
                if (result.resultCode == RESULT_OK) {
                    val data = result.data
                    // Opens the support chat only when the returned intent carries the DEPOSIT_LOW
                    // extra with that same value and getSupportChatData returns something.
                    val zendeskEntry: String? = data?.getStringExtra("DEPOSIT_LOW")
                    if (zendeskEntry == "DEPOSIT_LOW") {
                        casinoActivity.userViewModel
                        UserViewModel.getSupportChatData()?.let {
                            casinoActivity.mNavigationController.showZendeskLocal(it)
                        }
                    }
                }
            }

            13 -> {
                val fragment = target as PermissionRequestFragment
                PermissionRequestFragment.D0(fragment, value as Boolean?)
            }

            else -> {
                val activity = target as UnicoActivity
                val result = value as ActivityOutcome
                // The callback is read and then cleared before it is answered, so a later result
                // cannot answer it a second time.
                val callback = activity.fileChooserCallback
                activity.fileChooserCallback = null
                var results: Array<Uri>? = null
                if (result.resultCode == RESULT_OK && callback != null) {
                    val data = result.data
                    // When the intent has both a single URI and a clip list, the clip list is
                    // assigned last and replaces the single URI.
                    if (data != null && (data.data != null || data.clipData != null)) {
                        data.data?.let {
                            results = arrayOf(it)
                        }
                        data.clipData?.let {
                            results = Array(it.itemCount) { i ->
                                it.getItemAt(i).uri
                            }
                        }
                    } else {
                        // With no URI in the intent, the camera photo URI is used. If that is null
                        // too, the callback receives null.
                        activity.cameraPhotoUri?.let {
                            results = arrayOf(it)
                        }
                    }
                    callback.onReceiveValue(results)
                } else {
                    // A result other than OK still answers a waiting callback, with null.
                    callback?.onReceiveValue(null)
                }
            }
        }
    }

    override fun create(call: Call): EventListener {
        return Util.b(target as EventListener, call)
    }

    override fun invoke(listener: Any?) {
        when (type) {
            0 -> {
                val state = target as MediaState
                (listener as StateListener).onStateChanged(state)
            }

            5 -> {
                val snapshot = target as PlaybackSnapshot
                (listener as SessionStats).latestSnapshot = snapshot
            }

            6 -> {
                // Kind 6 adds to the running totals, so each call increases the dropped and
                // skipped counts rather than replacing them.
                val counters = target as FrameCounters
                val stats = listener as SessionStats
                stats.droppedTotal += counters.droppedCount
                stats.skippedTotal += counters.skippedCount
            }

            else -> {
                // Covers every kind other than 0, 5 and 6, including the 7 set by the load
                // constructor.
                val loadInfo = target as LoadInfo
                val stats = listener as SessionStats
                stats.lastMediaInfo = loadInfo.mediaInfo
            }
        }
    }

    override fun newEventSource(request: Request, listener: EventSourceListener): EventSource {
        return EventSources.a(target as OkHttpClient, request, listener)
    }

    override fun onComplete(task: Task<Any>) {
        when (type) {
            3 -> (target as TaskForwarder).forward(task)

            else -> {
                val fragment = target as LocationFragment
                // A failed task or a null result leaves the stored location unchanged.
                if (task.isSuccessful && task.result != null) {
                    val location = task.result as Location
                    val lat = location.latitude
                    val long = location.longitude
                    fragment.locationViewModel().updateLocation(lat, long)
                }
            }
        }
    }

    /**
     * Builds the profile registration from the account model and the ready SDK, and hands it to
     * sdk.mp.
     */
    override fun ready(sdk: SFMCSdk) {
        val myAccountModel = target as MyAccountModel
        sdk.mp(ProfileRegistration(myAccountModel, sdk))
    }
}
