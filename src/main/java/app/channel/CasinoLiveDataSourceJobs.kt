/*
 * Runs one of several coroutine bodies behind a single suspend function type, picked by kind. The
 * constructors pack their parameters into the four generic fields owner, source, argument and
 * extra, and invoke casts each field back to the type that kind needs, so a constructor and its
 * kind must agree on the field layout. Kinds 1 and 2 work together: kind 2 builds a kind 1
 * instance for each distinct sharing command. Kind 0 keeps its last value in a shared Ref between
 * calls, and kind 4 shares one session slot through an AtomicReference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.channel

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession

import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect
import androidx.concurrent.futures.await
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.awaitWithin
import androidx.work.impl.model.WorkSpec

import foreground.ForegroundLogTag
import frame.FrameStep
import gesture.GestureBlock
import input.InputSource
import input.InputState
import pointer.PointerScope
import scrollcapture.ScrollCaptureHandler
import session.MutexSession
import snapshot.ScopeValueReader
import swipe.IdlePredicate
import swipe.SwipeAnimator
import swipe.SwipeSpec
import swipe.SwipeState

import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.job

/**
 * The library blocks that R8 merged into CasinoLiveDataSource (its app kinds are in CasinoLiveDataSource.kt): copies of
 * kotlinx's flow internals (0 debounce/sample's channel step, 1/2 launchSharing), WorkManager's foreground update (3),
 * Compose's session mutex (4), a pointer gesture scope (5), Compose's scroll capture (6) and material's swipe (16, 17).
 * Left out of the build: the libraries run their own; the README names each library member.
 */
