/*
 * Bundles many unrelated callbacks and helpers into one class whose behaviour depends on the
 * integer type and on what the untyped target and state slots hold. Each secondary constructor
 * sets type and fills target and state with the objects that one group of methods later casts them
 * to. An instance therefore works only for the methods that match how it was built; any other
 * method fails at its first cast. onSuccess, onFailure and toString also branch on type, and
 * several methods change shared maps, pools or recorder state under locks.
 */
package app.dispatch3

import androidx.room.util.performSuspending
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.os.Handler
import android.util.Size
import android.view.Menu
import android.view.MenuItem

import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk
import androidx.camera.core.CameraX
import androidx.camera.core.Logger
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.core.impl.utils.futures.Futures
import androidx.core.view.ViewCompat
import androidx.core.view.r0_2
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase_Impl

import be.evvaria.meridianbet.core.room.model.AnalyticsModel

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.ref.SoftReference
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function1
import kotlin.reflect.KClass

import actionmode.ActionModeCallback
import actionmode.ActionModeSession
import api.service.MobileApi
import api.service.ServiceApi
import app.casino4.DatabaseQuery
import app.core.util.MissionCategoryView
import app.dao.LeagueDao
import result.Failure
import app.network.errors.ResponseErrorMapper as ErrorMapper
import result.Success
import callbacks.EncoderFutureCallback
import camera.CameraIdHolder
import checks.StateAssert
import codec.BodySerializer
import codec.EncoderCore
import codec.EncoderInstance
import encoding.EncoderRegistry
import encoding.ValueEncoder
import functional.BinaryMapper
import functional.Mapper
import futures.ResultCompleter
import gesture.DragContinuation
import gesture.DragTarget
import guards.NullChecks
import http.HttpBody
import input.DragBlock
import json.JsonCodec
import loading.SourceLoader
import modules.ModulePolicy
import modules.VersionSource
import mutation.DragAction
import mutation.DragStateAction
import mutation.MutationGuard
import options.LoadOptions
import pooling.LockPool
import posting.ServiceMissionCategory
import preconditions.Requirements
import priority.MutationPriority
import quirks.QuirkRegistry
import recording.EncoderCallback
import recording.EncoderSession
import recording.RecorderState
import recording.RecordingEntry
import recording.VideoRecorder
import refs.ReferenceArray
import requests.LoadRequest
import runners.ExecutorRunnable
import serial.ValueSerializer
import serialcache.ClassValueStore
import serialcache.SerializerEntry
import serialcache.SerializerLookup
import serialcache.SoftRefHolder
import shared.KeyLock
import shared.ModuleSelection
import snapshot.StateFactory
import solver.GoalVariable
import tasks.PendingTasks
import validation.errors.ExceptionError2

import retrofit2.Converter
import retrofit2.Retrofit

/**
 * type, target and state are public mutable fields, so any code can swap them; every method reads
 * them fresh on each call rather than caching the casts.
 */
open class ConfigHolder(@JvmField var type: Int, @JvmField var target: Any?, @JvmField var state: Any?) : ActionModeCallback, FutureCallback<Any?>, Mapper, EncoderRegistry, com.bumptech.glide.load.data.c_2, Converter<Any?, Any?>, SerializerLookup, DragTarget, OnCompleteListener<Any?>, ModulePolicy {

    /**
     * All four action-mode methods hand the call to target as an ActionModeCallback. Only prepare
     * and destroy do extra work on state around that call.
     */
    override fun onActionItemClicked(mode: ActionModeSession, item: MenuItem): Boolean {
        return (target as ActionModeCallback).onActionItemClicked(mode, item)
    }

    /**
     * state is passed as the fixed first argument to the BinaryMapper in target, so this
     * one-argument apply binds it in advance.
     */
    override fun apply(value: Any?): Any? {
        return (target as BinaryMapper).apply(state, value)
    }

    override fun onCreateActionMode(mode: ActionModeSession, menu: Menu): Boolean {
        return (target as ActionModeCallback).onCreateActionMode(mode, menu)
    }

