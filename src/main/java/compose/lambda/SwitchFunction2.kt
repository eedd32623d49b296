/*
 * Bundles composable and scroll callbacks in one class, picked by type. Types 0 to 6 take a
 * Composer first and pass the three captured values to a layout, view-interop, text-scroll or
 * local-providing helper, or build a box-measured layout node by hand. Any other type treats its
 * first argument as an absolute drag position and scrolls by the change since the last call. The
 * captures are untyped and cast in each branch, so the constructor that built an instance must
 * match the branch its type selects.
 */
package compose.lambda

import androidx.compose.ui.draw.DrawHelper
import androidx.compose.ui.layout.LayoutModifiers
import androidx.compose.ui.viewinterop.ViewInteropHelper
import app.ui.core.BorderBrush
import app.ui.core.BorderDefaults
import app.ui.core.Brush
import app.ui.core.ContentLambda
import geometry.Rect2
import graphics.Color
import helpers.NodeUpdates
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layout.BoxPolicies
import layout.Shape
import node.ComposeNodeCompanion
import node.NodeFactory
import platform.LayoutHelper
import app.wire.ModifierNode
import app.wire.SubcomposeLayout
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import scroll.DragState
import scroll.ScrollScope
import selection.ScrollState
import text.ScrollHelper
import app.missions.ui.Alignments
import app.missions.ui.Modifier
import app.missions.ui.ModifierUtils

/**
 * ignoredFlags is accepted but not stored, because each branch builds its own changed flags.
 * capture0, capture1 and capture2 mean something different in each type.
 */
