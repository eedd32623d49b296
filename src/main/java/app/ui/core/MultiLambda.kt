/*
 * Runs one of many unrelated one-argument callbacks, chosen by kind. first and second hold the
 * values each branch captured, and p1 is the value supplied at call time. The branches place
 * measured content, draw outlines and transforms, publish combined composition sources, register
 * transition and insets listeners that hand back disposables, fail pending DataStore updates, end
 * drag gestures and route touch events. Each branch casts its inputs to the types it expects, so a
 * kind paired with mismatched captured values throws ClassCastException on invoke. Any kind above
 * 27 falls through to the MotionEvent branch.
 */
package app.ui.core

import android.view.MotionEvent
import android.view.View
import androidx.core.view.c1_2
import androidx.core.view.t0_2
import androidx.work.ListenableWorker
import animation.AnimatedValue
import animation.AnimationConfig
import animation.DeferredAnimation
import animation.FiniteSpec
import animation.NoOpDisposable
import animation.Specs
import animation.StateObserver
import animation.StateSegment
import animation.Transition
import animation.TransitionAnimation
import animation.TransitionState
import channels.ChannelScope
import channels.ChannelSink
import channels.ReceiveResult
import checks.Failures
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.m5_2
import coroutines.CoroutineLauncher
import coroutines.CoroutineScope
import coroutines.Job
import coroutines.StartMode
import datastore.MessageActor
import datastore.UpdateMessage
import app.casino.ui.ListenerDisposable
import events.Signal
import futures.ResultFuture
import geometry.Offset
import geometry.Rect2
import gestures.DeltaAccumulator
import gestures.DragDelta
import gestures.DragNode
import gestures.DragStopped
import gestures.DraggableNode
import gestures.Orientation
import gestures.PendingRequest
import gestures.RequestOwner
import gestures.ScrollNode
import gestures.ScrollNodeHolder
import graphics.BackgroundColors
import graphics.ContentDrawScope
import graphics.LayerNode
import graphics.Outline
import graphics.OutlineHolder
import graphics.SimpleLayerNode
import handlers.CompletionHandler
import indicator.IndicatorNode
import indicator.LayerScales
import app.webview.StreamWebHolder
import items.ItemContent
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import layout.CombinedSource
import layout.CompositionSource
import layout.InsetsHolder
import layout.SourceBuilder
import lists.ItemFactory
import compose.lambda.MeasureScope
import compose.lambda.Placeable
import nodes.DrawingScope
import nodes.Locals
import outlines.OutlineDrawing
import packing.FloatPacking
import app.wire.CompositionLocals
import platform.ViewConfiguration
import pointer.DispatchState
import pointer.DrawScope
import pointer.TouchFilter
import requests.FlowCollector
import requests.FlowValue
import androidx.compose.runtime.State
import tasks.TransitionTask
import tracking.AxisTracker
import tracking.Sample
import tracking.VelocityTracker
import transitions.ContentScope
import transitions.ContentTransition
import transitions.LayeredNode
import transitions.SizeTransform
import units.Density
import units.IntSize
import units.Velocity
import widgets.SourceState
import widgets.StateOwner
import workers.StopException

/**
 * kind picks the branch for the object's whole life. Kinds 11 to 15, 19, 21, 25 and 26 ignore p1
 * entirely.
 */
