/*
 * Bundles five unrelated suspend bodies into one function object. The integer each public
 * constructor passes to the private one picks the body that invoke runs. Each constructor fills
 * only the lateinit fields its own branch reads. Kinds 0 and 1 decode or execute an image request,
 * and kind 1 also stores the bitmap in the strong memory cache. Kind 2 emits the animator duration
 * scale on each change signal. Kind 3 re-emits a producer's value when applied snapshot changes
 * touch state it read, and kind 4 chains three awaited lookups into a ticket post.
 */
package bankaccount.flow

import android.content.ContentResolver
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.Settings
import androidx.collection.MutableScatterSet
import be.evvaria.meridianbet.core.usecase.model.AddVirtualGameOnTicketValue
import cache.CacheKey
import cache.MemoryCacheImpl
import callbacks.ReadRecorder
import app.channels.ChannelIterator
import channels.ChannelResults
import channels.MessageChannel
import channels.QueueChannel
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.n4_2
import com.ixrevan.sns.internal.features.presentation.geo.f_2
import coroutine.CoroutineScope
import coroutine.Coroutines
import app.channel.FlowCollector
import imaging.LoadOptions
import imaging.LoadRequest
import imaging.LoadSuccess
import kotlin.jvm.internal.Ref
import loader.ComponentSet
import loader.ImageLoaderImpl
import loader.LoadEventListener
import maps.MapUtils
import observers.ApplyForwarder
import results.ResultState
import results.SuccessState
import snapshot.SnapshotGlobals
import snapshot.StateSnapshot
import source.FetchedSource
import viewmodel.LiveDataUtils
import viewmodel.ResultTask
import viewmodel.ViewModelTask
import app.viewmodel2.GalveBexViewModel

/**
 * Suspend bodies for decoding images, emitting the animator duration scale,
 * emitting values read inside snapshots and adding a virtual game to a ticket.
 */
class SuspendLoadTask private constructor(private val kind: Int) : suspend (Any?) -> Any? {
    /**
     * Used by kinds 0 and 1 for the decode or execute call, and by kind 1 for its memory callbacks
     * and cache service.
     */
    private lateinit var engine: ImageEngine
    private lateinit var request: LoadRequest
    private var data: Any? = null
    private lateinit var options: LoadOptions
    private lateinit var eventListener: LoadEventListener
    private var cacheKey: CacheKey? = null
    private var chain: InterceptChain? = null
    /**
     * Kind 0 holds refs rather than values, so decode sees whatever elements the refs hold when
     * invoke runs, not when the task was built.
     */
    private lateinit var sourceRef: Ref.ObjectRef<FetchedSource>
    private lateinit var componentsRef: Ref.ObjectRef<ComponentSet>
    private lateinit var optionsRef: Ref.ObjectRef<LoadOptions>
    private lateinit var resolver: ContentResolver
    private lateinit var uri: Uri
    private lateinit var observer: e4_2
    /**
     * Kind 2 reads one fresh setting value for each element received from this channel.
     */
    private lateinit var changes: QueueChannel
    private lateinit var context: Context
    /**
     * Kind 3 re-runs this each time applied changes hit a state it read on its previous run.
     */
    private lateinit var producer: () -> Any?
    private lateinit var viewModel: GalveBexViewModel
    /**
     * Passed to the second ResultTask and stored in the ticket value built by addVirtualGame.
     */
    private lateinit var ticketKey: String
    private lateinit var lookupKey: String

    /**
     * Kind 1 takes plain options and an optional cache key and chain; either may be null.
     */
    constructor(
        engine: ImageEngine,
        request: LoadRequest,
        data: Any?,
        options: LoadOptions,
        eventListener: LoadEventListener,
        cacheKey: CacheKey?,
        chain: InterceptChain?
    ) : this(1) {
        this.engine = engine
        this.request = request
        this.data = data
        this.options = options
        this.eventListener = eventListener
        this.cacheKey = cacheKey
        this.chain = chain
    }