class SwitchFunction2(ignoredFlags: Int, @JvmField val type: Int, @JvmField val capture0: Any?, @JvmField val capture1: Any?, @JvmField val capture2: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Fixes type 2. The ScrollState is stored as capture2 and the content as capture1, which
     * matches the casts in branch 2.
     */
    constructor(capture0: Modifier, capture2: ScrollState, capture1: ComposableLambda, ignoredFlags: Int) : this(ignoredFlags, 2, capture0, capture1, capture2)

    /**
     * The general form: the caller picks the type, and ignoredFlags is 0.
     */
    constructor(capture0: Any?, capture1: Any?, capture2: Any?, type: Int) : this(0, type, capture0, capture1, capture2)

    /**
     * Fixes type 1. The first Function1 becomes capture1, which matches the argument order in
     * branch 1.
     */
    constructor(capture1: Function1<*, *>, capture0: Modifier, capture2: Function1<*, *>, ignoredFlags: Int) : this(ignoredFlags, 1, capture0, capture1, capture2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        return when (type) {
            0 -> {
                val composer = arg0 as Composer
                // The changed flags are a constant; arg1 is not read in this branch.
                ComposeHelper.layoutWithPolicy(
                    capture0 as Modifier, capture1 as ComposableLambda, capture2 as MeasurePolicy,
                    composer,
                    ComposeRuntime.updateChangedFlags(49)
                )
                Unit
            }
            1 -> {
                val composer = arg0 as Composer
                ViewInteropHelper.androidView(
                    capture1 as Function1<*, *>, capture0 as Modifier, capture2 as Function1<*, *>,
                    composer,
                    ComposeRuntime.updateChangedFlags(1)
                )
                Unit
            }
            2 -> {
                val composer = arg0 as Composer
                ScrollHelper.textFieldScroll(
                    capture0 as Modifier, capture2 as ScrollState, capture1 as ComposableLambda,
                    composer,
                    ComposeRuntime.updateChangedFlags(385)
                )
                Unit
            }
            3 -> {
                val composer = arg0 as Composer
                val flags = (arg1 as Number).toInt()
                // The content runs only when shouldExecute agrees, given whether the low two bits
                // of the flags differ from 2. Otherwise the group is skipped. Example: flags 2
                // pass false as the first argument, and flags 3 pass true.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    LayoutHelper.provideLocals(
                        capture0 as ModifierNode, capture1 as SubcomposeLayout, capture2 as Function2<Any?, Any?, Any?>,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = arg0 as Composer
                LayoutHelper.provideLocals(
                    capture0 as ComposeNodeCompanion, capture1 as SubcomposeLayout, capture2 as Function2<Any?, Any?, Any?>,
                    composer,
                    ComposeRuntime.updateChangedFlags(1)
                )
                Unit
            }
            5 -> {
                val composer = arg0 as Composer
                // Skips only when the low two bits equal 2 and the composer reports it is
                // skipping. Flags whose low bits are 0, 1 or 3 always recompose.
                if (((arg1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The state's current value, cast to Color, is provided under Brush.LOCAL. It
                    // wraps a remembered composable lambda built around the captured Shape and
                    // content.
                    ComposeRuntime.provideLocal(
                        Brush.LOCAL.provides((capture0 as MutableState<*>).value as Color),
                        ComposableLambdas.rememberComposableLambda(
                            -1699085201,
                            ContentLambda(capture1 as Shape, capture2 as Function3<Any?, Any?, Any?, Any?>, 1),
                            composer
                        ),
                        composer,
                        56
                    )
                }
                Unit
            }
            6 -> {
                val composer = arg0 as Composer
                if (((arg1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Builds a layout node with the id "border". The node draws a BorderBrush from
                    // the state's Rect2 value and the Shape behind itself, and it is measured with
                    // a box measure policy.
                    val borderModifier = LayoutModifiers.layoutId("border")
                    val color = (capture0 as MutableState<*>).value as Rect2
                    val shape = capture1 as Shape
                    val borderWidth = BorderDefaults.WIDTH
                    val drawnModifier = DrawHelper.drawBehind(borderModifier, BorderBrush(color, shape))
                    val function = capture2 as Function2<Any?, Any?, Any?>?
                    val measurePolicy = BoxPolicies.measurePolicy(Alignments.DEFAULT, true)
                    val keyHash = ComposeRuntime.currentCompositeKeyHash(composer)
                    val locals = composer.currentLocalMap()
                    val materialized = ModifierUtils.materialize(drawnModifier, composer)
                    // startReusableNode opens a group that end(true) closes. On insertion a node
                    // is created from NodeFactory.CONSTRUCTOR; otherwise the existing node is
                    // reused. The setters that follow apply to that node, so they must come after
                    // this step.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(NodeFactory.CONSTRUCTOR)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.set(measurePolicy, NodeFactory.SET_MEASURE_POLICY, composer)
                    ComposeRuntime.set(locals, NodeFactory.SET_LOCALS, composer)
                    val setKeyHash = NodeFactory.SET_KEY_HASH
                    // The key hash is written on insertion, or when the remembered value no longer
                    // equals the current hash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.set(materialized, NodeFactory.SET_MODIFIER, composer)
                    // Null content still opens a replace group, under a different key, so the
                    // group structure stays balanced. Non-null content is invoked with changed
                    // flags 0.
                    if (function == null) {
                        composer.startReplaceGroup(719996434)
                    } else {
                        composer.startReplaceGroup(-392416305)
                        function.invoke(composer, 0)
                    }
                    // end(false) closes the replace group and end(true) closes the reusable node.
                    // The order must mirror the starts.
                    composer.end(false)
                    composer.end(true)
                }
                Unit
            }
            else -> {
                // arg0 is an absolute position, and previous.element is the position already
                // consumed. Example: previous 10 and a new value 15 give a delta of 5. If the
                // scroll consumes 3 after reverseIfNeeded, previous becomes 13, and the next delta
                // is measured from 13.
                val floatValue = (arg0 as Number).toFloat()
                val previous = capture0 as Ref.FloatRef
                val delta = floatValue - previous.element
                val dragState = capture1 as DragState
                val scrollScope = capture2 as ScrollScope
                val offset = dragState.toOffset(dragState.reverseIfNeeded(delta))
                val state = scrollScope.state
                // performScroll receives the state, its scroll source, the offset and 1. Its
                // result is turned back into a float and passed through reverseIfNeeded again.
                val consumed = dragState.reverseIfNeeded(dragState.toFloat(DragState.performScroll(state, state.scrollSource, offset, 1)))
                previous.element += consumed
                Unit
            }
        }
    }

}