@Suppress("UNCHECKED_CAST")
class MultiLambda(val kind: Int, val first: Any?, val second: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Builds a new FlowMapper from the incoming inputs and the captured density and
            // config, with no side effects.
            0 -> {
                val inputs = p1 as FlowInput
                val densityProvider = first as Density
                val layoutInfo = second as AnimationConfig

                return FlowMapper(inputs, densityProvider, layoutInfo)
            }
            // Combines the captured builder with the incoming source and publishes the result
            // through the holder's state. Readers of that state then see the combined source.
            1 -> {
                val ls = p1 as CompositionSource
                val layerProvider = first as SourceHolder
                val builder = second as SourceBuilder

                val graph = CombinedSource(builder, ls)

                layerProvider.state.value = graph
                return Unit
            }
            // Places the content at the origin with the node's current layerBlock, read at
            // placement time. Kind 3 does the same with a SimpleLayerNode.
            2 -> {
                val measureScope = p1 as MeasureScope
                val baseHeaderP = first as Placeable
                val subPaddingDp = second as LayerNode
                val targetPaddingPx = subPaddingDp.layerBlock

                MeasureScope.placeWithLayer(measureScope, baseHeaderP, 0, 0, targetPaddingPx, 4)

                return Unit
            }
            3 -> {
                val measureScope = p1 as MeasureScope
                val baseFooterP = first as Placeable
                val bottomPaddingDp = second as SimpleLayerNode
                val bottomPaddingPx = bottomPaddingDp.layerBlock
                MeasureScope.placeWithLayer(measureScope, baseFooterP, 0, 0, bottomPaddingPx, 4)

                return Unit
            }
            // Only the file name is compared, not the full path. On a match, Unit goes to m5_2.J
            // with the captured ChannelScope; otherwise nothing happens.
            4 -> {
                val targetName = p1 as String
                val downloadDidFinish = first as File
                val opId = second as ChannelScope

                if (targetName == downloadDidFinish.name) {
                    m5_2.J(opId, Unit)
                }

                return Unit
            }
            // The completion handler runs before the queue is closed. The drain loop then fails
            // each queued update's ack until tryReceive yields no value. A null cause becomes a
            // CancellationException.
            5 -> {
                val cause = p1 as Throwable?
                val onComplete = first as CompletionHandler

                onComplete.invoke(cause)

                val queue = (second as MessageActor).messageQueue
                queue.close(cause, false)
                // Fail every update that is still waiting in the queue
                do {
                    val message = ReceiveResult.valueOrNull(queue.tryReceive())
                    if (message != null) {
                        (message as UpdateMessage).ack.completeExceptionally(
                            cause ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                        )
                    }
                } while (message != null)

                return Unit
            }
            // Scales and the transform origin are set only when the offset and height are real
            // numbers and the height is not zero, so the division below never divides by zero.
            // With offset 20 and height 100, the origin is (0.5, 1.2).
            6 -> {
                val scope = p1 as ContentDrawScope
                val node = first as IndicatorNode

                val thumbLen = node.state.offset.floatValue()
                val scrollingContentHeight = Rect2.height(scope.size)
                if (!thumbLen.isNaN() && !scrollingContentHeight.isNaN() && scrollingContentHeight != 0f) {
                    val progress = second as AnimatedValue
                    val displayHeightF = (progress.currentValue() as Number).toFloat()
                    scope.setScaleX(LayerScales.scaleX(scope, displayHeightF))
                    scope.setScaleY(LayerScales.scaleY(scope, displayHeightF))
                    scope.setTransformOrigin(
                        BackgroundColors.pack(0.5f, (thumbLen + scrollingContentHeight) / scrollingContentHeight)
                    )
                }
                return Unit
            }
            // Same as kind 1, except the holder is a SourceState and the base is a
            // CompositionSource.
            7 -> {
                val ls = p1 as CompositionSource
                val layerProvider = first as SourceState
                val builder = second as CompositionSource

                val graph = CombinedSource(builder, ls)

                layerProvider.state.value = graph
                return Unit
            }
            // Asks the factory for the key of the item at index. An index outside the list throws
            // IndexOutOfBoundsException.
            8 -> {
                val index = (p1 as Number).toInt()
                val keyGenerator = first as ItemFactory
                val normalizedItems = second as ArrayList<*>

                return keyGenerator.invoke(index, normalizedItems[index])
            }
            // Places the content at the origin, using the handle's zIndex as read at placement
            // time.
            9 -> {
                val measureScope = p1 as MeasureScope
                val placeable = first as Placeable
                val handle = second as LayeredNode
                measureScope.place(placeable, 0, 0, handle.zIndex.floatValue())
                return Unit
            }
            // A state with no recorded size counts as packed size 0. If there is no SizeTransform,
            // or its factory returns null, the branch falls back to Specs.defaultSpec(7, null).
            10 -> {
                val scope = p1 as StateSegment
                val sizes = (first as ContentScope).sizeStates
                val bMs: Long = (sizes[scope.initialState()] as State?)?.let { (it.value as IntSize).packedValue } ?: 0L
                val aMs: Long = (sizes[scope.targetState()] as State?)?.let { (it.value as IntSize).packedValue } ?: 0L
                val provider = (second as ContentTransition).sizeTransform.value as SizeTransform?
                if (provider != null) {
                    val spec = provider.specFactory.invoke(IntSize(bMs), IntSize(aMs)) as FiniteSpec?
                    if (spec != null) {
                        return spec
                    }
                }
                return Specs.defaultSpec(7, null)
            }
            // Registers the observer and marks the state active before returning a
            // ListenerDisposable that holds both.
            11 -> {
                val onAttached = first as TransitionState
                val onAttachedLis = second as StateObserver

                onAttached.observers.register(onAttachedLis)
                onAttached.active.value = true

                return ListenerDisposable(7, onAttached, onAttachedLis)
            }
            12 -> {
                // The launched job is not kept. Only a NoOpDisposable is returned.
                val scope = first as CoroutineScope
                val addMe = second as Transition
                CoroutineLauncher.launch(scope, null, StartMode.UNDISPATCHED, TransitionTask(addMe, null), 1)
                return NoOpDisposable()
            }
            13 -> {
                val pointerListener = first as Transition
                val optionalHandledlis = second as Transition

                pointerListener.childTransitions.add(optionalHandledlis)

                // The returned disposable undoes the registration
                return ListenerDisposable(8, pointerListener, optionalHandledlis)
            }
            // Unlike kinds 13 and 15, this branch registers nothing before it returns the
            // disposable.
            14 -> {
                val markChildrenChanged = first as Transition
                val optional = second as DeferredAnimation

                return ListenerDisposable(9, markChildrenChanged, optional)
            }
            15 -> {
                val markUpdatesPending = first as Transition
                val getDelegate = second as TransitionAnimation

                markUpdatesPending.animations.add(getDelegate)

                // The returned disposable undoes the registration
                return ListenerDisposable(10, markUpdatesPending, getDelegate)
            }
            // Same as kind 8, but it builds item content from any List. A bad index throws
            // IndexOutOfBoundsException.
            16 -> {
                val index = (p1 as Number).toInt()
                val itemContent = first as ItemContent
                val normalizedItems = second as List<*>

                return itemContent.invoke(index, normalizedItems[index])
            }
            // The content is drawn first, so the outline is painted over it. Kind 17 reads the
            // outline from its holder at draw time, while kind 18 uses a fixed Outline.
            17 -> {
                val scope = p1 as DrawingScope
                scope.drawContent()
                val scale = first as OutlineHolder
                val brightness = second as BackgroundColors
                OutlineDrawing.drawOutline(scope, scale.outline, brightness, 0f, null, 60)
                return Unit
            }
            18 -> {
                val scope = p1 as DrawingScope
                scope.drawContent()

                val scale = first as Outline
                val brightness = second as BackgroundColors

                OutlineDrawing.drawOutline(scope, scale, brightness, 0f, null, 60)

                return Unit
            }
            // Hands the captured value back to its collector through release.
            19 -> {
                val values = first as FlowCollector
                val optional = second as FlowValue

                values.release(optional)

                return Unit
            }
            // Only a StopException stops the worker, using its reason. The future is cancelled for
            // every cause, including null.
            20 -> {
                val lastError = p1 as Throwable?

                if (lastError is StopException) {
                    (first as ListenableWorker).stop(lastError.reason)
                }

                (second as ResultFuture).cancel(false)

                return Unit
            }
            // Removes the captured request from its owner's request collection.
            21 -> {
                val owner = first as RequestOwner
                val request = second as PendingRequest

                owner.requests.remove(request)
                return Unit
            }
            // Ends a drag. The final pointer state goes to the tracker through g4_2.i, then a
            // velocity is taken from the stored samples. Here initialTime holds the x tracker and
            // initialPosition the y tracker.
            22 -> {
                val pointerInputScope = p1 as DrawScope
                val optionVal = first as VelocityTracker
                val initialPosition = optionVal.yTracker as AxisTracker
                val initialTime = optionVal.xTracker as AxisTracker

                g4_2.i(optionVal, pointerInputScope)

                val node = second as DragNode
                val conf = (Locals.currentValueOf(node, CompositionLocals.viewConfiguration) as ViewConfiguration)
                    .maximumFlingVelocity()
                val maxFlingVelocity = FloatPacking.pack(conf, conf)
                // The same maximum is used on both axes. A zero, negative or NaN value fails this
                // check, because NaN > 0 is false.
                if (!(Velocity.x(maxFlingVelocity) > 0f && Velocity.y(maxFlingVelocity) > 0f)) {
                    Failures.illegalArgument(
                        "maximumVelocity should be a positive value. You specified=" + Velocity.asString(maxFlingVelocity)
                    )
                }
                val rawFlingVelocity = FloatPacking.pack(
                    initialTime.calculateVelocity(Velocity.x(maxFlingVelocity)),
                    initialPosition.calculateVelocity(Velocity.y(maxFlingVelocity))
                )

                // Reset both axis trackers and the tracker itself
                (initialTime.samples as Array<Sample?>).fill(null)
                // Clearing the samples and index of both axes, and the last time, leaves nothing
                // from this drag for the next one.
                initialTime.index = 0
                (initialPosition.samples as Array<Sample?>).fill(null)
                initialPosition.index = 0
                optionVal.lastTime = 0L

                val vbChannel = node.events
                // The stop event is sent only when an events channel exists, and the result of
                // trySend is ignored. A NaN component becomes 0, so (NaN, 300) is sent as (0,
                // 300).
                if (vbChannel != null) {
                    val mappedVal = FloatPacking.pack(
                        if (Velocity.x(rawFlingVelocity).isNaN()) 0f else Velocity.x(rawFlingVelocity),
                        if (Velocity.y(rawFlingVelocity).isNaN()) 0f else Velocity.y(rawFlingVelocity)
                    )

                    vbChannel.trySend(DragStopped(mappedVal))
                }
                return Unit
            }
            23 -> {
                val event = p1 as DragDelta
                val consumer = first as BaseSessionDialogFragment
                val otherData = second as DraggableNode
                val dragAmount = event.delta
                // The drag is flipped when reverseDirection is set, then the axis is chosen by
                // orientation. A delta of (3, -8), reversed and vertical, becomes (-3, 8) and
                // yields 8.
                val multiplier = if (otherData.reverseDirection) -1f else 1f
                val offsetPx = Offset.times(multiplier, dragAmount)
                val delta = if (otherData.orientation == Orientation.Vertical) {
                    Offset.y(offsetPx)
                } else {
                    Offset.x(offsetPx)
                }

                // Mode 0 converts through primaryDelta with a BaseDialogFragment2 owner. Every
                // other mode uses secondaryDelta with a StateOwner. Both set the position and
                // reset the velocity to 0.
                when (consumer.mode) {
                    0 -> {
                        val fragment = consumer.target as GroupHeaderCallbacks
                        val formH = fragment.owner as BaseDialogFragment2
                        val converted = fragment.primaryDelta(delta)
                        val state = formH.state
                        state.position.update(converted)
                        state.velocity.update(0f)
                    }
                    else -> {
                        val fragment = consumer.target as GroupHeaderCallbacks
                        val formH = fragment.owner as StateOwner
                        val converted = fragment.secondaryDelta(delta)
                        val state = formH.state
                        state.position.update(converted)
                        state.velocity.update(0f)
                    }
                }
                return Unit
            }
            24 -> {
                val event = p1 as DragDelta
                val anchorData = first as ScrollNodeHolder
                val data = second as ScrollNode
                val dragAmount = event.delta

                // Each orientation makes its own copy of the delta through Offset.copyWith, and
                // the two calls differ only in the last argument.
                val multiplier = if (data.orientation == Orientation.Horizontal) {
                    Offset.copyWith(dragAmount, 0f, 1)
                } else {
                    Offset.copyWith(dragAmount, 0f, 2)
                }

                val anchorListener = anchorData.node
                // source is set before the scroll, so both paths below read 1.
                anchorListener.source = 1
                val effect = anchorListener.overscroll

                // Overscroll is used only when an effect exists and the state can scroll in at
                // least one direction. Otherwise the scroll is dispatched straight to the node.
                if (effect != null && (anchorListener.scrollableState.canScrollForward() || anchorListener.scrollableState.canScrollBackward())) {
                    effect.applyToScroll(multiplier, anchorListener.source, anchorListener.performScroll)
                } else {
                    ScrollNode.dispatchScroll(anchorListener, anchorListener.scrollScope, multiplier, 1)
                }

                return Unit
            }
            25 -> {
                val accumulator = first as DeltaAccumulator
                val onDelta = second as (Float) -> Unit

                // The pending value is taken and zeroed before the callback runs, so anything
                // added during the callback is kept. Pending 12.5 calls onDelta(12.5) and leaves
                // 0.
                val velocity = accumulator.pending
                accumulator.pending = 0f
                onDelta(velocity)

                return Unit
            }
            26 -> {
                val holder = first as InsetsHolder
                val viewToObserve = second as View

                // accessCount counts accessors: the listeners are installed only when it is 0, and
                // it goes up on every call. Insets are requested right away only if the view is
                // already attached.
                val listener = holder.insetsListener
                // Listeners are installed only for the first accessor
                if (holder.accessCount == 0) {
                    t0_2.l(viewToObserve, listener)

                    if (viewToObserve.isAttachedToWindow) {
                        viewToObserve.requestApplyInsets()
                    }
                    viewToObserve.addOnAttachStateChangeListener(listener)

                    c1_2.p(viewToObserve, listener)
                }
                holder.accessCount += 1

                return ListenerDisposable(12, holder, viewToObserve)
            }
            27 -> {
                val scopeOfT = p1 as Signal
                val latchOrJob = first as Job
                val c27To = second as ChannelScope as ChannelSink

                // The job is cancelled before the signal is forwarded, and the result of trySend
                // is ignored.
                latchOrJob.cancel(null)

                c27To.trySend(scopeOfT)

                return Unit
            }
            else -> {
                // onTouchEvent must be set, or !! throws NullPointerException. For actions other
                // than down, its result is discarded.
                val event = p1 as MotionEvent
                val filter = second as TouchFilter

                // Only ACTION_DOWN decides whether the gesture is dispatched
                if (event.actionMasked == 0) {
                    val knownValue = first as StreamWebHolder
                    knownValue.dispatchState = if (filter.onTouchEvent!!.invoke(event) as Boolean) DispatchState.Dispatching else DispatchState.NotDispatching
                } else {
                    filter.onTouchEvent!!.invoke(event)
                }

                return Unit
            }
        }
    }
}