    /**
     * Kind 0.
     */
    constructor(
        engine: ImageEngine,
        sourceRef: Ref.ObjectRef<FetchedSource>,
        componentsRef: Ref.ObjectRef<ComponentSet>,
        request: LoadRequest,
        data: Any?,
        optionsRef: Ref.ObjectRef<LoadOptions>,
        eventListener: LoadEventListener
    ) : this(0) {
        this.engine = engine
        this.sourceRef = sourceRef
        this.componentsRef = componentsRef
        this.request = request
        this.data = data
        this.optionsRef = optionsRef
        this.eventListener = eventListener
    }

    /**
     * Kind 2.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: e4_2,
        changes: QueueChannel,
        context: Context
    ) : this(2) {
        this.resolver = resolver
        this.uri = uri
        this.observer = observer
        this.changes = changes
        this.context = context
    }

    /**
     * Kind 3.
     */
    constructor(producer: () -> Any?) : this(3) {
        this.producer = producer
    }

    /**
     * Kind 4. Only this constructor reaches the else branch of invoke.
     */
    constructor(viewModel: GalveBexViewModel, ticketKey: String, lookupKey: String) : this(4) {
        this.viewModel = viewModel
        this.ticketKey = ticketKey
        this.lookupKey = lookupKey
    }

    /**
     * The receiver is cast to the type each branch needs, so a receiver of the wrong type throws
     * ClassCastException.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> engine.decode(
            sourceRef.element,
            componentsRef.element,
            request,
            data,
            optionsRef.element,
            eventListener
        )

        1 -> executeAndCache()
        2 -> emitAnimatorScale(receiver as FlowCollector)
        3 -> emitSnapshotValues(receiver as FlowCollector)
        else -> addVirtualGame(receiver as CoroutineScope)
    }

    private suspend fun executeAndCache(): Any? {
        val result = engine.execute(request, data, options, eventListener)

        // Register for memory callbacks while the loader is alive, otherwise shut them down.
        val callbacks = engine.memoryCallbacks
        // The lock makes the null check and the assignment of registeredContext one step, so
        // concurrent executions register the callbacks at most once.
        synchronized(callbacks) {
            val loader = callbacks.loaderRef.get()
            if (loader != null) {
                if (callbacks.registeredContext == null) {
                    val loaderContext = loader.context
                    callbacks.registeredContext = loaderContext
                    loaderContext.registerComponentCallbacks(callbacks)
                }
            } else {
                // Runs once the loader behind loaderRef has been cleared.
                callbacks.shutdown()
            }
        }

        val cacheService = engine.cacheService
        val key = cacheKey
        var isCached = false
        // If writes are disabled, isCached stays false and the result reports no memory cache key.
        if (request.memoryCachePolicy.writeEnabled) {
            val memoryCache =
                (cacheService.imageLoader as ImageLoaderImpl).memoryCacheLazy.value as MemoryCacheImpl?
            if (memoryCache != null && key != null) {
                // Only bitmap drawables are stored. Any other drawable, or a null bitmap, skips
                // the put.
                val bitmap = (result.drawable as? BitmapDrawable)?.bitmap
                if (bitmap != null) {
                    val extras = LinkedHashMap<String, Any>()
                    extras["coil#is_sampled"] = result.isSampled
                    val diskCacheKey = result.diskCacheKey
                    if (diskCacheKey != null) {
                        extras["coil#disk_cache_key"] = diskCacheKey
                    }
                    // The stored key is rebuilt from the original key string with its extras
                    // passed through MapUtils.toImmutable.
                    memoryCache.strongCache.put(
                        CacheKey(key.key, MapUtils.toImmutable(key.extras)),
                        bitmap,
                        MapUtils.toImmutable(extras)
                    )
                    isCached = true
                }
            }
        }

        val interceptChain = chain
        // The memory cache key is returned only when the put actually ran. For example, a
        // non-bitmap drawable yields null here even when cacheKey was set.
        return LoadSuccess(
            result.drawable,
            request,
            result.dataSource,
            if (isCached) cacheKey else null,
            result.diskCacheKey,
            result.isSampled,
            interceptChain != null && interceptChain.isPlaceholderCached
        )
    }

    private suspend fun emitAnimatorScale(collector: FlowCollector): Any? {
        // Registration comes before the loop and removal sits in finally, so a cancelled or
        // failing collector still unregisters the observer.
        resolver.registerContentObserver(uri, false, observer)
        try {
            val iterator = ChannelIterator(changes)
            while (iterator.hasNext()) {
                iterator.next()
                // If the setting is absent, 1.0f is emitted.
                val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                collector.emit(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
        return Unit
    }

    /** Runs [producer] inside a nested snapshot so that [readObserver] records every state it reads. */
    private fun readTracked(readObserver: ReadRecorder): Any? {
        // The previous snapshot is restored before this one is disposed, so producer runs with the
        // nested snapshot current and the caller's snapshot is current again afterwards.
        val snapshot = SnapshotGlobals.current().takeNestedSnapshot(readObserver)
        try {
            val previous = snapshot.makeCurrent()
            try {
                return producer()
            } finally {
                StateSnapshot.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
    }

    private suspend fun emitSnapshotValues(collector: FlowCollector): Nothing {
        val readSet = MutableScatterSet<Any>()
        val readObserver = ReadRecorder(readSet, 14)
        val appliedChanges: MessageChannel = n4_2.c(Int.MAX_VALUE, 6, null)
        val applyObserver = ApplyForwarder(appliedChanges, 16)
        SnapshotGlobals.advanceGlobal(SnapshotGlobals.emptyObserver)
        synchronized(SnapshotGlobals.lock) {
            // The observer list is replaced with a new list under the lock rather than changed in
            // place.
            SnapshotGlobals.applyObservers = SnapshotGlobals.applyObservers + applyObserver
        }
        val observerHandle = f_2(applyObserver, 9)
        try {
            // The first value is always emitted, before any change has arrived.
            var lastValue = readTracked(readObserver)
            collector.emit(lastValue)
            while (true) {
                // This suspends until at least one change set is available.
                var changed: Set<*>? = appliedChanges.receiveNext() as Set<*>
                var readChanged = false
                // Drain every pending change set and check whether one of them touched a recorded read.
                while (changed != null) {
                    if (!readChanged) {
                        val applied = changed
                        // Example: with reads {a, b}, a change set {c} gives false and a later set
                        // {b} gives true. Once the flag is true, the remaining sets are only
                        // drained and not checked.
                        readChanged = readSet.any { applied.contains(it) }
                    }
                    changed = ChannelResults.valueOrNull(appliedChanges.pollResult()) as Set<*>?
                }
                if (readChanged) {
                    // Clearing first means readTracked records only the states read by this new
                    // run.
                    readSet.clear()
                    val newValue = readTracked(readObserver)
                    // An unchanged value is not emitted again, even when one of its reads changed.
                    if (newValue != lastValue) {
                        collector.emit(newValue)
                        lastValue = newValue
                    }
                }
            }
        } finally {
            // The loop never returns, so this runs only when the body ends by exception or
            // cancellation.
            observerHandle.g()
        }
    }

    private suspend fun addVirtualGame(scope: CoroutineScope): Any? {
        // Each result is awaited before the next task is started, and the second and third tasks
        // both take the first result.
        val first = Coroutines.startAsync(scope, null, ViewModelTask(viewModel, lookupKey, null, 14), 3)
            .awaitValue() as ResultState
        val second = Coroutines.startAsync(scope, null, ResultTask(first, ticketKey, viewModel, null, 0), 3)
            .awaitValue() as ResultState
        val third = Coroutines.startAsync(scope, null, ResultTask(first, lookupKey, viewModel, null, 1), 3)
            .awaitValue() as ResultState
        val liveData = viewModel.addVirtualGameLiveData
        val useCases = viewModel.ticketUseCases
        // A null list becomes an empty list. The second result, a Long, is cut to Int, and null
        // becomes 0.
        val value = AddVirtualGameOnTicketValue(
            ((third as SuccessState).data as List<Any?>?) ?: emptyList(),
            false,
            1,
            ticketKey,
            ((second as SuccessState).data as Long?)?.toInt() ?: 0
        )
        // The use case result is posted to addVirtualGameLiveData instead of being returned, and
        // the body then returns Unit.
        LiveDataUtils.postResult(useCases.addVirtualGameOnTicket(value) as ResultState, liveData)
        return Unit
    }
}