    /**
     * The failure is reported only when the SourceLoader's current loadData is this very target
     * object (identity, not equality). A callback for any other request is dropped without notice.
     */
    override fun c(e: Exception) {
        with(state as SourceLoader) {
            if (loadData != null && loadData === target) {
                with(state as SourceLoader) {
                    callback.onFetchFailed(originalKey, e, (target as LoadRequest).fetcher, (target as LoadRequest).fetcher.d())
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun convert(value: Any?): Any? {
        // The whole body is read into one string before it is decoded, so an IOException from
        // reading comes out of convert. target supplies the ValueSerializer, and the codec is
        // taken from state's format.
        return ((state as BodySerializer).format as JsonCodec).decode(target as ValueSerializer, (value as HttpBody).string())
    }

    override fun onPrepareActionMode(mode: ActionModeSession, menu: Menu): Boolean {
        // r0_2.c is applied to D before the delegate runs; onDestroyActionMode repeats the same
        // call after x is cleared.
        r0_2.c((state as androidx.appcompat.app.n0_2).D)
        return (target as ActionModeCallback).onPrepareActionMode(mode, menu)
    }

    override fun onDestroyActionMode(mode: ActionModeSession) {
        (target as ActionModeCallback).onDestroyActionMode(mode)
        // A is removed from the decor view's callbacks only when z is non-null; otherwise nothing
        // is removed.
        if ((state as androidx.appcompat.app.n0_2).z != null) {
            (state as androidx.appcompat.app.n0_2).o.decorView.removeCallbacks((state as androidx.appcompat.app.n0_2).A)
        }
        // When y is set, b() is called on any previous B. B is then replaced by a new ViewCompat
        // object for y, with a(0.0f) applied and a c0_2 built from this holder passed to d.
        if ((state as androidx.appcompat.app.n0_2).y != null) {
            (state as androidx.appcompat.app.n0_2).B?.b()
            (state as androidx.appcompat.app.n0_2).B = ViewCompat.a((state as androidx.appcompat.app.n0_2).y).apply { a(0.0f) }
            (state as androidx.appcompat.app.n0_2).B?.d(androidx.appcompat.app.c0_2(this, 2))
        }
        ((state as androidx.appcompat.app.n0_2).q as androidx.appcompat.app.t_2).onSupportActionModeFinished((state as androidx.appcompat.app.n0_2).x)
        (state as androidx.appcompat.app.n0_2).x = null
        // This runs only after the delegate has finished, onSupportActionModeFinished has received
        // x, and x has been set to null; J() follows last.
        r0_2.c((state as androidx.appcompat.app.n0_2).D)
        (state as androidx.appcompat.app.n0_2).J()
    }

    /**
     * The check requires state to still be null when select is called. The selection's value then
     * picks what is written to state: -1 gives localVersion, 1 gives remoteVersion and anything
     * else gives 0. For example, selection 1 with remoteVersion 7 stores 7.
     */
    override fun select(context: Context, moduleId: String, versions: VersionSource): ModuleSelection {
        StateAssert.checkState((state as Int?) == null)
        return (target as ModulePolicy).select(context, moduleId, versions).apply {
            state = when (selection) {
                -1 -> localVersion
                1 -> remoteVersion
                else -> 0
            }
        }
    }

    /**
     * Each class has its own SoftRefHolder in the ClassValueStore. A soft reference can be cleared
     * by the garbage collector, and the serializer is then rebuilt on the next call.
     */
    override fun serializerFor(kClass: KClass<*>): ValueSerializer {
        val objectReference = (state as ClassValueStore).get(kClass.java) as SoftRefHolder
        // The first read takes no lock, so the common case where the entry is still cached costs
        // no synchronization.
        var cached: Any? = objectReference.reference.get()
        if (cached == null) {
            synchronized(objectReference) {
                // The reference is read again under the holder's lock. Two threads that both saw
                // null then build the entry only once, and the second uses the first one's result.
                cached = objectReference.reference.get()
                if (cached == null) {
                    // target is the factory passed to constructor(factory, type); it is called
                    // with the KClass, and its result is wrapped before being cached.
                    cached = SerializerEntry((target as Function1<KClass<*>, *>).invoke(kClass) as ValueSerializer)
                    objectReference.reference = SoftReference(cached)
                }
            }
        }
        return (cached as SerializerEntry).serializer
    }

    /**
     * This uses the same identity gate as c: data for a request other than the loader's current
     * loadData is ignored.
     */
    override fun h(data: Any?) {
        with(state as SourceLoader) {
            if (loadData != null && loadData === target) {
                with(state as SourceLoader) {
                    // Non-null data that the cache strategy accepts is kept in dataToCache and the
                    // loader is rescheduled with 2. Null data, or data that is not cacheable, goes
                    // straight to onFetchReady together with both keys.
                    if (data != null && helper.cacheStrategy.isDataCacheable((target as LoadRequest).fetcher.d())) {
                        dataToCache = data
                        callback.reschedule(2)
                    } else {
                        callback.onFetchReady((target as LoadRequest).sourceKey, data, (target as LoadRequest).fetcher, (target as LoadRequest).fetcher.d(), originalKey)
                    }
                }
            }
        }
    }

    override fun drag(block: DragBlock, continuation: DragContinuation): Any? {
        // The DragAction runs through the MutationGuard in state at UserInput priority, with the
        // continuation passed on.
        val result = (state as MutationGuard).mutate(MutationPriority.UserInput, DragAction(this, block, null, 1), continuation)
        // The suspension marker must be returned unchanged so that the caller suspends. Any
        // completed result is replaced by Unit.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * Returns a new array: the input sizes plus any device-specific extra sizes, minus any
     * device-specific excluded sizes. target is the extra-size quirk found at construction, and
     * state holds the camera id. For example, input [1920x1080] with format 34 on the one matching
     * brand and model gives [1920x1080, 1440x1080, 960x720].
     */
    fun j(sizes: Array<Size>, format: Int): Array<Size> {
        // Working on a copied list leaves the caller's array untouched.
        val newSizes: ArrayList<Size> = ArrayList(listOf(*sizes))

        // target is null when the extra-size quirk was not registered at construction, and then no
        // sizes are added.
        if (target as ExtraSupportedOutputSizeQuirk? != null) {
            // Extra sizes apply only for format 34 on a single brand and model pair, compared
            // without regard to case. Every other combination yields an empty array and adds
            // nothing.
            val extraSupportedSizes: Array<Size> = if (format == 34 && "motorola".equals(
                    Build.BRAND,
                    ignoreCase = true
                ) && "moto e5 play".equals(Build.MODEL, ignoreCase = true)
            ) {
                arrayOf(Size(1440, 1080), Size(960, 720))
            } else {
                arrayOf()
            }

            if (!extraSupportedSizes.isEmpty()) {
                newSizes.addAll(Arrays.asList(*extraSupportedSizes))
            }

        }

        val excludedSizes: MutableList<Size>

        // Without a registered exclusion quirk nothing is removed, even on the devices listed
        // below.
        if (QuirkRegistry.quirks.get(ExcludedSupportedSizesQuirk::class.java) == null) {
            excludedSizes = ArrayList()
        } else {
            val cameraId: String = (state as CameraIdHolder).cameraId
            // The branches are tried in order and the first match sets the list. The d() and c()
            // checks are reached only after the three explicit brand and device pairs fail to
            // match.
            if ("OnePlus".equals(Build.BRAND, ignoreCase = true) && "OnePlus6".equals(
                    Build.DEVICE, ignoreCase = true
                )
            ) {
                excludedSizes = ArrayList()
                // Both devices in the first two branches share one rule: camera "0" with format
                // 256 loses 4160x3120 and 4000x3000, and all other combinations lose nothing.
                if (cameraId == "0" && format == 256) {
                    excludedSizes.add(Size(4160, 3120))
                    excludedSizes.add(Size(4000, 3000))
                }
            } else if ("OnePlus".equals(Build.BRAND, ignoreCase = true) && "OnePlus6T".equals(
                    Build.DEVICE, ignoreCase = true
                )
            ) {
                excludedSizes = ArrayList()
                if (cameraId == "0" && format == 256) {
                    excludedSizes.add(Size(4160, 3120))
                    excludedSizes.add(Size(4000, 3000))
                }
            } else if ("HUAWEI".equals(Build.BRAND, ignoreCase = true) && "HWANE".equals(
                    Build.DEVICE, ignoreCase = true
                )
            ) {
                excludedSizes = java.util.ArrayList()
                // On this device only camera "0" is affected, and only for formats 34 and 35, each
                // losing 720x720 and 400x400.
                if ("0" == cameraId) {
                    if (format == 34 || format == 35) {
                        excludedSizes.add(Size(720, 720))
                        excludedSizes.add(Size(400, 400))
                    }
                }
            } else if (ExcludedSupportedSizesQuirk.d()) {
                excludedSizes = ArrayList()
                if ("0" == cameraId) {
                    // For camera "0", format 34 loses eight sizes, from 4128x3096 down to
                    // 1920x1080. Format 35 loses seven, the same list without 4128x3096, and any
                    // other format loses none.
                    if (format != 34) {
                        if (format == 35) {
                            excludedSizes.add(Size(4128, 2322))
                            excludedSizes.add(Size(3088, 3088))
                            excludedSizes.add(Size(3264, 2448))
                            excludedSizes.add(Size(3264, 1836))
                            excludedSizes.add(Size(2048, 1536))
                            excludedSizes.add(Size(2048, 1152))
                            excludedSizes.add(Size(1920, 1080))
                        }
                    } else {
                        excludedSizes.add(Size(4128, 3096))
                        excludedSizes.add(Size(4128, 2322))
                        excludedSizes.add(Size(3088, 3088))
                        excludedSizes.add(Size(3264, 2448))
                        excludedSizes.add(Size(3264, 1836))
                        excludedSizes.add(Size(2048, 1536))
                        excludedSizes.add(Size(2048, 1152))
                        excludedSizes.add(Size(1920, 1080))
                    }
                } else if (cameraId == "1" && (format == 34 || format == 35)) {
                    excludedSizes.add(Size(3264, 2448))
                    excludedSizes.add(Size(3264, 1836))
                    excludedSizes.add(Size(2448, 2448))
                    excludedSizes.add(Size(1920, 1920))
                    excludedSizes.add(Size(2048, 1536))
                    excludedSizes.add(Size(2048, 1152))
                    excludedSizes.add(Size(1920, 1080))
                }
            } else if (ExcludedSupportedSizesQuirk.c()) {
                excludedSizes = ArrayList()
                if ("0" == cameraId) {
                    // The rule for format 34 is the same eight sizes as in the previous branch.
                    // Format 35 loses only 2048x1536, 2048x1152 and 1920x1080.
                    if (format != 34) {
                        if (format == 35) {
                            excludedSizes.add(Size(2048, 1536))
                            excludedSizes.add(Size(2048, 1152))
                            excludedSizes.add(Size(1920, 1080))
                        }
                    } else {
                        excludedSizes.add(Size(4128, 3096))
                        excludedSizes.add(Size(4128, 2322))
                        excludedSizes.add(Size(3088, 3088))
                        excludedSizes.add(Size(3264, 2448))
                        excludedSizes.add(Size(3264, 1836))
                        excludedSizes.add(Size(2048, 1536))
                        excludedSizes.add(Size(2048, 1152))
                        excludedSizes.add(Size(1920, 1080))
                    }
                } else if (cameraId == "1" && (format == 34 || format == 35)) {
                    excludedSizes.add(Size(2576, 1932))
                    excludedSizes.add(Size(2560, 1440))
                    excludedSizes.add(Size(1920, 1920))
                    excludedSizes.add(Size(2048, 1536))
                    excludedSizes.add(Size(2048, 1152))
                    excludedSizes.add(Size(1920, 1080))
                }
            } else if ("REDMI".equals(Build.BRAND, ignoreCase = true) && "joyeuse".equals(
                    Build.DEVICE, ignoreCase = true
                )
            ) {
                excludedSizes = java.util.ArrayList()
                // Only camera "0" with format 256 is affected here, losing the single size
                // 9280x6944.
                if (cameraId == "0" && format == 256) {
                    excludedSizes.add(Size(9280, 6944))
                }
            } else {
                // The quirk is registered, but no branch matched this device, so the code warns
                // and excludes nothing.
                Logger.w(
                    "ExcludedSupportedSizesQuirk",
                    "Cannot retrieve list of supported sizes to exclude on this device."
                )
                // The empty list returned here is immutable. This is harmless only because
                // removeAll is skipped for an empty list.
                excludedSizes = Collections.emptyList()
            }

        }
        if (!excludedSizes.isEmpty()) {
            // removeAll drops every entry equal to an excluded size, and Size equality compares
            // width and height. Duplicates in the input are therefore all removed.
            newSizes.removeAll(excludedSizes)
        }
        // An empty result is only logged, and the empty array is still returned to the caller.
        if (newSizes.isEmpty()) {
            Logger.w(
                "OutputSizesCorrector",
                "Sizes array becomes empty after excluding problematic output sizes."
            )
        }
        return newSizes.toTypedArray()
    }


    // Failures, including cancellation, are passed on to the caller.
    suspend fun runWithTimeout(key: String) {
        // A DatabaseQuery built from key and 3 runs through Room's performSuspending on the
        // LeagueDao's database, and its result is discarded.
        performSuspending(
            (target as LeagueDao).database,
            false,
            true,
            DatabaseQuery(key, 3)
        )
    }

    /**
     * Nothing is posted when target is null. The posted runnable carries this holder and the item.
     */
    fun postToHandler(item: MissionCategoryView) {
        // acquires the item's monitor once before posting
        synchronized(item) {}
        (target as Handler?)?.post(ServiceMissionCategory(29, this, item))
    }

    fun getOrCreateInstance(clazz: Class<*>): Any? {
        // state is the ConcurrentHashMap created by constructor(factory, 19), and target is that
        // factory.
        val cache = state as ConcurrentHashMap<Class<*>, Any?>
        val existing: Any? = cache[clazz]
        if (existing == null) {
            // Two threads can both miss the cache and both call the factory. putIfAbsent then
            // keeps only the first value, and the losing thread returns that stored value in place
            // of its own.
            val created: Any? = (target as kotlin.jvm.internal.v_2 as Function1<Class<*>, Any?>).invoke(clazz)
            // ConcurrentHashMap rejects null values, so a factory that returns null makes
            // putIfAbsent throw NullPointerException.
            val previous: Any? = cache.putIfAbsent(clazz, created)
            if (previous == null) {
                return created
            } else {
                return previous
            }
        }
        return existing
    }

    suspend fun fetchDataByUrl(url: String): Any {
        // The response from target's ServiceApi is turned into a result by ErrorMapper. Any
        // Exception thrown by the call or by the mapping becomes a Failure wrapping
        // ExceptionError2, so nothing is thrown to the caller.
        return try {
            ErrorMapper((target as ServiceApi).getByUrl(url)).toErrorResult()
        } catch (e: Exception) {
            Failure(ExceptionError2(e))
        }
    }

    suspend fun fetchDataByKey(key: String): Any {
        return try {
            // This works like fetchDataByUrl, but calls getByKey with the key.
            ErrorMapper((target as ServiceApi).getByKey(key)).toErrorResult()
        } catch (e: Exception) {
            Failure(ExceptionError2(e))
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // Whatever the task's outcome, the TaskCompletionSource held in state is removed from the
        // pending set under the pending set's own lock.
        val pendingTasks: PendingTasks = target as PendingTasks
        val source: TaskCompletionSource<*> = state as TaskCompletionSource<*>
        synchronized(pendingTasks.lock) { pendingTasks.sources.remove(source) }
    }

    override fun onFailure(e: Throwable) {
        when (type) {
            // For type 3 the error goes straight to the ResultCompleter; all other types treat it
            // as a video encoder setup failure.
            3 -> (target as ResultCompleter).fail(e)

            else -> {
                Logger.w("Recorder", "VideoEncoder Setup error: $e", e)
                with(state as androidx.recyclerview.widget.w_2) {
                    // While c is less than a, c is incremented, and f receives a task scheduled on
                    // the main-thread executor after VideoRecorder.retryDelayMs. That task runs on
                    // the recorder's executor.
                    if (c < a) {
                        c++
                        f =
                            CameraXExecutors.mainThreadExecutor().schedule(
                                ExecutorRunnable(6, (g as VideoRecorder).executor, androidx.camera.core.impl.d_2(this@ConfigHolder, 10)),
                                VideoRecorder.retryDelayMs,
                                TimeUnit.MILLISECONDS
                            )
                    } else {
                        val recorder = g as VideoRecorder

                        var recordingToFinalize: RecordingEntry? = null
                        // The recorder's state is checked and changed under recorder.lock.
                        // Ordinals 1 and 2 also detach the pending recording, ordinal 0 only
                        // resets the stream id and state, and ordinals 3 to 7 are treated as
                        // impossible. Any other ordinal changes nothing.
                        synchronized(recorder.lock) {
                            when (recorder.state.ordinal) {
                                1, 2 -> {
                                    recordingToFinalize = recorder.pendingRecording
                                    recorder.pendingRecording = null
                                    recorder.setStreamId(-1)
                                    recorder.setState(RecorderState.ERROR)
                                }

                                0 -> {
                                    recorder.setStreamId(-1)
                                    recorder.setState(RecorderState.ERROR)
                                }

                                3, 4, 5, 6, 7 -> {
                                    throw AssertionError(
                                        "Encountered encoder setup error while in unexpected state " + recorder.state + ": " + e
                                    )
                                }
                            }
                        }
                        // Finalization, with code 7 and the setup error, runs after the lock is
                        // released, and only when a pending recording was detached.
                        if (recordingToFinalize != null) {
                            recorder.finalizePendingRecording(recordingToFinalize!!, 7, e)
                        }
                    }
                }
            }
        }
    }

    override fun onSuccess(result: Any?) {
        when (type) {
            // For type 3 the completer receives the CameraX held in state, and the future's result
            // is ignored.
            3 -> (target as ResultCompleter).complete(state as CameraX)
            else -> {
                val encoderInstance = result as EncoderInstance?
                Logger.d("Recorder", "VideoEncoder is created. $encoderInstance")
                // A null encoder instance skips everything below.
                if (encoderInstance != null) {
                    // These checks require that target is the recorder's current encoder session
                    // and that no video encoder has been set yet.
                    Requirements.check(
                        null,
                        ((state as androidx.recyclerview.widget.w_2).g as VideoRecorder).encoderSession === target
                    )
                    Requirements.check(
                        null, ((state as androidx.recyclerview.widget.w_2).g as VideoRecorder).videoEncoder == null
                    )
                    val recorder = (state as androidx.recyclerview.widget.w_2).g as VideoRecorder
                    val session = target as EncoderSession
                    val executor: Executor = recorder.executor
                    recorder.videoEncoder = session.encoder
                    (recorder.videoEncoder.core as EncoderCore).prepare()

                    val mediaFormat = recorder.videoEncoder.mediaFormat
                    if (mediaFormat.containsKey("bitrate")) {
                        mediaFormat.getInteger("bitrate")
                    }
                    // The session's surface is used only when the session's state is 4; otherwise
                    // null is stored and applied.
                    recorder.latestSurface = when (session.state) {
                        4 -> session.surface
                        else -> null
                    }
                    recorder.applySurface(recorder.latestSurface)
                    session.executor = executor
                    session.callback = EncoderCallback(recorder)
                    // The readiness callback is wrapped with nonCancellationPropagating, so
                    // cancelling the future the callback sees does not cancel the session's own
                    // readyFuture.
                    Futures.addCallback(
                        Futures.nonCancellationPropagating(session.readyFuture),
                        EncoderFutureCallback(3, recorder, session),
                        executor
                    )
                    val currentRecorder = (state as androidx.recyclerview.widget.w_2).g as VideoRecorder
                    var startEncoder = false
                    var recordingToStart: RecordingEntry? = null
                    var recordingToFinalize: RecordingEntry? = null
                    var needsReset = false
                    var error: RuntimeException? = null
                    // The decision is made under the recorder lock and only recorded in local
                    // flags; encoder and recording calls run after the lock is released.
                    synchronized(currentRecorder.lock) {
                        when (currentRecorder.state.ordinal) {
                            0 -> currentRecorder.setState(RecorderState.IDLING)

                            1, 2 -> {
                                // needsReset is true only for ordinal 2. A pending recording is
                                // finalized with pendingError when audioState is 3, and made
                                // active otherwise, but only when nothing is in progress.
                                needsReset = currentRecorder.state.ordinal == 2
                                if (currentRecorder.inProgressRecording == null) {
                                    if (currentRecorder.audioState == 3) {
                                        recordingToFinalize = currentRecorder.pendingRecording
                                        currentRecorder.pendingRecording = null
                                        currentRecorder.clearPendingState()
                                        error = VideoRecorder.pendingError
                                    } else {
                                        recordingToStart = currentRecorder.makePendingRecordingActive(currentRecorder.state)
                                    }
                                }
                            }

                            3, 7 -> {
                                throw AssertionError("Incorrectly invoke onConfigured() in state " + currentRecorder.state)
                            }

                            4, 5 -> {
                                // Ordinals 4 and 5 start the encoder, and ordinal 5 also sets
                                // needsReset.
                                needsReset = currentRecorder.state.ordinal == 5
                                Requirements.check(
                                    "Unexpectedly invoke onConfigured() when there's a non-persistent in-progress recording",
                                    false
                                )
                                startEncoder = true
                            }

                            6 -> {
                                // Ordinal 6 is accepted only while the recorder is waiting for a
                                // new surface; otherwise it is an assertion failure.
                                if (!currentRecorder.waitingForNewSurface) {
                                    throw AssertionError("Unexpectedly invoke onConfigured() in a STOPPING state when it's not waiting for a new surface.")
                                }
                            }

                            8 -> {
                                Logger.e(
                                    "Recorder",
                                    "onConfigured() was invoked when the Recorder had encountered error"
                                )
                            }
                        }
                    }
                    // At most one action runs, in this priority order. For example, ordinal 5
                    // starts the encoder and then pauses it at once, while ordinal 2 with a
                    // pending recording starts it with needsReset true.
                    if (startEncoder) {
                        currentRecorder.updateEncoderCallbacks(currentRecorder.activeRecording, true)
                        currentRecorder.videoEncoder.start()
                        if (needsReset) {
                            currentRecorder.videoEncoder.pause()
                        }
                    } else if (recordingToStart != null) {
                        currentRecorder.startRecording(recordingToStart!!, needsReset)
                    } else if (recordingToFinalize != null) {
                        // A pending recording that was cleared because audioState was 3 is
                        // finalized here with code 4 and the stored error.
                        currentRecorder.finalizePendingRecording(recordingToFinalize, 4, error)
                    }
                }
            }
        }
    }

    suspend fun fetchDataByPath(path: String): Any {
        return try {

            // This works like fetchDataByUrl, but calls getByPath with the path.
            ErrorMapper((target as ServiceApi).getByPath(path)).toErrorResult()
        } catch (e: Exception) {
            Failure(ExceptionError2(e))
        }
    }

    suspend fun fetchDataByName(name: String): Any {
        return try {

            // This works like fetchDataByUrl, but calls getByName with the name.
            ErrorMapper((target as ServiceApi).getByName(name)).toErrorResult()
        } catch (e: Exception) {
            Failure(ExceptionError2(e))
        }
    }

    fun getLongPreference(key: String): Long? {
        // The query object comes from Room's pool and has one argument slot, which bindString
        // fills with key at index 1.
        val roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1)
        roomSQLiteQuery.bindString(1, key)
        (target as WorkDatabase_Impl).assertNotSuspendingTransaction()
        val _cursor: Cursor = (target as WorkDatabase_Impl).query(roomSQLiteQuery, null)
        try {
            val _result: Long?
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null
                } else {
                    _result = _cursor.getLong(0)
                }
            } else {
                _result = null
            }
            return _result
        } finally {
            // The cursor is closed and the query returned to the pool even when reading throws.
            _cursor.close()
            roomSQLiteQuery.release()
        }
    }

    suspend fun fetchHlsPlaylist(id: String, key: String): Any {
        return try {
            // This uses the MobileApi in state, not target, and always passes "hls" as the second
            // argument; errors are mapped as in the other fetch methods.
            ErrorMapper((state as MobileApi).getPlaylist(id, "hls", key)).toErrorResult()
        } catch (e: Exception) {
            Failure(ExceptionError2(e))
        }
    }

    suspend fun fetchMobileData(id: Long, key: String): Any {
        return try {
            // This also uses the MobileApi in state and always passes "Mobile" as the platform
            // argument.
            ErrorMapper((state as MobileApi).getByPlatform(id, key, "Mobile")).toErrorResult()
        } catch (e: Exception) {
            Failure(ExceptionError2(e))
        }
    }

    override fun toString(): String {
        when (type) {
            14 -> {
                // For type 14, entries 0 to 8 of strengths are each followed by a space. With a
                // null target the result is "[ ] null".
                var s = "[ "
                if ((target as GoalVariable?) != null) {
                    for (index in 0 until 9) {
                        s = s + (target as GoalVariable).strengths[index] + " "
                    }
                }
                return s + "] " + (target as GoalVariable?)
            }

            20 -> {
                // For type 20, target and state are printed as width and height; for example, 640
                // and 480 give "ImageSize{width=640, height=480}".
                return "ImageSize{width=" + target + ", height=" + state + "}"

            }

            else -> return super.toString()

        }
    }

    suspend fun fetchConfig(): Any {
        return try {
            // This works like fetchDataByUrl, but calls getConfig.
            ErrorMapper((target as ServiceApi).getConfig()).toErrorResult()
        } catch (e: Exception) {
            Failure(ExceptionError2(e))
        }
    }

    fun insertRecord(preference: PreferenceEntry) {
        (target as WorkDatabase_Impl).assertNotSuspendingTransaction()
        (target as WorkDatabase_Impl).beginTransaction()
        // setTransactionSuccessful is reached only if the insert does not throw. endTransaction in
        // finally then commits, or rolls back when the transaction was not marked successful.
        try {
            (state as ForgotPasswordClickListener).insert(preference)
            (target as WorkDatabase_Impl).setTransactionSuccessful()
        } finally {
            (target as WorkDatabase_Impl).endTransaction()
        }
    }

    /**
     * A later registration for the same class replaces the earlier one, and a null encoder is
     * stored as a value. The return of this allows chained calls.
     */
    fun registerFactory(clazz: Class<*>, encoder: ValueEncoder?): ConfigHolder {
        (target as HashMap<Class<*>, Any?>)[clazz] = encoder
        return this
    }

    fun releaseLock(safeKey: String) {
        // Counting and removal happen under this holder's monitor, but the unlock at the end
        // happens after leaving it.
        val keyLock = synchronized(this) {
            val held = (target as HashMap<String, KeyLock?>).get(safeKey)
            // The key must be present and its lock must be held by at least one thread; otherwise
            // the call throws.
            NullChecks.checkNotNull(held, "Argument must not be null")
            val count = held!!.interestedThreads
            if (count < 1) {
                throw java.lang.IllegalStateException("Cannot release a lock that is not held, safeKey: $safeKey, interestedThreads: ${held.interestedThreads}")
            }
            // For example, a count of 2 drops to 1 and the lock stays in the map. A count of 1
            // drops to 0, and the lock is then removed and may be pooled.
            held.interestedThreads = count - 1
            if (held.interestedThreads == 0) {
                val remove: KeyLock? = (target as HashMap<String, KeyLock?>).remove(safeKey)
                if (!remove!!.equals(held)) {
                    throw java.lang.IllegalStateException(
                        "Removed the wrong lock, expected to remove: " + held + ", but actually removed: " + remove + ", safeKey: " + safeKey
                    )
                }
                val lockPool = state as LockPool
                // The pool keeps at most 10 released locks; a lock released while the pool is full
                // is simply dropped.
                synchronized(lockPool.entries as ArrayDeque<*>) {
                    if ((lockPool.entries as ArrayDeque<*>).size < 10) {
                        (lockPool.entries as ArrayDeque<KeyLock>).offer(remove)
                    }
                }
            }
            held
        }
        keyLock.lock.unlock()
    }

    suspend fun recordAnalyticsEvent(model: AnalyticsModel): Any {
        return try {
            // The value returned by performSuspending is wrapped in Success with 2, and any
            // Exception becomes a Failure.
            Success(
                performSuspending(
                    (target as LeagueDao).database, false, true, androidx.navigation.b_2(
                        27,
                        (target as LeagueDao),
                        model
                    )
                ),
                2
            )
        } catch (e: Exception) {
            Failure(ExceptionError2(e))
        }
    }

    /**
     * This overload takes state before target and ignores marker.
     */
    constructor(type: Int, state: Any?, marker: Boolean, target: Any?) : this(type, target, state)

    constructor(state: Any?, type: Int) : this(type, null, state)

    /**
     * This builds type 27 with state left null, which the check in select requires.
     */
    constructor(policy: ModulePolicy) : this(27, policy, null)

    /**
     * This builds type 5, with the glide object in target and the key in state.
     */
    constructor(key: String, glide: com.bumptech.glide.e_2, options: LoadOptions) : this(5, glide, key)

    /**
     * This builds type 21, with the ServiceApi in target for the fetch methods and the MobileApi
     * in state for the playlist and platform calls.
     */
    constructor(serviceApi: ServiceApi, mobileApi: MobileApi, retrofit: Retrofit) : this(21, serviceApi, mobileApi)

    /**
     * This builds type 24, with the executor in target and an AtomicInteger starting at 0 in
     * state.
     */
    constructor(executor: Executor) : this(24, executor, AtomicInteger(0))

    /**
     * This builds type 0 for getLongPreference and insertRecord: target is the database and state
     * is the ForgotPasswordClickListener that insertRecord uses.
     */
    constructor(database: WorkDatabase_Impl) : this(0, database, ForgotPasswordClickListener(database, 1))

    constructor(factory: Function1<*, *>, type: Int) : this(type, null, null) {
        // Type 19 prepares the concurrent cache for getOrCreateInstance. Every other type prepares
        // a ClassValueStore for serializerFor.
        when (type) {
            19 -> {
                target = factory as kotlin.jvm.internal.v_2
                state = ConcurrentHashMap<Any?, Any?>()
            }

            else -> {
                target = factory
                state = ClassValueStore()
            }
        }
    }

    /**
     * This builds type 29 for j. target is null when the extra-size quirk is not registered.
     */
    constructor(cameraId: String) : this(
        29,
        QuirkRegistry.quirks.get(ExtraSupportedOutputSizeQuirk::class.java),
        CameraIdHolder(cameraId, 4)
    )

    /**
     * The delegated constructor for type 26 sets target first, and state is then replaced with a
     * state built from initial.
     */
    constructor(initial: Any?) : this(26) {
        state = StateFactory.mutableState(initial)
        StateFactory.mutableState(initial)
    }

    /**
     * This builds type 22, with the guard in state, which drag uses.
     */
    constructor(guard: MutationGuard) : this(22, DragStateAction(guard, 1), guard)

    constructor(type: Int) : this(type, null, null) {
        // Type 10 gets a 16-slot ReferenceArray and a ReferenceQueue. Type 11 gets the map and
        // LockPool that releaseLock uses, type 25 leaves both slots null, and other types get a
        // HashMap such as registerFactory needs.
        when (type) {
            10 -> {
                target = ReferenceArray(arrayOfNulls<Reference<*>>(16))
                state = ReferenceQueue<Any?>()
            }

            11 -> {
                target = HashMap<Any?, Any?>()
                state = LockPool(24)
            }

            25 -> {}

            26 -> target = StateFactory.mutableState(false)

            else -> target = HashMap<Any?, Any?>()
        }
    }
}
