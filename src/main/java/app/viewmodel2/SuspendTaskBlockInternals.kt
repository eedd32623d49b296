/*
 * Runs one of several coroutine bodies chosen by caseId, casting the stored receiver and argument,
 * or the scope passed to invoke, to whatever type that case needs. Cases 16 and 17 update a
 * DataStore, and 16 guards against nested edits with a shared flag. Cases 18, 19, 22 and 27 emit
 * or collect interaction values, and 20, 21, 23 and 25 run gesture handling over a LaunchRequest.
 * Cases 24 and 26 execute image requests. Case 28 sends a constraint failure after one second, and
 * every other caseId registers a tracker listener and holds it until its producer closes.
 */
package app.viewmodel2

import account.AccountFlow
import account.LoadError
import account.LoadResult
import account.LoadSuccess
import androidx.work.Logger
import binding.SizeBinding
import blocks.GestureBlock
import callbacks.TrackerEndHandler
import constraint.ConstraintCallback
import constraint.ConstraintListener
import edit.EditTransformBlock
import feed.FeedViewModel
import feed.PainterError
import feed.PainterSuccess
import gesture.RequestGestures
import handlers.TrackerHandler
import image.ImageRequest
import image.ImageRequestAction
import app.launcher.LaunchRequest
import interaction.ResultQuery
import interaction.ResultRequest
import interaction.ResultSignal
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import launch.LaunchHandler
import app.launcher.LaunchParams
import launch.SettingsCallback
import listeners.ListenerRemoval
import movement.MoveHandler
import network.ConstraintFailed
import network.ConstraintLogTag
import preferences.PreferencesUpdateBlock
import repository.ImageRepository
import scaling.ScaleModes
import settings.SettingsRequest
import sizing.PrecisionType
import sizing.ScaleType
import state.MutableState
import state.PainterTarget
import app.datastore.DataStoreCache
import tracker.TrackerLogTag
import tracking.PointerTracker
import values.ValueEditBlock

/**
 * The library internals that R8 merged into SuspendTaskBlock beside the app tasks (kinds 16-29): a DataStore edit guard
 * and Long write, compose interaction emits and collects, pointer-input gesture loops, a flow collect, Coil's
 * AsyncImagePainter request build and execute, and WorkManager's NetworkRequestConstraintController fallback and
 * ConstraintTracker listener, over those libraries' shrunk classes and private members that no file holds; the libraries
 * run their own. Left out of the build.
 */
