/*
 * Runs one of five callbacks on the argument it gets, casting the four constructor values to the
 * types each callback needs. Body 0 sets up a disposable effect that installs an ActionHandler on
 * a callback, and body 1 sets up a text input session for a focused field; both return an object
 * for disposal. Body 2 evaluates rules against a list of elements until one matches, and body 3
 * clamps an Animatable's value each animation frame. The last body advances every animation of an
 * infinite transition for a frame time and records whether any is still running.
 */
package app.casino.ui

import animation.Animatable
import animation.AnimationScope
import animation.AnimationState
import animation.AnimationSupport
import animation.InfiniteTransition
import animation.TransitionAnimationState
import coroutines.CoroutineScope
import elements.Element
import events.EditCommandHandler
import handlers.ActionHandler
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import matching.MatchState
import measure.MeasureTarget
import resolve.Resolver
import rules.Rule
import runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import textfield.SessionDisposer
import textfield.TextFieldState
import textinput.ImeOptions
import textinput.TextFieldValue
import textinput.TextInputService
import textinput.TextInputSession

// Several one-argument lambda bodies share this class; switchId selects which one runs.
class SwitchFunction(val state: Any?, val owner: Any?, val callback: Any?, val context: Any?, val switchId: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (switchId) {
            0 -> {
                val effectScope = p1 as DisposableEffectScope
                val action = state as ActionCallback
                // Any handler already on the callback is replaced; the returned DisposeResult
                // wraps that same callback.
                action.handler = ActionHandler(4, owner as NotifyContinuation, callback as MeasureTarget, context as ActionTarget, false)
                return DisposeResult(action, 1)
            }
            1 -> {
                val effectScope = p1 as DisposableEffectScope
                val fieldState = state as TextFieldState
                // Without focus no session is started, but a SessionDisposer is still returned, so
                // the effect always yields a dispose result.
                if (fieldState.hasFocus()) {
                    val inputService = owner as TextInputService
                    val value = callback as TextFieldValue
                    val processor = fieldState.processor
                    val imeOptions = context as ImeOptions
                    val onValueChange = fieldState.onValueChange
                    val onImeAction = fieldState.onImeAction
                    // The ref is handed to the command handler while still empty and filled only
                    // after the session exists, which lets the handler reach a session created
                    // after startInput.
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val commandHandler = EditCommandHandler(processor, onValueChange, sessionRef, 4)
                    val platformService = inputService.platformService
                    platformService.startInput(value, imeOptions, commandHandler, onImeAction)
                    val session = TextInputSession(inputService, platformService)
                    // The new session is recorded in three places: the service's currentSession,
                    // the ref read by the command handler, and the field state.
                    inputService.currentSession.set(session)
                    sessionRef.element = session
                    fieldState.inputSession = session
                }
                return SessionDisposer()
            }
            2 -> {
                val matchState = p1 as MatchState
                // Once matched is true, later checks are built but never invoked: for elements a,
                // b, c where b's check returns true, c is not evaluated.
                for (element in state as ArrayList<Element>) {
                    val check = androidx.fragment.app.n_2(owner as Resolver, callback as Rule, element, context as Element, 2)
                    if (matchState.matched) {
                        continue
                    }
                    matchState.matched = check.invoke() as Boolean
                }
                return Unit
            }
            3 -> {
                val animationScope = p1 as AnimationScope
                val block = callback as Function1<Any?, Any?>?
                val animatable = state as Animatable
                // The scope's state is copied into the Animatable's internal state before the
                // clamp check.
                AnimationSupport.updateState(animationScope, animatable.internalState)
                val currentValue = animationScope.valueState
                val clamped = Animatable.clampToBounds(animatable, currentValue.value)
                // Example: with bounds 0 to 1 and a frame value of 1.2, the clamped 1.0 differs,
                // so both value states take 1.0, the block runs, the animation is cancelled and
                // the BooleanRef is set to true; a value inside the bounds only runs the block.
                if (clamped != currentValue.value) {
                    animatable.internalState.valueState.value = clamped
                    (owner as AnimationState).valueState.value = clamped
                    block?.invoke(animatable)
                    animationScope.cancelAnimation()
                    (context as Ref.BooleanRef).element = true
                } else {
                    block?.invoke(animatable)
                }
                return Unit
            }
            else -> {
                // p1 is the frame time as a Long; a non-null play-time state overrides it as the
                // clock below.
                val longValue = (p1 as Number).toLong()
                val coroutineScope = context as CoroutineScope
                val scaleRef = callback as Ref.FloatRef
                val transition = owner as InfiniteTransition
                val playTimeState = (state as MutableState<*>).value as State<*>?
                val playTime = if (playTimeState != null) (playTimeState.value as Number).toLong() else longValue
                val startTime = transition.startTimeNanos
                val animations = transition.animations
                var index = 0
                // Restart timing on the first frame or when the duration scale changed.
                if (startTime == Long.MIN_VALUE || scaleRef.element != AnimationSupport.durationScale(coroutineScope.coroutineContext)) {
                    // Storing the frame time as start and flagging every animation makes each one
                    // take a fresh offset on the next timed pass.
                    transition.startTimeNanos = longValue
                    val count = animations.size
                    // The do-while loops are guarded by count > 0 because their body would
                    // otherwise run once on an empty list.
                    if (count > 0) {
                        val items = animations.content
                        var itemIndex = 0
                        do {
                            (items[itemIndex] as TransitionAnimationState).startOnNextFrame = true
                        } while (++itemIndex < count)
                    }
                    scaleRef.element = AnimationSupport.durationScale(coroutineScope.coroutineContext)
                }
                val durationScale = scaleRef.element
                if (durationScale == 0.0f) {
                    // Animations are disabled: jump straight to the target values.
                    val count = animations.size
                    if (count > 0) {
                        val items = animations.content
                        do {
                            val animationState = items[index] as TransitionAnimationState
                            val target = animationState.animation.targetValue
                            animationState.valueState.value = target
                            // startOnNextFrame stays set so each animation re-anchors its offset
                            // once the scale is nonzero again; runningState is not updated in this
                            // branch.
                            animationState.startOnNextFrame = true
                        } while (++index < count)
                    }
                } else {
                    // Example: playTime 2,000,000,000, start 1,000,000,000 and scale 2 give
                    // 500,000,000 scaled nanoseconds.
                    val playTimeNanos = ((playTime - transition.startTimeNanos) / durationScale).toLong()
                    val count = animations.size
                    var allFinished: Boolean
                    if (count > 0) {
                        val items = animations.content
                        var itemIndex = 0
                        allFinished = true
                        do {
                            val animationState = items[itemIndex] as TransitionAnimationState
                            if (!animationState.finished) {
                                animationState.transition.refreshNeeded.value = false
                                // An animation flagged to start takes the current play time as its
                                // offset, so its elapsed time begins at 0.
                                if (animationState.startOnNextFrame) {
                                    animationState.startOnNextFrame = false
                                    animationState.playTimeOffset = playTimeNanos
                                }
                                // Example: an offset of 500 ms and a play time of 800 ms give 300
                                // ms elapsed.
                                val elapsed = playTimeNanos - animationState.playTimeOffset
                                val newValue = animationState.animation.valueAt(elapsed)
                                animationState.valueState.value = newValue
                                animationState.finished = animationState.animation.isFinishedAt(elapsed)
                            }
                            if (!animationState.finished) {
                                allFinished = false
                            }
                        } while (++itemIndex < count)
                    } else {
                        // An empty animation list counts as all finished.
                        allFinished = true
                    }
                    val running = !allFinished
                    // The transition is marked running while at least one animation is unfinished.
                    transition.runningState.value = running
                }
                return Unit
            }
        }
    }
}
