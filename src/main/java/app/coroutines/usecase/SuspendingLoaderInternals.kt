/*
 * Runs one of three suspend jobs picked by variant, reading owner, argument and extra as that
 * job's types. The Long argument holds a packed Offset, rebuilt with Offset(argument) as the press
 * position or the scroll amount. Variants 0 and 6 emit PressInteraction events to the
 * MutableInteractionSource in extra and keep the press they sent, in a MutableState or on the
 * node. Any other variant treats owner as ScrollingLogic and receiver as the NestedScrollScope
 * that its animated scroll steps run in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines.usecase

import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.TapIndicationDelay
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.requireView
import androidx.compose.ui.node.traverseAncestors
import app.animation.FloatAnimations
import app.nodes.ScrollableAncestorVisitor
import app.platform.ScrollStepUpdater
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * The library internals that R8 merged into SuspendingLoader beside the app blocks: compose-foundation's press start of
 * a clickable (0), its delayed press inside a scrollable container (6, AbstractClickableNode.pressInteraction,
 * TapIndicationDelay) and ScrollingLogic's animated scroll by an offset (the else branch), over library-internal members
 * and classes that no file holds (FloatAnimations, ScrollableAncestorVisitor, ScrollStepUpdater); the library runs its
 * own. Left out of the build.
 */
class SuspendingLoaderInternals(
    @JvmField val owner: Any?,
    @JvmField val argument: Long,
    @JvmField val extra: Any?,
    @JvmField val variant: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(receiver: Any?) {
        when (variant) {
            0 -> {
                val interactionSource = extra as MutableInteractionSource?
                val pressState = owner as MutableState<PressInteraction.Press?>
                // A press that is still recorded is cancelled and cleared first, so this state
                // never leaves two presses open on the source.
                val previous = pressState.value
                if (previous != null) {
                    val cancel = PressInteraction.Cancel(previous)
                    interactionSource?.emit(cancel)
                    pressState.value = null
                }
                // With a null interaction source nothing is emitted, but the new press is still
                // stored in the state.
                val press = PressInteraction.Press(Offset(argument))
                interactionSource?.emit(press)
                pressState.value = press
            }

            6 -> {
                val clickableNode = owner as AbstractClickableNode
                // The flag starts false; the visitor, given this ref, may set it while ancestors
                // under ScrollableContainerNode's key are visited.
                val hasScrollableContainer = Ref.BooleanRef()
                clickableNode.traverseAncestors(
                    ScrollableContainerNode.TraverseKey,
                    ScrollableAncestorVisitor(hasScrollableContainer, 1)
                )
                val delayPress: Boolean
                // With no such node, the Android view parents are walked upward until one delays
                // its children's pressed state or a parent that is not a ViewGroup ends the walk.
                if (!hasScrollableContainer.element) {
                    // Look for an Android parent that delays child pressed state
                    var parent: ViewParent? = clickableNode.requireView().parent
                    var inScrollableViewGroup = false
                    while (parent is ViewGroup) {
                        if (parent.shouldDelayChildPressedState()) {
                            inScrollableViewGroup = true
                            break
                        }
                        parent = parent.parent
                    }
                    delayPress = inScrollableViewGroup
                } else {
                    delayPress = true
                }
                // Inside a scrolling container the press waits TapIndicationDelay, so it is only
                // shown if this coroutine is still running after the wait.
                if (delayPress) {
                    delay(TapIndicationDelay)
                }
                val press = PressInteraction.Press(Offset(argument))
                (extra as MutableInteractionSource).emit(press)
                clickableNode.pressInteraction = press
            }

            else -> {
                val scrollingLogic = owner as ScrollingLogic
                val scope = receiver as NestedScrollScope
                // ScrollingLogic's own toFloat reduces the packed offset to the single float that
                // the animation targets.
                val target = with(scrollingLogic) { Offset(argument).toFloat() }
                val step = ScrollStepUpdater(extra as Ref.FloatRef, scrollingLogic, scope, 7)
                FloatAnimations.animate(target, null, step, 12)
            }
        }
    }
}