class SuspendTaskBlockInternals(
    private val receiver: Any?,
    private val argument: Any?,
    private val caseId: Int,
) : suspend (Any?) -> Any? {

    /**
     * Cases 20, 21, 23 and 25 read scope as a LaunchRequest, 26 reads it as an AccountFlow, and
     * the final branch reads it as a ProducerScope; the other cases use only the constructor's
     * fields. The returned value depends on the case, and many cases return Unit.
     */
    override suspend fun invoke(scope: Any?): Any? {
        val c = this

        return when (caseId) {

            16 -> {
                val w = c.receiver as DataStoreCache
                val lock = w.editInProgress

                // The check throws IllegalStateException when the flag is already true, which
                // happens if an edit starts while another edit using the same flag is still
                // running; a flag holding false or null passes.
                check(lock.get() != true) {
                    "Don't call JavaDataStorage.edit() from within an existing edit() callback.\n" +
                            "This causes deadlocks, and is generally indicative of a code smell.\n" +
                            "Instead, either pass around the initial `MutablePreferences` instance, or don't do " +
                            "everything in a single callback. "
                }

                // The flag is set before updateData and cleared in finally, so a failed or
                // cancelled update still clears it; if it stayed true, every later edit would fail
                // the check above.
                lock.set(true)
                try {
                    // The argument is the caller's edit lambda, and this case returns whatever
                    // updateData returns.
                    w.dataStore.updateData(PreferencesUpdateBlock(EditTransformBlock(c.argument as (Any?) -> Unit, null), null, 1))
                } finally {
                    lock.set(false)
                }
            }


            17 -> {
                val w = c.receiver as DataStoreCache
                // The argument may be a null Long; it is passed to ValueEditBlock as it stands,
                // and updateData's result is returned.
                w.dataStore.updateData(PreferencesUpdateBlock(ValueEditBlock(17, c.argument as Long?, null), null, 1))
            }

            18 -> {
                val w = c.receiver as ResultRequest
                // Cases 18 and 19 differ only in the type of value emitted, a ResultQuery here and
                // a ResultSignal in case 19.
                w.emit(c.argument as ResultQuery)
                Unit
            }

            19 -> {
                val w = c.receiver as ResultRequest
                w.emit(c.argument as ResultSignal)
                Unit
            }

            20 -> {
                val w = scope as LaunchRequest
                val provider = c.argument as LaunchParams
                provider.handleRequest(w)
                Unit
            }

            21 -> {
                val w = scope as LaunchRequest
                RequestGestures.awaitEachRequest(w, androidx.core.view.h1_2(2, c.argument as LaunchHandler, null))
                Unit
            }

            22 -> {
                val w = c.receiver as Flow<Any?>
                // collect suspends until the receiver flow completes or the coroutine is
                // cancelled, passing each value to the wrapped argument lambda.
                w.collect(b30.s_2(c.argument as (Any?) -> Unit, 8))
                Unit
            }

            23 -> {
                val w = scope as LaunchRequest
                val callback = SettingsCallback(c.argument as SettingsRequest, 3)
                RequestGestures.awaitEachRequest(w, androidx.core.view.h1_2(3, callback, null))
                Unit
            }

            24 -> {
                (c.receiver as ImageRepository).execute(c.argument as AccountFlow, 1)
            }

            25 -> {
                val w = scope as LaunchRequest
                // One PointerTracker instance is given to the start, end and move handlers, and
                // the request is given to every handler and action.
                val tracker = PointerTracker()
                val request = c.argument as ImageRequest
                val startHandler = TrackerHandler(6, request, tracker)
                val endHandler = TrackerEndHandler(22, tracker, request)
                val firstAction = ImageRequestAction(request, 0)
                val secondAction = ImageRequestAction(request, 1)
                val moveHandler = MoveHandler(21, tracker, request)
                // coroutineScope returns only after GestureBlock and every child it launches have
                // finished.
                coroutineScope(GestureBlock(request, w, startHandler, endHandler, firstAction, secondAction, moveHandler, null))
                Unit
            }

            26 -> {
                val w = c.argument as FeedViewModel
                val request = scope as AccountFlow
                val imageLoader = w.imageLoader.value as ImageRepository
                // The builder starts from the incoming request, replaces its target with a
                // PainterTarget over the view model, and clears the three cached fields.
                val builder = AccountFlow.newBuilder(request)
                builder.target = PainterTarget(w, 19)
                builder.cachedOwner = null
                builder.cachedSize = null
                builder.cachedScale = null
                val defined = request.definedOptions
                // only fill in what the request does not set itself
                if (defined.sizeResolver == null) {
                    // The cached fields are cleared again after the size resolver is replaced.
                    builder.sizeResolver = SizeBinding(w, 24)
                    builder.cachedOwner = null
                    builder.cachedSize = null
                    builder.cachedScale = null
                }
                if (defined.scale == null) {
                    val mode = w.scaleMode
                    // For example, a scaleMode of fit or inside gives ScaleType.FIT, and any other
                    // mode gives FILL.
                    builder.scale = if (mode != ScaleModes.fit && mode != ScaleModes.inside) ScaleType.FILL else ScaleType.FIT
                }
                // An EXACT precision is kept, while every other value, including null, becomes
                // INEXACT.
                if (defined.precision != PrecisionType.EXACT) {
                    builder.precision = PrecisionType.INEXACT
                }
                val built = builder.build()
                // The load runs on Dispatchers.Main.immediate, so it starts without a dispatch
                // when the caller is already on the main thread; a result that is neither
                // LoadSuccess nor LoadError ends in NoWhenBranchMatchedException.
                val result = withContext(Dispatchers.Main.immediate, SuspendTaskBlock(imageLoader, built, 24)) as LoadResult
                when (result) {
                    is LoadSuccess -> PainterSuccess(w.wrapDrawable(result.drawable), result)
                    is LoadError -> PainterError(result.drawable?.let { w.wrapDrawable(it) }, result)
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            27 -> {
                // A new list is made on each invocation and handed to the collector together with
                // the MutableState argument.
                val list = ArrayList<Any?>()
                val flow = (c.receiver as ResultRequest).interactions
                flow.collect(b30.v0_2(11, list, c.argument as MutableState))
            }

            28 -> {
                // After the 1000 ms wait the failure is logged and sent; trySend does not suspend,
                // and its result is ignored, so a closed channel just drops the value.
                delay(1000L)
                Logger.get().debug(
                    ConstraintLogTag.TAG,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                (c.argument as ProducerScope<Any?>).trySend(ConstraintFailed(7))
                Unit
            }

            else -> {
                // This branch runs for every caseId not listed above.
                val w = scope as ProducerScope<Any?>
                val listener = c.argument as ConstraintListener
                val callback = ConstraintCallback(listener, w)
                val wrappedListener = listener.tracker

                // The tracker's lock covers the listener set, the current state and the start of
                // tracking, so concurrent registrations see one consistent state.
                synchronized(wrappedListener.lock) {
                    if (wrappedListener.listeners.add(callback)) {
                        // the first listener starts tracking
                        if (wrappedListener.listeners.size == 1) {
                            // Only the first listener added reads the state, logs it and starts
                            // tracking; later listeners reuse currentState.
                            wrappedListener.currentState = wrappedListener.readState()
                            Logger.get()
                                .debug(TrackerLogTag.TAG, "${wrappedListener.javaClass.simpleName}: initial state = ${wrappedListener.currentState}")
                            wrappedListener.startTracking()
                        }
                        // Each newly added callback immediately receives the current state while
                        // the lock is held.
                        callback.onStateChanged(wrappedListener.currentState)
                    }
                }

                // awaitClose suspends until the producer is closed or cancelled, then runs the
                // ListenerRemoval built over the same listener and callback.
                w.awaitClose(ListenerRemoval(14, c.argument as ConstraintListener, callback))
                Unit
            }
        }
    }
}