class CasinoLiveDataSourceJobs private constructor(
    val kind: Int,
    val owner: Any?,
    val source: Any?,
    val argument: Any?,
    val extra: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Kind 1's layout: owner is the upstream flow, source is the shared flow, and argument is the
     * value a replay reset restores, or NO_VALUE when there is none.
     */
    constructor(upstream: Flow<*>, shared: MutableSharedFlow<*>, initialValue: Any?) :
        this(1, upstream, shared, initialValue, null)

    /**
     * Kind 2's layout: owner is the start policy, source is the upstream flow, argument is the
     * shared flow, and extra is the initial value handed on to each kind 1 instance.
     */
    constructor(started: SharingStarted, upstream: Flow<*>, shared: MutableSharedFlow<*>, initialValue: Any?) :
        this(2, started, upstream, shared, initialValue)

    /**
     * The caller chooses the kind, and owner holds the flow. Kind 0 reads source as its last-value
     * holder and argument as the downstream collector, so those go in first and second.
     */
    constructor(flow: Flow<*>, first: Any?, second: Any?, kind: Int) :
        this(kind, flow, first, second, null)

    /**
     * The parameter order differs from the stored order: the third parameter goes to extra and the
     * fourth to argument. Kind 3 therefore takes (worker, spec, updater, context) and kind 6 takes
     * (handler, session, area, consumer).
     */
    constructor(owner: Any?, source: Any?, extra: Any?, argument: Any?, kind: Int) :
        this(kind, owner, source, argument, extra)

    constructor(owner: Any?, source: Any?, argument: Any?, kind: Int) :
        this(kind, owner, source, argument, null)

    /**
     * owner and extra stay null, so only kinds that read just source and argument, such as 0 and
     * 17, can be built this way.
     */
    constructor(source: Any?, argument: Any?, kind: Int) :
        this(kind, null, source, argument, null)

    /**
     * Kind 16's layout: the state goes to owner, the spec to source, the callback state to
     * argument and the target value to extra.
     */
    constructor(target: Any?, state: SwipeState, spec: MutableState<*>, onValueChange: MutableState<*>) :
        this(16, state, spec, onValueChange, target)

    /**
     * Kind 4's layout: owner makes the session value from the scope, source is the shared session
     * slot, and argument is the block run with that value.
     */
    constructor(createValue: (CoroutineScope) -> Any?, reference: AtomicReference<*>, block: suspend (Any?) -> Any?) :
        this(4, createValue, reference, block, null)

    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            // Kind 0 handles one channel result. A value is only remembered, and nothing is
            // emitted. A failure with a cause rethrows it. A plain close emits the remembered
            // value, turning the NULL marker into a real null, and then stores DONE.
            0 -> {
                val result = receiver as ChannelResult<Any?>
                val lastValue = source as Ref.ObjectRef<Any?>
                val isFailed = result.isFailure
                if (!isFailed) {
                    lastValue.element = result.getOrNull()
                }
                val downstream = argument as FlowCollector<Any?>
                if (!isFailed) {
                    return Unit
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    throw error
                }
                val last = lastValue.element
                if (last != null) {
                    downstream.emit(if (last !== NULL) last else null)
                }
                lastValue.element = DONE
                Unit
            }
            1 -> {
                val shared = source as MutableSharedFlow<Any?>
                // collect only returns when the upstream completes. STOP does nothing here,
                // because collectLatest cancels the running START collection when the next command
                // arrives.
                when (receiver as SharingCommand) {
                    SharingCommand.START -> (owner as Flow<Any?>).collect(shared)
                    SharingCommand.STOP -> Unit
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                        if (argument === NO_VALUE) {
                            shared.resetReplayCache()
                        } else {
                            shared.tryEmit(argument)
                        }
                }
                Unit
            }
            2 -> {
                val upstream = source as Flow<Any?>
                val shared = argument as MutableSharedFlow<Any?>
                val started = owner as SharingStarted
                if (started === SharingStarted.Eagerly) {
                    upstream.collect(shared)
                    return Unit
                }
                // Any policy other than Eagerly and Lazily is driven by commands computed from the
                // subscriber count. distinctUntilChanged keeps a repeated command from restarting
                // the collection.
                if (started !== SharingStarted.Lazily) {
                    started.command(shared.subscriptionCount).distinctUntilChanged()
                        .collectLatest(
                            CasinoLiveDataSourceJobs(upstream, shared, extra) as suspend (SharingCommand) -> Unit
                        )
                    return Unit
                }
                // Lazily: wait for the first subscriber before collecting
                shared.subscriptionCount.first { it > 0 }
                upstream.collect(shared)
                Unit
            }
            3 -> {
                val workerClassName = (source as WorkSpec).workerClassName
                val worker = owner as ListenableWorker
                // A null ForegroundInfo is an error only because the worker was marked important.
                // Otherwise the notification is updated and the update is awaited.
                val info = worker.foregroundInfoAsync.awaitWithin(worker)
                if (info == null) {
                    val message = "Worker was marked important ($workerClassName) but did not provide ForegroundInfo"
                    throw IllegalStateException(message)
                }
                Logger.get().debug(ForegroundLogTag.TAG, "Updating notification for $workerClassName")
                (extra as ForegroundUpdater).setForegroundAsync(argument as Context, worker.id, info).await()
            }
            4 -> {
                val reference = source as AtomicReference<MutexSession?>
                val scope = receiver as CoroutineScope
                val session = MutexSession(
                    scope.coroutineContext.job,
                    (owner as (CoroutineScope) -> Any?).invoke(scope)
                )
                // The new session is published before the previous one is cancelled. cancelAndJoin
                // waits until the previous job has finished, so its block is done before this
                // block starts.
                val previous = reference.getAndSet(session)
                if (previous != null) {
                    previous.job.cancelAndJoin()
                }
                try {
                    (argument as suspend (Any?) -> Any?).invoke(session.value)
                } finally {
                    // clear the reference unless another session already replaced this one
                    while (!reference.compareAndSet(session, null) && reference.get() === session) {
                    }
                }
            }
            5 -> {
                // coroutineScope returns only after the gesture block and any coroutines it
                // launched have finished.
                coroutineScope(
                    GestureBlock(
                        receiver as PointerScope,
                        owner as (Any?) -> Any?,
                        source as InputState,
                        argument as InputSource,
                        null,
                        3
                    )
                )
            }
            6 -> {
                val handler = owner as ScrollCaptureHandler
                val session = source as ScrollCaptureSession
                val captureArea = extra as Rect
                // The capture area is converted to an IntRect for the handler, and the rectangle
                // it returns is converted back to an Android Rect for the consumer.
                val area = IntRect(captureArea.left, captureArea.top, captureArea.right, captureArea.bottom)
                val captured = handler.captureImage(session, area)
                (argument as Consumer<Rect>).accept(captured.toAndroidRect())
                Unit
            }
            16 -> {
                val state = owner as SwipeState
                // If the target already equals the current value, nothing happens: there is no
                // animation and no callback. The spec and the callback are read from their states
                // at call time, so the latest values are used.
                if (extra == state.valueState.value) {
                    return Unit
                }
                val spec = (source as State<SwipeSpec>).value
                state.animateTo(extra, spec)
                val onValueChange = (argument as State<((Any?) -> Any?)?>).value
                if (onValueChange != null) {
                    onValueChange(state.currentValue)
                }
                Unit
            }
            17 -> {
                val scope = receiver as CoroutineScope
                val fraction = Ref.FloatRef()
                fraction.element = 1.0f
                // The loop has no exit, so it runs until the coroutine is cancelled or a step
                // throws. The fraction starts at 1.0. Whenever a frame step leaves it at 0.0, the
                // loop waits for the snapshot flow to satisfy the idle predicate before it asks
                // for more frames.
                while (true) {
                    withInfiniteAnimationFrameNanos(
                        FrameStep(source as MutableState<*>, argument as SwipeAnimator, fraction, scope, 4)
                    )
                    if (fraction.element == 0.0f) {
                        snapshotFlow(ScopeValueReader(scope, 26)).first(IdlePredicate(2, null))
                    }
                }
            }
            else -> throw IllegalArgumentException(kind.toString())
        }
    }
}
